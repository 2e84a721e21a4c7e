/*
 * Adapts log4j2-style logging calls to one SLF4J logger given at construction, so code written
 * against ExtendedLogger writes through SLF4J. All enablement comes down to the wrapped logger's
 * level: the isEnabled overloads ignore everything but the level. The logIfEnabled overloads check
 * it, turn the data into a pattern plus an argument array and funnel into the public six-argument
 * log method. That method prefers SLF4J's location-aware call, so the fully qualified class name
 * it receives decides which stack frames the backend skips when it finds the caller. The
 * log4j-typed marker parameters are never forwarded, and the SLF4J-shaped methods at the end call
 * the wrapped logger directly.
 */
package org.apache.logging.log4j.spi;

import org.apache.logging.log4j.Level;
import org.apache.logging.log4j.Marker;
import org.apache.logging.log4j.message.Message;
import org.apache.logging.log4j.message.MessageFactory;
import org.apache.logging.log4j.message.ParameterizedMessage;
import org.apache.logging.log4j.util.Supplier;
import org.slf4j.spi.LocationAwareLogger;

/**
 * An ExtendedLogger that hands every call on to an SLF4J logger.
 */
public class ExtendedLoggerWrapper implements ExtendedLogger {
    /**
     * Passed as the caller boundary when this class builds the event itself (the Supplier
     * methods), so a location-aware backend skips this wrapper's frames and reports the code that
     * called into it.
     */
    private static final String FQCN = ExtendedLoggerWrapper.class.getName();

    /**
     * Receives every call; every enablement check reads its level, so its configuration alone
     * decides what gets logged.
     */
    private final org.slf4j.Logger logger;

    public ExtendedLoggerWrapper(org.slf4j.Logger logger) {
        this.logger = logger;
    }

    @Override
    public String getName() {
        return logger.getName();
    }

    /**
     * Returns the same shared MessageFactory.EMPTY whatever type MF the caller names; the cast is
     * unchecked, so a mismatching MF fails only where the caller assigns the result.
     */
    @SuppressWarnings("unchecked")
    @Override
    public <MF extends MessageFactory> MF getMessageFactory() {
        return (MF) MessageFactory.EMPTY;
    }

    /**
     * Maps by number: level.toInt() must give one of the ints SLF4J's Level defines (0, 10, 20,
     * 30, 40), because intToLevel throws IllegalArgumentException for any other value.
     */
    private static org.slf4j.event.Level slf4jLevel(Level level) {
        return org.slf4j.event.Level.intToLevel(level.toInt());
    }

    /**
     * Flattens a log4j message to finished text before it reaches SLF4J, so the backend gets no
     * arguments to substitute for it.
     */
    private static String text(Message data) {
        if (data instanceof ParameterizedMessage) {
            ParameterizedMessage pm = (ParameterizedMessage) data;
            // Fills the pattern's {} placeholders by SLF4J's rules, with what getArg returns as
            // the one argument, e.g. pattern "user {}" with argument "ann" gives "user ann"; a
            // second {} stays as written.
            return org.slf4j.helpers.MessageFormatter.format(pm.getMessagePattern(), pm.getArg()).getMessage();
        }
        // Any other message, or null, becomes its String.valueOf form, so a null message logs the
        // text "null".
        return String.valueOf(data);
    }

    /**
     * The common sink of the log4j-style path; level is an SLF4J level int, and fqcn names the
     * class whose frames the backend skips when it looks for the call site.
     */
    @Override
    public void log(org.slf4j.Marker marker, String fqcn, int level, String message, Object[] argArray, Throwable t) {
        // Location-aware backends get fqcn, marker and arguments untouched and do any placeholder
        // substitution themselves.
        if (logger instanceof LocationAwareLogger) {
            ((LocationAwareLogger) logger).log(marker, fqcn, level, message, argArray, t);
        } else {
            // Other loggers go through the fluent event builder, which takes no fqcn, so the
            // caller location is whatever that logger works out itself; a null argument array is
            // swapped for an empty one so the builder always receives an array.
            logger.makeLoggingEventBuilder(org.slf4j.event.Level.intToLevel(level)).addMarker(marker).setCause(t)
                  .log(message, argArray == null ? new Object[0] : argArray);
        }
    }

