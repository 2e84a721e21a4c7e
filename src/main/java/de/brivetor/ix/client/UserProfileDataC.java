/*
 * Publishes member-bit constants for user profile data, alongside two settable int fields, lnKey
 * and lnValue. The mb values are the single bits 1, 2 and 4, and mbAllMembers is 7, their OR. The
 * getters for these constants return them, and their setters ignore the argument because static
 * final fields cannot be assigned.
 */
package de.brivetor.ix.client;

import java.io.Serializable;

public class UserProfileDataC implements Serializable {
	private static final long serialVersionUID = 1L;

	public long getMbUser() {return mbUser;}
	public void setMbUser(long val) {}
	public long getMbKey() {return mbKey;}
	public void setMbKey(long val) {}
	public int getLnKey() {return lnKey;}
	public void setLnKey(int val) {lnKey = val;}
	public long getMbValue() {return mbValue;}
	public void setMbValue(long val) {}
	public int getLnValue() {return lnValue;}
	public void setLnValue(int val) {lnValue = val;}
	public long getMbAllMembers() {return mbAllMembers;}
	public void setMbAllMembers(long val) {}

	public static final long mbUser = 1;
	public static final long mbKey = 2;
	protected int lnKey;
	public static final long mbValue = 4;
	protected int lnValue;
	public static final long mbAllMembers = 7;
}
