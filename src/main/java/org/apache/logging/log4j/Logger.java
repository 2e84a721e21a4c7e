/*
 * Extends the SLF4J Logger with a getter for the message factory and with extra info, debug and
 * trace overloads that take a Supplier of ParameterizedMessage in place of a format string.
 */
package org.apache.logging.log4j;

import org.apache.logging.log4j.message.MessageFactory;
import org.apache.logging.log4j.message.ParameterizedMessage;
import org.apache.logging.log4j.util.Supplier;

public interface Logger extends org.slf4j.Logger {
    /**
     * Gets the message factory.
     *
     * @param <MF> type of MessageFactory
     * @return the message factory
     */
    <MF extends MessageFactory> MF getMessageFactory();

    public void info(final Supplier<ParameterizedMessage> msgSupplier, final Object arg0);
    /**
     * With one argument after the supplier, the fixed Object overload wins over varargs, and a
     * value whose static type is Throwable binds to the Throwable overload because it is more
     * specific.
     */
    public void info(final Supplier<ParameterizedMessage> msgSupplier, final Object... arg0);
    public void info(final Supplier<ParameterizedMessage> msgSupplier, final Throwable t);

    public void debug(final Supplier<ParameterizedMessage> msgSupplier, final Object arg0);
    public void debug(final Supplier<ParameterizedMessage> msgSupplier, final Throwable t);

    public void trace(final Supplier<ParameterizedMessage> msgSupplier, final Object arg0);
    public void trace(final Supplier<ParameterizedMessage> msgSupplier, final Throwable t);

    public void info(final String format, final Object arg0, final Object arg1, final Object arg2, final Object arg3);
}
