/*
 * Every newMessage overload ignores its arguments and returns a new, empty Message, so no text or
 * parameters are carried through.
 */
package org.apache.logging.log4j.message;

public class MessageFactory {
    public static final MessageFactory EMPTY = new MessageFactory();

    public Message newMessage(Object message) {
        return new Message();
    }

    public Message newMessage(String message) {
        return new Message();
    }

    public Message newMessage(String message, Object... params) {
        return new Message();
    }
}
