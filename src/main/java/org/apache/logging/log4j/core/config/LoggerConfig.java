/*
 * Logger configuration that keeps none of its arguments: the constructor and appender methods do
 * nothing, getAppenders returns an empty immutable map, and getName returns one fixed value.
 */
package org.apache.logging.log4j.core.config;

import java.util.Collections;
import java.util.Map;

import org.apache.logging.log4j.Level;
import org.apache.logging.log4j.core.Appender;
import org.apache.logging.log4j.core.Filter;

public class LoggerConfig {
    /**
     * A null name and level do no harm here because the constructor reads neither argument.
     */
    public static final LoggerConfig EMPTY = new LoggerConfig(null, null, false);

    public LoggerConfig(String name, Level level, boolean additive) {
        // NOP
    }

    public void addAppender(Appender appender, Level level, Filter filter) {
        // NOP
    }

    public void removeAppender(String appenderName) {
        // NOP
    }

    public Map<String, Appender> getAppenders() {
        return Collections.emptyMap();
    }

    public String getName() {
        return "";
    }
}
