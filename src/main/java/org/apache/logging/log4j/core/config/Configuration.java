/*
 * Configuration whose mutators do nothing and whose getLoggerConfig returns the shared empty
 * LoggerConfig for any name, so added loggers and appenders are never kept.
 */
package org.apache.logging.log4j.core.config;

import org.apache.logging.log4j.core.Appender;

public class Configuration {
    public static final Configuration EMPTY = new Configuration();

    public void addLogger(String loggerName, LoggerConfig config) {
        // NOP
    }

    public void addAppender(Appender appender) {
        // NOP
    }

    public void updateLoggers() {
        // NOP
    }

    public LoggerConfig getLoggerConfig(String loggerName) {
        return LoggerConfig.EMPTY;
    }
}
