/*
 * Wraps one SLF4J event level in a comparable, serializable object, with five shared constants and
 * a lookup by name; its ordering, name and numeric value all come from the wrapped SLF4J level.
 */
package org.apache.logging.log4j;

import java.io.Serializable;

// TODO: This is an inadequate replacement for real levels in log4j2
public class Level implements Comparable<Level>, Serializable {
    private static final long serialVersionUID = -7584708010590830602L;
    private org.slf4j.event.Level internal;

    public static final Level TRACE = new Level(org.slf4j.event.Level.TRACE);
    public static final Level DEBUG = new Level(org.slf4j.event.Level.DEBUG);
    public static final Level INFO = new Level(org.slf4j.event.Level.INFO);
    public static final Level WARN = new Level(org.slf4j.event.Level.WARN);
    public static final Level ERROR = new Level(org.slf4j.event.Level.ERROR);

    private Level(org.slf4j.event.Level level) {
        this.internal = level;
    }

    @Override
    public int compareTo(Level o) {
        return internal.compareTo(o.internal);
    }

    /**
     * Each call builds a new Level, and equals is not overridden, so valueOf("INFO") is neither ==
     * nor equal to INFO; a name that is unknown or in the wrong case throws
     * IllegalArgumentException from the SLF4J enum lookup.
     */
    public static Level valueOf(String level) {
        return new Level(org.slf4j.event.Level.valueOf(level));
    }

    public String name() {
        return internal.name();
    }

    public int toInt() {
        return internal.toInt();
    }
}
