package org.apache.logging.log4j.util;

/**
 * Supplies a value, such as a message, only when it is needed.
 *
 * @param <T> the type of the value
 */
@FunctionalInterface
public interface Supplier<T> {
    /**
     * Returns the value; callers invoke it only when the value is actually used.
     */
    T get();
}
