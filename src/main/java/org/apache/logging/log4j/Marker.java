package org.apache.logging.log4j;

/**
 * Marks a log event; markers are accepted by the log4j2-style methods and not passed on to SLF4J.
 */
public interface Marker {
}