    /**
     * Used where this class builds the call itself: it stamps its own FQCN and never passes a
     * marker.
     */
    private void log(Level level, String message, Object[] args, Throwable t) {
        log(null, FQCN, level.toInt(), message, args, t);
    }

    /**
     * Each isEnabled overload answers by level only; marker, message, parameters and throwable
     * have no effect, so a marker-based filter in the backend is not consulted by these checks.
     */
    @Override
    public boolean isEnabled(final Level level, final Marker marker, final Message data, final Throwable t) {
        return logger.isEnabledForLevel(slf4jLevel(level));
    }

    @Override
    public boolean isEnabled(final Level level, final Marker marker, final CharSequence data, final Throwable t) {
        return logger.isEnabledForLevel(slf4jLevel(level));
    }

    @Override
    public boolean isEnabled(final Level level, final Marker marker, final Object data, final Throwable t) {
        return logger.isEnabledForLevel(slf4jLevel(level));
    }

    @Override
    public boolean isEnabled(final Level level, final Marker marker, final String data, final Throwable t) {
        return logger.isEnabledForLevel(slf4jLevel(level));
    }

    @Override
    public boolean isEnabled(final Level level, final Marker marker, final String data) {
        return logger.isEnabledForLevel(slf4jLevel(level));
    }

    @Override
    public boolean isEnabled(final Level level, final Marker marker, final String data, final Object... p1) {
        return logger.isEnabledForLevel(slf4jLevel(level));
    }

    @Override
    public boolean isEnabled(final Level level, final Marker marker, final String data, final Object p0) {
        return logger.isEnabledForLevel(slf4jLevel(level));
    }

    @Override
    public boolean isEnabled(final Level level, final Marker marker, final String data, final Object p0, final Object p1) {
        return logger.isEnabledForLevel(slf4jLevel(level));
    }

    @Override
    public boolean isEnabled(final Level level, final Marker marker, final String data, final Object p0, final Object p1, final Object p2) {
        return logger.isEnabledForLevel(slf4jLevel(level));
    }

    @Override
    public boolean isEnabled(final Level level, final Marker marker, final String data, final Object p0, final Object p1, final Object p2, final Object p3) {
        return logger.isEnabledForLevel(slf4jLevel(level));
    }

    @Override
    public boolean isEnabled(final Level level, final Marker marker, final String data, final Object p0, final Object p1, final Object p2, final Object p3, final Object p4) {
        return logger.isEnabledForLevel(slf4jLevel(level));
    }

    @Override
    public boolean isEnabled(final Level level, final Marker marker, final String data, final Object p0, final Object p1, final Object p2, final Object p3, final Object p4, final Object p5) {
        return logger.isEnabledForLevel(slf4jLevel(level));
    }

    @Override
    public boolean isEnabled(final Level level, final Marker marker, final String data, final Object p0, final Object p1, final Object p2, final Object p3, final Object p4, final Object p5, final Object p6) {
        return logger.isEnabledForLevel(slf4jLevel(level));
    }

    @Override
    public boolean isEnabled(final Level level, final Marker marker, final String data, final Object p0, final Object p1, final Object p2, final Object p3, final Object p4, final Object p5, final Object p6, final Object p7) {
        return logger.isEnabledForLevel(slf4jLevel(level));
    }

    @Override
    public boolean isEnabled(final Level level, final Marker marker, final String data, final Object p0, final Object p1, final Object p2, final Object p3, final Object p4, final Object p5, final Object p6, final Object p7, final Object p8) {
        return logger.isEnabledForLevel(slf4jLevel(level));
    }

