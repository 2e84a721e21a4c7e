/*
 * Declares a logging contract on top of this package's Logger and SLF4J's LocationAwareLogger.
 * Each isEnabled overload takes a Level, a Marker and data in one of several forms and returns a
 * boolean. The data can be a Message, CharSequence, Object or String; the String form comes with a
 * Throwable, with zero to ten fixed arguments, or with varargs. Each logIfEnabled overload repeats
 * these forms after a leading fqcn string and returns nothing. logMessage accepts only the Message
 * form.
 */
package org.apache.logging.log4j.spi;

import org.apache.logging.log4j.Level;
import org.apache.logging.log4j.Logger;
import org.apache.logging.log4j.Marker;
import org.apache.logging.log4j.message.Message;
import org.slf4j.spi.LocationAwareLogger;

public interface ExtendedLogger extends Logger, LocationAwareLogger {
    /**
     * These four overloads differ only in the type of data before a Throwable, so a null literal
     * for data fits both the Message and String forms; those types are unrelated, and the call
     * fails to compile without a cast.
     */
    boolean isEnabled(final Level level, final Marker marker, final Message data, final Throwable t);

    boolean isEnabled(final Level level, final Marker marker, final CharSequence data, final Throwable t);

    boolean isEnabled(final Level level, final Marker marker, final Object data, final Throwable t);

    /**
     * A String followed by a Throwable also fits the (String, Object p0) overload below, but a
     * value whose static type is Throwable binds here because Throwable is more specific than
     * Object.
     */
    boolean isEnabled(final Level level, final Marker marker, final String data, final Throwable t);

    boolean isEnabled(final Level level, final Marker marker, final String data);

    /**
     * The varargs form is chosen only when no fixed-arity overload applies, for example with
     * eleven or more arguments after data.
     */
    boolean isEnabled(final Level level, final Marker marker, final String data, final Object... p1);

    /**
     * The fixed overloads from p0 up to p0 through p9 cover one to ten arguments after data, so
     * such calls bind without the compiler building an Object array.
     */
    boolean isEnabled(final Level level, final Marker marker, final String data, final Object p0);

    boolean isEnabled(final Level level, final Marker marker, final String data, final Object p0, final Object p1);

    boolean isEnabled(final Level level, final Marker marker, final String data, final Object p0, final Object p1,
                      final Object p2);

    boolean isEnabled(final Level level, final Marker marker, final String data, final Object p0, final Object p1,
                      final Object p2, final Object p3);

    boolean isEnabled(final Level level, final Marker marker, final String data, final Object p0, final Object p1,
                      final Object p2, final Object p3, final Object p4);

    boolean isEnabled(final Level level, final Marker marker, final String data, final Object p0, final Object p1,
                      final Object p2, final Object p3, final Object p4, final Object p5);

    boolean isEnabled(final Level level, final Marker marker, final String data, final Object p0, final Object p1,
                      final Object p2, final Object p3, final Object p4, final Object p5, final Object p6);

    boolean isEnabled(final Level level, final Marker marker, final String data, final Object p0, final Object p1,
                      final Object p2, final Object p3, final Object p4, final Object p5, final Object p6, final Object p7);

    boolean isEnabled(final Level level, final Marker marker, final String data, final Object p0, final Object p1,
                      final Object p2, final Object p3, final Object p4, final Object p5, final Object p6, final Object p7, final Object p8);

    boolean isEnabled(final Level level, final Marker marker, final String data, final Object p0, final Object p1,
                      final Object p2, final Object p3, final Object p4, final Object p5, final Object p6, final Object p7, final Object p8, final Object p9);

    /**
     * Each logIfEnabled overload mirrors an isEnabled overload with the same level, marker and
     * data parameters, preceded by an fqcn string, and returns void instead of a boolean.
     */
    void logIfEnabled(final String fqcn, final Level level, final Marker marker, final Message data, final Throwable t);

    void logIfEnabled(final String fqcn, final Level level, final Marker marker, final CharSequence data, final Throwable t);

    void logIfEnabled(final String fqcn, final Level level, final Marker marker, final Object data, final Throwable t);

    void logIfEnabled(final String fqcn, final Level level, final Marker marker, final String data, final Throwable t);

    /**
     * A call with no arguments after data binds here rather than to the varargs overload, because
     * fixed arity is resolved first.
     */
    void logIfEnabled(final String fqcn, final Level level, final Marker marker, final String data);

    void logIfEnabled(final String fqcn, final Level level, final Marker marker, final String data, final Object... p1);

    void logIfEnabled(final String fqcn, final Level level, final Marker marker, final String data, final Object p0);

    void logIfEnabled(final String fqcn, final Level level, final Marker marker, final String data, final Object p0,
                      final Object p1);

    void logIfEnabled(final String fqcn, final Level level, final Marker marker, final String data, final Object p0,
                      final Object p1, final Object p2);

    void logIfEnabled(final String fqcn, final Level level, final Marker marker, final String data, final Object p0,
                      final Object p1, final Object p2, final Object p3);

    void logIfEnabled(final String fqcn, final Level level, final Marker marker, final String data, final Object p0,
                      final Object p1, final Object p2, final Object p3, final Object p4);

    void logIfEnabled(final String fqcn, final Level level, final Marker marker, final String data, final Object p0,
                      final Object p1, final Object p2, final Object p3, final Object p4, final Object p5);

    void logIfEnabled(final String fqcn, final Level level, final Marker marker, final String data, final Object p0,
                      final Object p1, final Object p2, final Object p3, final Object p4, final Object p5, final Object p6);

    void logIfEnabled(final String fqcn, final Level level, final Marker marker, final String data, final Object p0,
                      final Object p1, final Object p2, final Object p3, final Object p4, final Object p5, final Object p6, final Object p7);

    void logIfEnabled(final String fqcn, final Level level, final Marker marker, final String data, final Object p0,
                      final Object p1, final Object p2, final Object p3, final Object p4, final Object p5, final Object p6, final Object p7, final Object p8);

    void logIfEnabled(final String fqcn, final Level level, final Marker marker, final String data, final Object p0,
                      final Object p1, final Object p2, final Object p3, final Object p4, final Object p5, final Object p6, final Object p7, final Object p8, final Object p9);

    /**
     * Unlike logIfEnabled, this has one form and takes data only as a Message. Callers with text
     * must build a Message first, and MessageFactory.newMessage returns an empty Message whatever
     * its input.
     */
    void logMessage(final String fqcn, final Level level, final Marker marker, final Message data,
                    final Throwable t);
}
