package org.apache.logging.log4j;

import org.apache.logging.log4j.core.LoggerContext;
import org.apache.logging.log4j.message.MessageFactory;
import org.apache.logging.log4j.spi.ExtendedLoggerWrapper;
import org.slf4j.LoggerFactory;

/**
 * Static entry point that hands out SLF4J-backed loggers and a context whose configuration does
 * nothing.
 */
public class LogManager {
    public static final String ROOT_LOGGER_NAME = "ROOT";

    /**
     * Returns an empty LoggerContext. Configuration calls made through it do nothing.
     */
    public static LoggerContext getContext(boolean currentContext) {
        // The flag is ignored; every caller shares the same inert context.
        return LoggerContext.EMPTY;
    }

    /**
     * Returns a Logger with the specified name, backed by the SLF4J logger of that name.
     *
     * @param name The logger name
     * @return The Logger.
     */
    public static Logger getLogger(final String name) {
        // Each call builds a new wrapper, so two loggers of the same name are never ==, though
        // they share the underlying SLF4J logger.
        return new ExtendedLoggerWrapper(LoggerFactory.getLogger(name));
    }

    /**
     * Returns a Logger using the name of the given Class as the Logger name.
     * @param clazz The Class whose name should be used as the Logger name.
     * @return The Logger.
     */
    public static Logger getLogger(final Class<?> clazz) {
        return new ExtendedLoggerWrapper(LoggerFactory.getLogger(clazz));
    }

    /**
     * Returns the Logger named {@link #ROOT_LOGGER_NAME}.
     * @return The Logger.
     */
    public static Logger getRootLogger() {
        // The root is looked up by the name "ROOT", which is the name SLF4J itself uses for its
        // root logger.
        return new ExtendedLoggerWrapper(LoggerFactory.getLogger(ROOT_LOGGER_NAME));
    }

    // The message factory is ignored.
    public static Logger getLogger(final String name, final MessageFactory messageFactory) {
        return new ExtendedLoggerWrapper(LoggerFactory.getLogger(name));
    }
}