    @Override
    public boolean isEnabled(final Level level, final Marker marker, final String data, final Object p0, final Object p1, final Object p2, final Object p3, final Object p4, final Object p5, final Object p6, final Object p7, final Object p8, final Object p9) {
        return logger.isEnabledForLevel(slf4jLevel(level));
    }

    /**
     * Checks first and flattens the message only after that, so a ParameterizedMessage is
     * formatted only when its level is on.
     */
    @Override
    public void logIfEnabled(final String fqcn, final Level level, final Marker marker, final Message data, final Throwable t) {
        if (isEnabled(level, marker, data, t)) {
            logMessage(fqcn, level, marker, data, t);
        }
    }

    /**
     * CharSequence data is logged as its String.valueOf text with no arguments, e.g. a
     * StringBuilder holding "done" logs "done", and null logs "null".
     */
    @Override
    public void logIfEnabled(final String fqcn, final Level level, final Marker marker, final CharSequence data, final Throwable t) {
        if (isEnabled(level, marker, data, t)) {
            log(null, fqcn, level.toInt(), String.valueOf(data), null, t);
        }
    }

    /**
     * An Object gets the same treatment; its toString runs only after the level check passes.
     */
    @Override
    public void logIfEnabled(final String fqcn, final Level level, final Marker marker, final Object data, final Throwable t) {
        if (isEnabled(level, marker, data, t)) {
            log(null, fqcn, level.toInt(), String.valueOf(data), null, t);
        }
    }

    /**
     * The throwable travels as the event's cause, and data is passed as the pattern with no
     * arguments.
     */
    @Override
    public void logIfEnabled(final String fqcn, final Level level, final Marker marker, final String data, final Throwable t) {
        if (isEnabled(level, marker, data, t)) {
            log(null, fqcn, level.toInt(), data, null, t);
        }
    }

    @Override
    public void logIfEnabled(final String fqcn, final Level level, final Marker marker, final String data) {
        if (isEnabled(level, marker, data)) {
            log(null, fqcn, level.toInt(), data, null, null);
        }
    }

    /**
     * The varargs array is forwarded as is, so its order is the placeholder order; a null array
     * becomes empty only on the route that is not location-aware.
     */
    @Override
    public void logIfEnabled(final String fqcn, final Level level, final Marker marker, final String data, final Object... p1) {
        if (isEnabled(level, marker, data, p1)) {
            log(null, fqcn, level.toInt(), data, p1, null);
        }
    }

    /**
     * Each fixed-arity overload from here on packs p0..pN into a new array in order, so data "{}
     * of {}" with p0 = 3 and p1 = 10 logs "3 of 10" when the backend substitutes the placeholders;
     * none of them carries a throwable.
     */
    @Override
    public void logIfEnabled(final String fqcn, final Level level, final Marker marker, final String data, final Object p0) {
        if (isEnabled(level, marker, data, p0)) {
            log(null, fqcn, level.toInt(), data, new Object[] {p0}, null);
        }
    }

    @Override
    public void logIfEnabled(final String fqcn, final Level level, final Marker marker, final String data, final Object p0, final Object p1) {
        if (isEnabled(level, marker, data, p0, p1)) {
            log(null, fqcn, level.toInt(), data, new Object[] {p0, p1}, null);
        }
    }

    @Override
    public void logIfEnabled(final String fqcn, final Level level, final Marker marker, final String data, final Object p0, final Object p1, final Object p2) {
        if (isEnabled(level, marker, data, p0, p1, p2)) {
            log(null, fqcn, level.toInt(), data, new Object[] {p0, p1, p2}, null);
        }
    }

    @Override
    public void logIfEnabled(final String fqcn, final Level level, final Marker marker, final String data, final Object p0, final Object p1, final Object p2, final Object p3) {
        if (isEnabled(level, marker, data, p0, p1, p2, p3)) {
            log(null, fqcn, level.toInt(), data, new Object[] {p0, p1, p2, p3}, null);
        }
    }

