/*
 * Holds one subscription record: active and rights-inheritance switches, a subscription id and
 * name, and a user id and name. It can be filled through the six-argument constructor or through
 * setters that assign without change-bit tracking. The name getters turn null into an empty
 * string.
 */
package de.brivetor.ix.client;

import java.io.Serializable;

/**
 * SubsInfo wrapper class.
 */
public class SubsInfo extends ValueClass implements Serializable {

	private static final long serialVersionUID = 1L;
	
	
	protected boolean active;
	protected boolean inheritRights;
	protected int subsId;
	protected java.lang.String subsName;
	protected int userId;
	protected java.lang.String userName;
	
	public SubsInfo() {
	}
	
	public SubsInfo(boolean active, boolean inheritRights, int subsId, java.lang.String subsName, int userId, java.lang.String userName) {
		this.active = active;
		this.inheritRights = inheritRights;
		this.subsId = subsId;
		this.subsName = subsName;
		this.userId = userId;
		this.userName = userName;
	}
	
	public boolean isActive() {
		return active;
	}
	
	public void setActive(boolean active) {
		this.active = active;
	}
	
	public boolean isInheritRights() {
		return inheritRights;
	}
	
	public void setInheritRights(boolean inheritRights) {
		this.inheritRights = inheritRights;
	}
	
	public int getSubsId() {
		return subsId;
	}
	
	public void setSubsId(int subsId) {
		this.subsId = subsId;
	}
	
	public java.lang.String getSubsName() {
        if (subsName == null)
            subsName = "";
		return subsName;
	}
	
	public void setSubsName(java.lang.String subsName) {
		this.subsName = subsName;
	}
	
	public int getUserId() {
		return userId;
	}
	
	public void setUserId(int userId) {
		this.userId = userId;
	}
	
	public java.lang.String getUserName() {
        if (userName == null)
            userName = "";
		return userName;
	}
	
	public void setUserName(java.lang.String userName) {
		this.userName = userName;
	}
	
	public String toString() {
	    StringBuffer sbuf = new StringBuffer();
	    // The first two characters encode the switches: "a" or "p" for active, and "r" or "_" for
	    // inheritRights.
	    sbuf.append("[")
	        .append(this.active ? "a" : "p")
	        .append(this.inheritRights ? "r" : "_")
	        .append(",");
	    // A name is printed instead of its id only when it is non-null and non-empty. Active, no
	    // inheritance, userId 5, a null userName and subsName "Team" give "[a_,5,Team]".
	    if (this.userName != null && this.userName.length() != 0)
	        sbuf.append(this.userName);
	    else
	        sbuf.append(this.userId);
	    sbuf.append(",");
        if (this.subsName != null && this.subsName.length() != 0)
            sbuf.append(this.subsName);
        else
            sbuf.append(this.subsId);
	    sbuf.append("]");
	    return sbuf.toString();
	}
}
