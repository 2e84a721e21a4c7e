package de.brivetor.security;

import java.util.Date;

/**
 * An API token entry of the APITokenDatabase. A token is valid while it is not locked
 * and its validUntil date (if any) has not passed.
 *
 */
public class APIToken
{
	private String token;
	private String userName;
	private Date validUntil;
	private boolean locked = false;
	
	public APIToken()
	{
		
	}
	
	public boolean isValid() {
		// A lock overrides any expiry date, so a locked token is invalid even without validUntil.
		if (this.locked) {
			return false;
		}
		// A null validUntil means the token never expires; otherwise it stays valid only while the
		// current time is before validUntil, checked anew on each call.
		return (this.validUntil == null || this.validUntil.after(new Date()));
	}

	public String getToken() {
		return token;
	}

	public void setToken(String token) {
		this.token = token;
	}

	public String getUserName() {
		return userName;
	}

	public void setUserName(String userName) {
		this.userName = userName;
	}

	public Date getValidUntil() {
		return validUntil;
	}

	public void setValidUntil(Date validUntil) {
		this.validUntil = validUntil;
	}

	public boolean isLocked() {
		return locked;
	}

	public void setLocked(boolean locked) {
		this.locked = locked;
	}
}