    @Override
    public void logIfEnabled(final String fqcn, final Level level, final Marker marker, final String data, final Object p0, final Object p1, final Object p2, final Object p3, final Object p4) {
        if (isEnabled(level, marker, data, p0, p1, p2, p3, p4)) {
            log(null, fqcn, level.toInt(), data, new Object[] {p0, p1, p2, p3, p4}, null);
        }
    }

    @Override
    public void logIfEnabled(final String fqcn, final Level level, final Marker marker, final String data, final Object p0, final Object p1, final Object p2, final Object p3, final Object p4, final Object p5) {
        if (isEnabled(level, marker, data, p0, p1, p2, p3, p4, p5)) {
            log(null, fqcn, level.toInt(), data, new Object[] {p0, p1, p2, p3, p4, p5}, null);
        }
    }

    @Override
    public void logIfEnabled(final String fqcn, final Level level, final Marker marker, final String data, final Object p0, final Object p1, final Object p2, final Object p3, final Object p4, final Object p5, final Object p6) {
        if (isEnabled(level, marker, data, p0, p1, p2, p3, p4, p5, p6)) {
            log(null, fqcn, level.toInt(), data, new Object[] {p0, p1, p2, p3, p4, p5, p6}, null);
        }
    }

    @Override
    public void logIfEnabled(final String fqcn, final Level level, final Marker marker, final String data, final Object p0, final Object p1, final Object p2, final Object p3, final Object p4, final Object p5, final Object p6, final Object p7) {
        if (isEnabled(level, marker, data, p0, p1, p2, p3, p4, p5, p6, p7)) {
            log(null, fqcn, level.toInt(), data, new Object[] {p0, p1, p2, p3, p4, p5, p6, p7}, null);
        }
    }

    @Override
    public void logIfEnabled(final String fqcn, final Level level, final Marker marker, final String data, final Object p0, final Object p1, final Object p2, final Object p3, final Object p4, final Object p5, final Object p6, final Object p7, final Object p8) {
        if (isEnabled(level, marker, data, p0, p1, p2, p3, p4, p5, p6, p7, p8)) {
            log(null, fqcn, level.toInt(), data, new Object[] {p0, p1, p2, p3, p4, p5, p6, p7, p8}, null);
        }
    }

    @Override
    public void logIfEnabled(final String fqcn, final Level level, final Marker marker, final String data, final Object p0, final Object p1, final Object p2, final Object p3, final Object p4, final Object p5, final Object p6, final Object p7, final Object p8, final Object p9) {
        // Ten parameters is the largest fixed overload shown; more arguments go through the
        // varargs form.
        if (isEnabled(level, marker, data, p0, p1, p2, p3, p4, p5, p6, p7, p8, p9)) {
            log(null, fqcn, level.toInt(), data, new Object[] {p0, p1, p2, p3, p4, p5, p6, p7, p8, p9}, null);
        }
    }

    /**
     * Called directly, it skips any level check, so the message is always flattened and handed on;
     * level filtering then happens only in the backend.
     */
    @Override
    public void logMessage(final String fqcn, final Level level, final Marker marker, final Message data,
                           final Throwable t) {
        log(null, fqcn, level.toInt(), text(data), null, t);
    }

    /**
     * The supplier is called only when INFO is on, so building the message costs nothing
     * otherwise. The message's own argument fills the first placeholder and arg0 the second, e.g.
     * pattern "{} rows in {}", argument 5 and arg0 "T1" give "5 rows in T1".
     */
    @Override
    public void info(final Supplier<ParameterizedMessage> msgSupplier, final Object arg0) {
        if (logger.isInfoEnabled()) {
            ParameterizedMessage m = msgSupplier.get();
            log(Level.INFO, m.getMessagePattern(), new Object[] {m.getArg(), arg0}, null);
        }
    }

