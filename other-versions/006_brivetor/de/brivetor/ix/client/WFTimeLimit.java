package de.brivetor.ix.client;

import java.io.Serializable;

/**
 * Time limit (a.k.a. date line).
 * This struct contains values for <i>if the previous date line is overtaken</i>.
 */
public class WFTimeLimit extends ValueClass implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * Limit for processing a task, measured from the task's creation.
     */
	protected int timeLimit;

	/** Id of the user that is responsible */
	protected int userId;

	/**
	 * Name of the user from userId.
	 */
	protected String userName;

	/** Time limit in printable form */
	protected String timeLimitIso;
	
    /** True, if time limit is past already */
	protected boolean overTimeLimit;

	/** Default Constructor */
	public WFTimeLimit() {
		// Intentionally left empty
	}

	/**
	 * Copy constructor; strings are shared by reference, which is fine because String is
	 * immutable.
	 */
	public WFTimeLimit(WFTimeLimit rhs) {
        this.timeLimit = rhs.timeLimit;
        this.userId = rhs.userId;
        this.userName = rhs.userName;
        this.timeLimitIso = rhs.timeLimitIso;
        this.overTimeLimit = rhs.overTimeLimit;
    }

    public int getTimeLimit() {
        return timeLimit;
    }

    public void setTimeLimit(int timeLimit) {
        this.timeLimit = timeLimit;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int v) {
        this.userId = v;
    }

    /**
     * A null name is replaced by an empty string on first read, so the getter never returns null.
     */
    public String getUserName() {
        if (userName == null)
            userName = "";
        return userName;
    }

    public void setUserName(String v) {
        this.userName = v;
    }

    /**
     * A null value is stored back as an empty string, so the getter never returns null.
     */
    public String getTimeLimitIso() {
        if (timeLimitIso == null)
            timeLimitIso = "";
        return timeLimitIso;
    }

    public void setTimeLimitIso(String timeLimitIso) {
        this.timeLimitIso = timeLimitIso;
    }

    public boolean isOverTimeLimit() {
        return overTimeLimit;
    }

    public void setOverTimeLimit(boolean overTimeLimit) {
        this.overTimeLimit = overTimeLimit;
    }
    
    @Override
    public String toString()
    {
        // Reads the fields directly, so unset strings print as "null" here while the getters would
        // return "".
        StringBuffer buf = new StringBuffer();
        buf.append("[").
            append("limit=").append(timeLimit).append(",").
            append("userId=").append(userId).append(",").
            append("userName=").append(userName).append(",").
            append("Iso=").append(timeLimitIso).append(",").
            append("over=").append(overTimeLimit).
            append("]");
        return buf.toString();
    }

}
