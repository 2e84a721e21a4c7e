package de.brivetor.ix.client;

public class EventBusParams extends ValueClass {
	private static final long serialVersionUID = 1L;
	public EventBusParams() {
		super();
	}

	protected String ticket;
	protected String userId;
	
	/**
	 * Id of this bus channel.
	 */
	protected String channelId;
	
	/**
	 * Don't forward events send over this bus to other cluster nodes
	 */
	protected boolean noForwardToOtherIxs;
	

	/**
	 * Ticket, never null.
	 */
	public String getTicket() {
		// The getters store "" in place of null, so toString sees an empty value after a getter
		// was called.
		if (ticket == null)
			ticket = "";
		return ticket;
	}

	public void setTicket(String value) {
		ticket = value;
	}

	public String getUserId() {
		if (userId == null)
			userId = "";
		return userId;
	}

	public void setUserId(String value) {
		userId = value;
	}

	public String getChannelId() {
		if (channelId == null)
			channelId = "";
		return channelId;
	}

	public void setChannelId(String channelId) {
		this.channelId = channelId;
	}

	/**
	 * If true, events sent to this bus will only reach the current server and not
	 * listeners on other cluster nodes.
	 */
	public boolean isNoForwardToOtherIxs() {
		// This is false unless set, which gives the forwarding default of
		// openEventBusChannel(String).
		return noForwardToOtherIxs;
	}

	public void setNoForwardToOtherIxs(boolean noForwardToOtherIxs) {
		this.noForwardToOtherIxs = noForwardToOtherIxs;
	}
	

	/**
	 * Creates a readable representation of this instance for logging purposes.
	 */
	public String toString() {
		StringBuilder sbuf = new StringBuilder();
		sbuf.append("[");
		// Only the first non-empty field of ticket, userId and channelId is shown. With ticket and
		// channelId both set, only the ticket appears.
		if (ticket != null && ticket.length() != 0) {
			sbuf.append("ticket=").append(ticket);
		}
		else if (userId != null && userId.length() != 0) {
			sbuf.append("userId=").append(userId);
		}
		else if (channelId != null && channelId.length() != 0) {
			sbuf.append("channelId=").append(channelId);
		}
		sbuf.append("]");
		return sbuf.toString();
	}

	
}
