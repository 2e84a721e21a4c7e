/*
 * Pairs a user, known by userId and userName, with a subs entry, known by subsId and subsName,
 * plus active and inheritRights flags. Getters turn null names into empty strings.
 */
package de.brivetor.ix.client;

import java.io.Serializable;

public class SubsInfo extends ValueClass implements Serializable {
	private static final long serialVersionUID = 1L;

	protected boolean active;
	protected boolean inheritRights;
	protected int subsId;
	protected String subsName;
	protected int userId;
	protected String userName;
	
	public SubsInfo() {
	}
	
	/**
	 * Sets all six fields in one call. Names may be null, which both the getters and toString
	 * tolerate.
	 */
	public SubsInfo(boolean active, boolean inheritRights, int subsId, 
			String subsName, int userId, String userName) {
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

	public String getSubsName() {
		if (subsName == null)
			subsName = "";
		return subsName;
	}

	public void setSubsName(String subsName) {
		this.subsName = subsName;
	}

	public int getUserId() {
		return userId;
	}
	public void setUserId(int userId) {
		this.userId = userId;
	}
	public String getUserName() {
		if (userName == null)
			userName = "";
		return userName;
	}
	public void setUserName(String userName) {
		this.userName = userName;
	}
	
	/**
	 * Builds a compact form: "a" or "p" for active, "r" or "_" for inheritRights, then each name,
	 * falling back to its id when the name is null or empty. For example, active, not inheriting,
	 * userName null, userId 7 and subsName "X" give "[a_,7,X]".
	 */
	@Override
	public String toString() {
		StringBuilder sbuf = new StringBuilder();
		sbuf.append("[");
		sbuf.append(active ? "a" : "p");
		sbuf.append(inheritRights ? "r" : "_");
		sbuf.append(",");
		if (userName != null && userName.length() != 0)
			sbuf.append(userName);
		else
			sbuf.append(userId);
		sbuf.append(",");
		if (subsName != null && subsName.length() != 0)
			sbuf.append(subsName);
		else
			sbuf.append(subsId);
		sbuf.append("]");
		return sbuf.toString();
	}

}
