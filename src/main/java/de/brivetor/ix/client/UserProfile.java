/*
 * Carries a user's options as a KeyValue array, along with separate user, group and default option
 * arrays, a group id, and flags for excluding group or default values or including all of them.
 * Arrays are stored and returned by reference, so a caller that changes an array after setting it
 * also changes the profile.
 */
package de.brivetor.ix.client;

import java.io.Serializable;

public class UserProfile extends ValueClass implements Serializable {
	private static final long serialVersionUID = 1L;
	protected boolean includeAllGroupAndDefaultOptions;

	protected KeyValue[] options;
	protected String userId;
	protected boolean excludeGroupValues;
	protected boolean excludeDefaultValues;
	protected KeyValue[] userOptions;
	protected KeyValue[] groupOptions;
	protected KeyValue[] defaultOptions;
	protected int groupId;

	public UserProfile() {
	}

	/**
	 * Sets only options and userId. Every other field keeps its default of null, false or 0.
	 */
	public UserProfile(KeyValue[] options, String userId) {
		this.options = options;
		this.userId = userId;
	}

	
	public KeyValue[] getOptions() {
		return options;
	}

	public void setOptions(KeyValue[] options) {
		this.options = options;
	}

	/**
	 * Stores "" back into the field when it is null, so later reads and toString see "" as well.
	 */
	public String getUserId() {
		if (userId == null)
			userId = "";
		return userId;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}

	public boolean isExcludeGroupValues() {
		return excludeGroupValues;
	}

	public void setExcludeGroupValues(boolean excludeGroupValues) {
		this.excludeGroupValues = excludeGroupValues;
	}

	public boolean isExcludeDefaultValues() {
		return excludeDefaultValues;
	}

	public void setExcludeDefaultValues(boolean excludeDefaultValues) {
		this.excludeDefaultValues = excludeDefaultValues;
	}

	public KeyValue[] getUserOptions() {
		return userOptions;
	}

	public void setUserOptions(KeyValue[] userOptions) {
		this.userOptions = userOptions;
	}

	public KeyValue[] getGroupOptions() {
		return groupOptions;
	}

	public void setGroupOptions(KeyValue[] groupOptions) {
		this.groupOptions = groupOptions;
	}

	public KeyValue[] getDefaultOptions() {
		return defaultOptions;
	}

	public void setDefaultOptions(KeyValue[] defaultOptions) {
		this.defaultOptions = defaultOptions;
	}

	public int getGroupId() {
		return groupId;
	}

	public void setGroupId(int groupId) {
		this.groupId = groupId;
	}
	
	/**
	 * Shows the first three options at most, then ",..." when there are more. For example, five
	 * options whose printed forms are a to e give ",options=#5[a,b,c,...]". The user, group and
	 * default arrays, groupId and the include flag are not printed.
	 */
	@Override
	public String toString() {
		StringBuilder sbuf = new StringBuilder();
		sbuf.append("[").append(userId);
		sbuf.append(",exclGroups=").append(excludeGroupValues);
		sbuf.append(",exclDefaults=").append(excludeDefaultValues);
		if (options != null) {
			sbuf.append(",options=#").append(options.length).append("[");
			for (int i = 0; i < Math.min(3,options.length); i++) {
				if (i != 0)
					sbuf.append(",");
				sbuf.append(options[i]);
			}
			if (options.length > 3)
				sbuf.append(",...");				
			sbuf.append("]");
		} else {
			sbuf.append(",options=null");
		}
		sbuf.append("]");
		return sbuf.toString();
	}
	

	public boolean isIncludeAllGroupAndDefaultOptions() {
		return includeAllGroupAndDefaultOptions;
	}

	public void setIncludeAllGroupAndDefaultOptions(boolean includeAllGroupAndDefaultOptions) {
		this.includeAllGroupAndDefaultOptions = includeAllGroupAndDefaultOptions;
	}
}
