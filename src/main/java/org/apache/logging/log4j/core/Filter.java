/*
 * Memberless class, taken as a parameter by LoggerConfig.addAppender.
 */
package org.apache.logging.log4j.core;

public class Filter {
}
