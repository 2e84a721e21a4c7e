package de.brivetor.ix.data.mloop;

/**
 * A listener is registered at a MessageLoop. After a Message is registered at a
 * MessageLoop it is forwarded to the MessageListener of this loop.<br>
 * 
 */
public interface MessageListener {
	/**
	 * A message arrives.
	 * 
	 * @param msg
	 *            message object
	 * @return false - forward the message to the next MessageListener,<br>
	 *         true - stop forwarding
	 */
	public boolean onMessage(Message msg);
}
