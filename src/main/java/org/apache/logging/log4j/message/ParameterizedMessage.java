/*
 * Holds one pattern string and one argument in final fields, storing each as given, null included,
 * and does no formatting.
 */
package org.apache.logging.log4j.message;

public class ParameterizedMessage extends Message {
    private final String messagePattern;
    private final Object arg;

    public ParameterizedMessage(String messagePattern, Object arg) {
        this.messagePattern = messagePattern;
        this.arg = arg;
    }

    public String getMessagePattern() {
        return messagePattern;
    }

    public Object getArg() {
        return arg;
    }
}
