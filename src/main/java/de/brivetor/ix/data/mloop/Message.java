package de.brivetor.ix.data.mloop;

/**
 * Message to be sent from one thread to another thread.<br>
 * 
 */
public class Message {
	/**
	 * type of message
	 */
	public final EMessageType type;
	/**
	 * arguments of message
	 */
	public final Object[] args;

	/**
	 * The args array is stored as given, so a caller that changes it later changes what listeners
	 * see.
	 */
	public Message(EMessageType type, Object[] args) {
		this.type = type;
		this.args = args;
	}
}
