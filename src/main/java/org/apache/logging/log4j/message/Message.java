/*
 * Memberless message type, which ParameterizedMessage extends and MessageFactory instantiates.
 */
package org.apache.logging.log4j.message;

public class Message {
}
