/*
 * Describes one login session: client computer, user ID and name, a ticket, validity in seconds,
 * application name, version and type, a due-time string, an originator name and a login name.
 * Instances are ordered by due time, latest first, then by the text fields ignoring case, with the
 * user ID as the last tie-breaker. Most string getters replace a null field with an empty string
 * and store it, so compareTo never meets null; getLoginName is the exception. No setter here
 * records a bit in changedMembers.
 */
package de.brivetor.ix.client;

import java.io.Serializable;

/**
 * SessionInfo
 */
public class SessionInfo extends ValueClass implements Serializable, Comparable<SessionInfo> {
	/**
	 * The initializing constructor does not set this field, and neither compareTo nor toString
	 * reads it; only the copy constructor and its own accessors touch it.
	 */
	protected String loginName;
    private static final long serialVersionUID = 1L;

    /**
     * Client computer name
     */
    protected String clientComputer;

    /**
     * User ID
     */
    protected int userId;

    /**
     * Validity
     */
    protected int validSeconds;

    /**
     * Username
     */
    protected String userName;

    /**
     * Ticket
     */
    protected String ticket;

    /**
     * Application name
     */
    protected String appName;

    /**
     * Application version
     */
    protected String appVersion;

    /**
     * Application type
     */
    protected String appType;

    /**
     * Due time
     */
    protected String bestBefore;

    /**
     * Originator name
     */
    protected String runAs;

    // Construction

    public SessionInfo() {
    }

    /**
     * Initializing constructor for SessionInfo.
     *
     * @param clientComputer Client computer name
     * @param userName       User name
     * @param bestBefore     Due time
     * @param ticket         Ticket
     * @param validSeconds   Validity in seconds
     */
    public SessionInfo(String clientComputer, int userId, int validSeconds, String userName, String ticket, String appName, String appVersion, String appType, String bestBefore, String runAs) {
        this.clientComputer = clientComputer;
        this.userId = userId;
        this.validSeconds = validSeconds;
        this.userName = userName;
        this.ticket = ticket;
        this.appName = appName;
        this.appVersion = appVersion;
        this.appType = appType;
        this.bestBefore = bestBefore;
        this.runAs = runAs;
    }

    /**
     * Copy constructor for SessionInfo.
     *
     * @param rhs another instance
     */
    public SessionInfo(SessionInfo rhs) {
        // Copies all eleven fields including loginName, but not the inherited changedMembers mask.
        clientComputer = rhs.clientComputer;
        userId = rhs.userId;
        validSeconds = rhs.validSeconds;
        userName = rhs.userName;
        ticket = rhs.ticket;
        appName = rhs.appName;
        appVersion = rhs.appVersion;
        appType = rhs.appType;
        bestBefore = rhs.bestBefore;
        runAs = rhs.runAs;
        loginName = rhs.loginName;
    }

    /**
     * @return clientComputer
     */
    public String getClientComputer() {
        // The empty-string default is written back, so the first call to this getter changes the
        // field from null to "".
        if (this.clientComputer == null) this.clientComputer = "";
        return clientComputer;
    }

    /**
     * @param clientComputer clientComputer to set
     */
    public void setClientComputer(String clientComputer) {
        this.clientComputer = clientComputer;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    /**
     * @return validSeconds
     */
    public int getValidSeconds() {
        return validSeconds;
    }

    /**
     * @param validSeconds validSeconds to set
     */
    public void setValidSeconds(int validSeconds) {
        this.validSeconds = validSeconds;
    }

    /**
     * @return ticket
     */
    public String getTicket() {
        if (this.ticket == null) this.ticket = "";
        return ticket;
    }

    /**
     * @param ticket ticket to set
     */
    public void setTicket(String ticket) {
        this.ticket = ticket;
    }

    /**
     * @return userName
     */
    public String getUserName() {
        if (this.userName == null) this.userName = "";
        return userName;
    }

    /**
     * @param userName userName to set
     */
    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getBestBefore() {
        if (bestBefore == null) bestBefore = "";
        return bestBefore;
    }

    public void setBestBefore(String bestBefore) {
        this.bestBefore = bestBefore;
    }

    public String getAppName() {
        if (appName == null) appName = "";
        return appName;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public String getAppVersion() {
        if (appVersion == null) appVersion = "";
        return appVersion;
    }

    public void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }

    public String getAppType() {
        if (appType == null) appType = "";
        return appType;
    }

    public void setAppType(String appType) {
        this.appType = appType;
    }

    public String getRunAs() {
        if (runAs == null) runAs = "";
        return runAs;
    }

    public void setRunAs(String runAs) {
        this.runAs = runAs;
    }

    /**
     * Create String representation of this object.
     *
     * @return a String describing the object contents
     */
    @Override
    public String toString() {
        StringBuilder sbuf = new StringBuilder();
        sbuf.append("[");
        // Reads the fields directly, so unset names print as null; the ticket and the application
        // fields are left out of the output.
        sbuf.append(this.userId);
        sbuf.append(",").append(this.userName);
        sbuf.append(",").append(this.clientComputer);
        sbuf.append(",").append(this.bestBefore);
        sbuf.append("]");
        return sbuf.toString();
    }

    /*
     * (non-Javadoc)
     *
     * @see java.lang.Comparable#compareTo(java.lang.Object)
     */
    public int compareTo(SessionInfo o) {
        // The sign is flipped so that later bestBefore strings sort first. For "B" against "A",
        // compareToIgnoreCase gives 1, negated to -1, so "B" comes before "A". The comparison is
        // by text, so it follows time order only when all strings share one fixed-width format.
        int n = -getBestBefore().compareToIgnoreCase(o.getBestBefore());
        if (0 != n) return n;
        // Each following key is used only on a tie, in this order: userName, runAs,
        // clientComputer, appName, appVersion, appType, ticket. All of them ignore case, so "Ann"
        // and "ANN" tie and fall through to the next key.
        n = getUserName().compareToIgnoreCase(o.getUserName());
        if (0 != n) return n;
        n = getRunAs().compareToIgnoreCase(o.getRunAs());
        if (0 != n) return n;
        n = getClientComputer().compareToIgnoreCase(o.getClientComputer());
        if (0 != n) return n;
        n = getAppName().compareToIgnoreCase(o.getAppName());
        if (0 != n) return n;
        n = getAppVersion().compareToIgnoreCase(o.getAppVersion());
        if (0 != n) return n;
        n = getAppType().compareToIgnoreCase(o.getAppType());
        if (0 != n) return n;
        n = getTicket().compareToIgnoreCase(o.getTicket());
        if (0 != n) return n;
        // As the last tie-breaker, the result is negative when this user ID is lower; for example,
        // 3 against 7 gives -4. Neither validSeconds nor loginName ever affects the order.
        return getUserId() - o.getUserId();
    }

	public String getLoginName() {
		// Returns null while unset, unlike the other string getters, which default to an empty
		// string.
		return loginName;
	}

	public void setLoginName(String loginName) {
		this.loginName = loginName;
	}
}