    /**
     * Same order rule as above, with any number of extra arguments after the message's own.
     */
    @Override
    public void info(final Supplier<ParameterizedMessage> msgSupplier, final Object... arg0) {
        if (logger.isInfoEnabled()) {
            ParameterizedMessage m = msgSupplier.get();
            // One slot more than arg0 for the message's own argument, e.g. an arg0 of length 2
            // gives an array of 3.
            Object[] args = new Object[arg0.length + 1];
            args[0] = m.getArg();
            // Shifts every extra argument one place right, behind the message's argument at index
            // 0.
            System.arraycopy(arg0, 0, args, 1, arg0.length);
            log(Level.INFO, m.getMessagePattern(), args, null);
        }
    }

    /**
     * With a throwable, the message's argument is the only argument and t becomes the cause, not a
     * placeholder value.
     */
    @Override
    public void info(final Supplier<ParameterizedMessage> msgSupplier, final Throwable t) {
        if (logger.isInfoEnabled()) {
            ParameterizedMessage m = msgSupplier.get();
            log(Level.INFO, m.getMessagePattern(), new Object[] {m.getArg()}, t);
        }
    }

    /**
     * The DEBUG and TRACE supplier forms below follow the INFO ones exactly, each gated by its own
     * level check and logged at its own level.
     */
    @Override
    public void debug(final Supplier<ParameterizedMessage> msgSupplier, final Object arg0) {
        if (logger.isDebugEnabled()) {
            ParameterizedMessage m = msgSupplier.get();
            log(Level.DEBUG, m.getMessagePattern(), new Object[] {m.getArg(), arg0}, null);
        }
    }

    @Override
    public void debug(final Supplier<ParameterizedMessage> msgSupplier, final Throwable t) {
        if (logger.isDebugEnabled()) {
            ParameterizedMessage m = msgSupplier.get();
            log(Level.DEBUG, m.getMessagePattern(), new Object[] {m.getArg()}, t);
        }
    }

    @Override
    public void trace(final Supplier<ParameterizedMessage> msgSupplier, final Object arg0) {
        if (logger.isTraceEnabled()) {
            ParameterizedMessage m = msgSupplier.get();
            log(Level.TRACE, m.getMessagePattern(), new Object[] {m.getArg(), arg0}, null);
        }
    }

    @Override
    public void trace(final Supplier<ParameterizedMessage> msgSupplier, final Throwable t) {
        if (logger.isTraceEnabled()) {
            ParameterizedMessage m = msgSupplier.get();
            log(Level.TRACE, m.getMessagePattern(), new Object[] {m.getArg()}, t);
        }
    }

    /**
     * Four arguments go straight to SLF4J's varargs info instead of the FQCN path, so a backend
     * that records the call site records this method rather than its caller.
     */
    @Override
    public void info(final String format, final Object arg0, final Object arg1, final Object arg2, final Object arg3) {
        logger.info(format, arg0, arg1, arg2, arg3);
    }

    /**
     * From here to the end, each method forwards unchanged to the SLF4J method of the same shape;
     * as with the four-argument info, a recorded call site points into this wrapper.
     */
    @Override
    public boolean isTraceEnabled() {
        return logger.isTraceEnabled();
    }

    @Override
    public boolean isTraceEnabled(org.slf4j.Marker marker) {
        return logger.isTraceEnabled(marker);
    }

    @Override
    public void trace(String msg) {
        logger.trace(msg);
    }

    @Override
    public void trace(String format, Object arg) {
        logger.trace(format, arg);
    }

    @Override
    public void trace(String format, Object arg1, Object arg2) {
        logger.trace(format, arg1, arg2);
    }

    /**
     * SLF4J treats a trailing Throwable in arguments that no placeholder uses as the exception to
     * print with the event.
     */
    @Override
    public void trace(String format, Object... arguments) {
        logger.trace(format, arguments);
    }

