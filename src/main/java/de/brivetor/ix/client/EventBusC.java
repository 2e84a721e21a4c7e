package de.brivetor.ix.client;

/**
 * Constants for the event bus.
 */
public class EventBusC {

	/**
	 * NOTE: The constants are also accessible through getter methods of this
	 * class. The setters ignore their value, as these values are fixed.
	 */
	public EventBusC() {
	}
	
	/**
	 * Broadcast bus.
	 */
	public static final long BUSID_BROADCAST = -1;
	
	/**
	 * Standard bus for a user. BUSID_USER + userId are all events for this user.
	 */
	public static final long BUSID_USER = 0;

	/**
	 * Bus ids <=BUSID_MAX_SYSTEM are reserved for IX.
	 */
	public static final long BUSID_MAX_SYSTEM = 1000000;

	//----------------- Chat Events -----------------
	/**
	 * Event type for opening a chat.
	 */
	public static final long EVENT_TYPE_OPEN_CHAT = 2;

	/**
	 * Event type for chat messages.
	 */
	public static final long EVENT_TYPE_CHAT = 3;
	
	/**
	 * Event type for closing a chat.
	 */
	public static final long EVENT_TYPE_CLOSE_CHAT = 4;
	
	//----------------- Watch Folder Events -----------------
	
	/**
	 * Event type for watched folders.
	 */
	public static final long EVENT_TYPE_WATCH_FOLDER = 10;
	
	/**
	 * Bean-style getter and setter pairs expose the constants as properties. The setters
	 * deliberately do nothing.
	 */
	public long getEVENT_TYPE_WATCH_FOLDER() {
		return 10;
	}
	public void setEVENT_TYPE_WATCH_FOLDER(long value) {
		// constant, value is ignored
	}
	
	/**
	 * These are bit flags and can be combined, e.g. WATCH_INSERT | WATCH_DELETE = 0x05.
	 */
	public static final int WATCH_INSERT = 0x01;
	public static final int WATCH_UPDATE = 0x02;
	public static final int WATCH_DELETE = 0x04;
	
	/**
	 * Both values lie within the range reserved by EVENT_TYPE_MAX_SYSTEM.
	 */
	public static final long EVENT_OCR_REQUEST = 101;
	public static final long EVENT_OCR_RESULT = 102;
	
	/**
	 * Event types <=EVENT_TYPE_MAX_SYSTEM are reserved for IX.
	 */
	public static final long EVENT_TYPE_MAX_SYSTEM = 1000000;
	
	public long getEVENT_TYPE_MAX_SYSTEM() {
		return EVENT_TYPE_MAX_SYSTEM;
	}
	public void setEVENT_TYPE_MAX_SYSTEM(long value) {
		// constant, value is ignored
	}
	
	public long getBUSID_BROADCAST() {
		return BUSID_BROADCAST;
	}
	public void setBUSID_BROADCAST(long value) {
		// constant, value is ignored
	}
	
	/**
	 * Because this is 0, a user's bus id equals the userId. The broadcast id -1 stays outside that
	 * range for non-negative userIds.
	 */
	public long getBUSID_USER() {
		return BUSID_USER;
	}
	public void setBUSID_USER(long value) {
		// constant, value is ignored
	}
	
	/**
	 * A user bus id BUSID_USER + userId lies within this reserved range as long as userId is at
	 * most 1000000.
	 */
	public long getBUSID_MAX_SYSTEM() {
		return BUSID_MAX_SYSTEM;
	}
	public void setBUSID_MAX_SYSTEM(long value) {
		// constant, value is ignored
	}
	
	public long getEVENT_TYPE_OPEN_CHAT() {
		return EVENT_TYPE_OPEN_CHAT;
	}
	public void setEVENT_TYPE_OPEN_CHAT(long value) {
		// constant, value is ignored
	}
	
	public long getEVENT_TYPE_CHAT() {
		return EVENT_TYPE_CHAT;
	}
	public void setEVENT_TYPE_CHAT(long value) {
		// constant, value is ignored
	}
	
	public long getEVENT_TYPE_CLOSE_CHAT() {
		return EVENT_TYPE_CLOSE_CHAT;
	}
	public void setEVENT_TYPE_CLOSE_CHAT(long value) {
		// constant, value is ignored
	}
	
}
