package de.brivetor.utils.ticket;

import java.util.ArrayList;

/**
 * Ticket for an authenticated client.
 */
public class Ticket {
	/**
	 * @param ticketId
	 *            ID of the ticket
	 * @param flags
	 *            combination of access rights of the client
	 * @param hostAddr
	 *            IP address of an additional cookie, which is able to
	 *            authenticate the client
	 * @param validSeconds
	 *            ticket is valid for this amount of seconds
	 * @param userId
	 *            userId of the authenticated client
	 */
	public Ticket(String ticketId, int flags, String hostAddr, int validSeconds,
			int userId) {
		this.ticketId = ticketId;
		this.flags = flags;
		this.hostAddr = hostAddr;
		setValidSeconds(validSeconds);
		this.userId = userId;
		// set to empty list so that the group list is never null
		this.groupIds = new ArrayList<Integer>();
	}

	/**
	 * @param ticketId
	 *            ID of the ticket
	 * @param flags
	 *            combination of access rights of the client
	 * @param hostAddr
	 *            IP address of an additional cookie, which is able to
	 *            authenticate the client
	 * @param validSeconds
	 *            ticket is valid for this amount of seconds
	 * @param userId
	 *            userId of the authenticated client
	 * @param groupIds the groups of the current user
	 */
	public Ticket(String ticketId, int flags, String hostAddr, int validSeconds,
			int userId, ArrayList<Integer> groupIds) {
		this.ticketId = ticketId;
		this.flags = flags;
		this.hostAddr = hostAddr;
		setValidSeconds(validSeconds);
		this.userId = userId;
		// Stored without copying; a null list here makes getGroupIds throw.
		this.groupIds = groupIds;
	}
	/**
	 * @return ID of the ticket
	 */
	public String getTicketId() {
		return ticketId;
	}

	/**
	 * check, if a specific combination of access rights is available for a
	 * user.
	 * 
	 * @param desiredRights
	 *            combination of access rights
	 * @return <code>true</code>, if the desired access rights are available or
	 *         <code>false</code>, if not
	 */
	public boolean checkRights(int desiredRights) {
		// All requested bits must be set; desiredRights 0 always returns true.
		return ((flags & desiredRights) == desiredRights) ? true : false;
	}

	/**
	 * @return IP address of an additional cookie, which is able to
	 *         authenticate the client
	 */
	public String getHostAddr() {
		return hostAddr;
	}

	/**
	 * @return time in seconds during which the ticket is valid
	 */
	public int getValidSeconds() {
		// Negative once the ticket has expired; callers must not treat the result as unsigned.
		int now = (int) (System.currentTimeMillis() / 1000);
		return validUntil - now;
	}

	/**
	 * @return returns <code>true</code>, if the ticket is valid (the ticket
	 *         duration is multiplied with 2, plus 10 seconds)
	 */
	public boolean isValidExtended() {
		int now = (int) (System.currentTimeMillis() / 1000);
		int valid = validExtendedUntil - now;
		// Still valid at exactly validExtendedUntil, since only a negative remainder counts as
		// expired.
		return (valid < 0) ? false : true;
	}

	/**
	 * Refresh of tickets is no longer possible
	 */
	public void setRefreshPossibleOff() {
		refreshPossible = false;
	}

	/**
	 * @return returns <code>true</code> if refresh of tickets is possible
	 */
	public boolean isRefreshPossible() {
		return refreshPossible;
	}

	/**
	 * set how many seconds the ticket is valid
	 * 
	 * @param validSeconds
	 */
	private void setValidSeconds(int validSeconds) {
		// Stored as whole epoch seconds in an int. Example: now 1000, validSeconds 60 gives
		// validUntil 1060 and validExtendedUntil 1130, twice the duration plus 10 seconds.
		validUntil = (int) (System.currentTimeMillis() / 1000) + validSeconds;
		validExtendedUntil = validUntil + validSeconds + 10;
	}

	/**
	 * @return userId of the authenticated client
	 */
	public int getUserId() {
		return userId;
	}

	/**
	 * @return groups of the ticket
	 */
	public ArrayList<Integer> getGroupIds() {
		// Returns a copy so callers cannot change the ticket's groups; the list passed to the
		// constructor is still shared.
		return (ArrayList<Integer>) groupIds.clone();
	}

	/*
	 * member variables
	 */
	private String ticketId;

	private int flags;

	private String hostAddr;

	private int validUntil;
	private int validExtendedUntil;
	/**
	 * Starts true and can only be switched off; no method turns it back on.
	 */
	private boolean refreshPossible = true;

	private int userId;
	private ArrayList<Integer> groupIds;
}