    /**
     * With an explicit throwable, SLF4J logs msg as it is, without looking for placeholders.
     */
    @Override
    public void trace(String msg, Throwable t) {
        logger.trace(msg, t);
    }

    /**
     * Here the marker is SLF4J's own type and reaches the backend, unlike the log4j Marker
     * parameters of the methods above, which are dropped.
     */
    @Override
    public void trace(org.slf4j.Marker marker, String msg) {
        logger.trace(marker, msg);
    }

    @Override
    public void trace(org.slf4j.Marker marker, String format, Object arg) {
        logger.trace(marker, format, arg);
    }

    @Override
    public void trace(org.slf4j.Marker marker, String format, Object arg1, Object arg2) {
        logger.trace(marker, format, arg1, arg2);
    }

    @Override
    public void trace(org.slf4j.Marker marker, String format, Object... arguments) {
        logger.trace(marker, format, arguments);
    }

    @Override
    public void trace(org.slf4j.Marker marker, String msg, Throwable t) {
        logger.trace(marker, msg, t);
    }

    /**
     * The DEBUG group mirrors the TRACE group overload for overload; only the level differs.
     */
    @Override
    public boolean isDebugEnabled() {
        return logger.isDebugEnabled();
    }

    @Override
    public boolean isDebugEnabled(org.slf4j.Marker marker) {
        return logger.isDebugEnabled(marker);
    }

    @Override
    public void debug(String msg) {
        logger.debug(msg);
    }

    @Override
    public void debug(String format, Object arg) {
        logger.debug(format, arg);
    }

    @Override
    public void debug(String format, Object arg1, Object arg2) {
        logger.debug(format, arg1, arg2);
    }

    /**
     * A null arguments array reaches SLF4J unchanged; the null-to-empty swap of the six-argument
     * log does not apply on these direct calls.
     */
    @Override
    public void debug(String format, Object... arguments) {
        logger.debug(format, arguments);
    }

    @Override
    public void debug(String msg, Throwable t) {
        logger.debug(msg, t);
    }

    @Override
    public void debug(org.slf4j.Marker marker, String msg) {
        logger.debug(marker, msg);
    }

    @Override
    public void debug(org.slf4j.Marker marker, String format, Object arg) {
        logger.debug(marker, format, arg);
    }

    @Override
    public void debug(org.slf4j.Marker marker, String format, Object arg1, Object arg2) {
        logger.debug(marker, format, arg1, arg2);
    }

    @Override
    public void debug(org.slf4j.Marker marker, String format, Object... arguments) {
        logger.debug(marker, format, arguments);
    }

    @Override
    public void debug(org.slf4j.Marker marker, String msg, Throwable t) {
        logger.debug(marker, msg, t);
    }

    /**
     * INFO answers come from the wrapped logger, the same source the INFO supplier methods consult
     * before calling their supplier.
     */
    @Override
    public boolean isInfoEnabled() {
        return logger.isInfoEnabled();
    }

    @Override
    public boolean isInfoEnabled(org.slf4j.Marker marker) {
        return logger.isInfoEnabled(marker);
    }

    @Override
    public void info(String msg) {
        logger.info(msg);
    }

    @Override
    public void info(String format, Object arg) {
        logger.info(format, arg);
    }

    @Override
    public void info(String format, Object arg1, Object arg2) {
        logger.info(format, arg1, arg2);
    }

    @Override
    public void info(String format, Object... arguments) {
        logger.info(format, arguments);
    }

    @Override
    public void info(String msg, Throwable t) {
        logger.info(msg, t);
    }

    @Override
    public void info(org.slf4j.Marker marker, String msg) {
        logger.info(marker, msg);
    }

    @Override
    public void info(org.slf4j.Marker marker, String format, Object arg) {
        logger.info(marker, format, arg);
    }

