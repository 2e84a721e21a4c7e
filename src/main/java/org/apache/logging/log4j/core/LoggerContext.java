package org.apache.logging.log4j.core;

import org.apache.logging.log4j.core.config.Configuration;

/**
 * One shared instance is returned for every context request.
 */
public class LoggerContext {
    public static final LoggerContext EMPTY = new LoggerContext();

    /**
     * Return the configuration object.
     *
     * @return The configuration object.
     */
    public Configuration getConfiguration() {
        // Always the shared empty configuration, so changes made through it are never kept.
        return Configuration.EMPTY;
    }
}
