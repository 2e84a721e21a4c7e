/*
 * Memberless class; the configuration methods take and return it as a type.
 */
package org.apache.logging.log4j.core;

public class Appender {
}