    @Override
    public void info(org.slf4j.Marker marker, String format, Object arg1, Object arg2) {
        logger.info(marker, format, arg1, arg2);
    }

    @Override
    public void info(org.slf4j.Marker marker, String format, Object... arguments) {
        logger.info(marker, format, arguments);
    }

    @Override
    public void info(org.slf4j.Marker marker, String msg, Throwable t) {
        logger.info(marker, msg, t);
    }

    /**
     * WARN follows the same one-to-one pattern; the marker-taking checks let the backend judge the
     * marker too, which the log4j isEnabled overloads do not.
     */
    @Override
    public boolean isWarnEnabled() {
        return logger.isWarnEnabled();
    }

    @Override
    public boolean isWarnEnabled(org.slf4j.Marker marker) {
        return logger.isWarnEnabled(marker);
    }

    @Override
    public void warn(String msg) {
        logger.warn(msg);
    }

    @Override
    public void warn(String format, Object arg) {
        logger.warn(format, arg);
    }

    @Override
    public void warn(String format, Object arg1, Object arg2) {
        logger.warn(format, arg1, arg2);
    }

    /**
     * The trailing-Throwable rule applies to WARN's varargs form as well.
     */
    @Override
    public void warn(String format, Object... arguments) {
        logger.warn(format, arguments);
    }

    @Override
    public void warn(String msg, Throwable t) {
        logger.warn(msg, t);
    }

    @Override
    public void warn(org.slf4j.Marker marker, String msg) {
        logger.warn(marker, msg);
    }

    @Override
    public void warn(org.slf4j.Marker marker, String format, Object arg) {
        logger.warn(marker, format, arg);
    }

    @Override
    public void warn(org.slf4j.Marker marker, String format, Object arg1, Object arg2) {
        logger.warn(marker, format, arg1, arg2);
    }

    @Override
    public void warn(org.slf4j.Marker marker, String format, Object... arguments) {
        logger.warn(marker, format, arguments);
    }

    @Override
    public void warn(org.slf4j.Marker marker, String msg, Throwable t) {
        logger.warn(marker, msg, t);
    }

    /**
     * No enablement check is needed before these calls: SLF4J tests the level itself before
     * substituting any arguments.
     */
    @Override
    public boolean isErrorEnabled() {
        return logger.isErrorEnabled();
    }

    @Override
    public boolean isErrorEnabled(org.slf4j.Marker marker) {
        return logger.isErrorEnabled(marker);
    }

    @Override
    public void error(String msg) {
        logger.error(msg);
    }

    @Override
    public void error(String format, Object arg) {
        logger.error(format, arg);
    }

    @Override
    public void error(String format, Object arg1, Object arg2) {
        logger.error(format, arg1, arg2);
    }

    @Override
    public void error(String format, Object... arguments) {
        logger.error(format, arguments);
    }

    /**
     * As at every level, the throwable is printed as the cause, and msg is not scanned for
     * placeholders.
     */
    @Override
    public void error(String msg, Throwable t) {
        logger.error(msg, t);
    }

    @Override
    public void error(org.slf4j.Marker marker, String msg) {
        logger.error(marker, msg);
    }

    @Override
    public void error(org.slf4j.Marker marker, String format, Object arg) {
        logger.error(marker, format, arg);
    }

    @Override
    public void error(org.slf4j.Marker marker, String format, Object arg1, Object arg2) {
        logger.error(marker, format, arg1, arg2);
    }

    /**
     * The marker and the varargs arguments both reach SLF4J untouched, so the trailing-Throwable
     * rule applies here as well.
     */
    @Override
    public void error(org.slf4j.Marker marker, String format, Object... arguments) {
        logger.error(marker, format, arguments);
    }

    @Override
    public void error(org.slf4j.Marker marker, String msg, Throwable t) {
        logger.error(marker, msg, t);
    }
}
