/*
 * Describes one LDAP server of a domain: its URL and priority, plus the duration and exception
 * text of the last login attempt, kept in mutable fields. getLastException turns null into "" and
 * stores it, while toString prints the raw field and so shows "null" before that getter has run.
 */
package de.brivetor.ix.client.ldap;

import de.brivetor.ix.client.ValueClass;

/**
 * Descriptor for a LDAP server for user login. 
 *
 */
public class Server extends ValueClass {

	private static final long serialVersionUID = 809425097L;

	/** ldap://hostname:636 */
	protected String ldapUrl;
	/** Server priority */
	protected double priority;
	/** Duration of last login in milliseconds */
	protected long lastLoginDurationMillis;
	/** Last exception caught during login attempt */
	protected String lastException;

	public Server() {
		// Intentionally blank.
	}
	
	/**
	 * Leaves lastLoginDurationMillis at 0 and lastException null.
	 */
	public Server(String ldapUrl, double priority) {
		super();
		this.ldapUrl = ldapUrl;
		this.priority = priority;
	}

	public String getLdapUrl() {
		return ldapUrl;
	}

	public double getPriority() {
		return priority;
	}

	public long getLastLoginDurationMillis() {
		return lastLoginDurationMillis;
	}

	public void setLdapUrl(String ldapUrl) {
		this.ldapUrl = ldapUrl;
	}

	public void setPriority(double priority) {
		this.priority = priority;
	}

	public void setLastLoginDurationMillis(long lastLoginDurationMillis) {
		this.lastLoginDurationMillis = lastLoginDurationMillis;
	}
	
	public String toString() {
		return "[ldapUrl=" + ldapUrl + ", priority=" + priority + ", ex=" + lastException + "]";
	}

	public String getLastException() {
		if (lastException==null)
			lastException = "";
		return lastException;
	}

	public void setLastException(String lastException) {
		this.lastException = lastException;
	}
}
