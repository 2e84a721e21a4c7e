package de.brivetor.ix.client;

import java.io.Serializable;

/**
 * Detailed IX exception data info.
 */
public class IXExceptionData extends ValueClass implements Serializable {

	private static final long serialVersionUID = 784089396;

	protected String callId;
	protected String details;
	protected int exceptionType;
	protected String message;
	protected String ticket;

	public IXExceptionData() {
	}

	/**
	 * Fully specify data.
	 * 
	 * @param callId
	 *            Call identifier.<br>
	 *            If the attribute is null its default value is "".
	 * @param details
	 *            Detailed error info.<br>
	 *            If the attribute is null its default value is "".
	 * @param exceptionType
	 *            The ELO IX exception type as constant defined in {@link IXExceptionC}.<br>
	 * @param message
	 *            The error message.<br>
	 *            If the attribute is null its default value is "".
	 * @param ticket
	 *            Session ticket.<br>
	 *            If the attribute is null its default value is "".
	 */
	public IXExceptionData(String callId, String details, int exceptionType, String message, String ticket) {
		// Nulls are stored as given; the getters replace them with "" on first read.
		this.callId = callId;
		this.details = details;
		this.exceptionType = exceptionType;
		this.message = message;
		this.ticket = ticket;
	}

	/**
	 * Gets the value of the callId property.
	 * 
	 * @return The callId (not null)
	 */
	public String getCallId() {
		// The empty default is stored back, so after this call the field is no longer null.
		if (callId == null) {
			callId = "";
		}
		return callId;
	}

	/**
	 * @see #getCallId()
	 */
	public void setCallId(String callId) {
		this.callId = callId;
	}

	/**
	 * Gets the value of the details property.
	 * 
	 * @return The details (not null)
	 */
	public String getDetails() {
		if (details == null) {
			details = "";
		}
		return details;
	}

	/**
	 * @see #getDetails()
	 */
	public void setDetails(String details) {
		this.details = details;
	}

	/**
	 * Gets the value of the exceptionType property.
	 */
	public int getExceptionType() {
		return (exceptionType);
	}

	/**
	 * @see #getExceptionType()
	 */
	public void setExceptionType(int exceptionType) {
		this.exceptionType = exceptionType;
	}

	/**
	 * Gets the value of the message property.
	 * 
	 * @return The message (not null)
	 */
	public String getMessage() {
		if (message == null) {
			message = "";
		}
		return message;
	}

	/**
	 * @see #getMessage()
	 */
	public void setMessage(String message) {
		this.message = message;
	}

	/**
	 * Gets the value of the ticket property.
	 * 
	 * @return The ticket (not null)
	 */
	public String getTicket() {
		if (ticket == null) {
			ticket = "";
		}
		return ticket;
	}

	/**
	 * @see #getTicket()
	 */
	public void setTicket(String ticket) {
		this.ticket = ticket;
	}

	/**
	 * Uses the fields directly, so unset strings print as "null" rather than "".
	 */
	@Override
	public String toString() {
		StringBuilder sbuf = new StringBuilder();
		sbuf.append("[exceptionType=");
		sbuf.append(exceptionType);
		sbuf.append(", details=");
		sbuf.append(details);
		sbuf.append(", message=");
		sbuf.append(message);
		sbuf.append("]");
		return sbuf.toString();
	}
}
