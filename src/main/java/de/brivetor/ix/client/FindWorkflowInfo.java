/*
 * Holds the filters for a workflow search as a serializable value. The filters are id lists for
 * users, owners and active users, plus name, type, object id, start and completion dates, template
 * id, and several inclusion and access settings. The copy constructor duplicates the three id
 * arrays and assigns everything else. toString lists type, the non-empty strings, the deletion
 * flag and the non-empty id lists. The string getters turn a null field into a stored "" before
 * returning it.
 */
package de.brivetor.ix.client;

import java.io.Serializable;

public class FindWorkflowInfo extends ValueClass implements Serializable {
	private static final long serialVersionUID = 1L;
	protected SordZ sordZ;
	protected FindResultAccessMode findResultAccessMode;
	protected boolean excludeUserGroups;
	protected boolean inclHidden;

	protected String[] userIds;
	protected String name;
	protected WFTypeZ type;
	protected boolean overTimeLimit;
	protected String objId;
	protected String startDateIso;
	protected String completionDateIso;
	protected String templateId;
	protected boolean inclDeleted;
	protected String[] ownerIds;
	protected String[] activeUserIds;
	
	public FindWorkflowInfo() {
	}
	
	
	/**
	 * Each id array is copied into a new array of the same length. Replacing an element in
	 * rhs.userIds later therefore leaves this copy untouched. A null array stays null here.
	 */
	public FindWorkflowInfo(FindWorkflowInfo rhs) {
		if (rhs.userIds != null) {
			this.userIds = new String[rhs.userIds.length];
			System.arraycopy(rhs.userIds, 0, this.userIds, 0, this.userIds.length);
		}
		if (rhs.ownerIds != null) {
			this.ownerIds = new String[rhs.ownerIds.length];
			System.arraycopy(rhs.ownerIds, 0, this.ownerIds, 0, this.ownerIds.length);
		}

		if (rhs.activeUserIds != null) {
			this.activeUserIds = new String[rhs.activeUserIds.length];
			System.arraycopy(rhs.activeUserIds, 0, this.activeUserIds, 0, this.activeUserIds.length);
		}

		this.completionDateIso 	= rhs.completionDateIso;
		this.name 				= rhs.name;
		this.objId 				= rhs.objId;
		this.overTimeLimit 		= rhs.overTimeLimit;
		this.startDateIso 		= rhs.startDateIso;
		this.type 				= rhs.type;
		this.templateId         = rhs.templateId;
		this.inclDeleted		= rhs.inclDeleted;
		this.inclHidden			= rhs.inclHidden;
		this.excludeUserGroups	= rhs.excludeUserGroups;
		this.sordZ				= rhs.sordZ;
		// sordZ, type and findResultAccessMode are assigned directly, so the copy and rhs share
		// these objects.
		this.findResultAccessMode = rhs.findResultAccessMode;
	}
	
	
	/**
	 * Returns the field itself. setUserIds likewise stores the caller's array as given, so changes
	 * through either reference reach this object.
	 */
	public String[] getUserIds() {
		return userIds;
	}

	
	public void setUserIds(String[] userIds) {
		this.userIds = userIds;
	}
	
	public String[] getOwnerIds() {
		return ownerIds;
	}
	
	public void setOwnerIds(String[] ownerIds) {
		this.ownerIds = ownerIds;
	}

	public String[] getActiveUserIds() {
		return activeUserIds;
	}


	public void setActiveUserIds(String[] activeUserIds) {
		this.activeUserIds = activeUserIds;
	}


	/**
	 * A null name is stored back as "", so getName never returns null.
	 */
	public String getName() {
		if (name == null)
			name = "";
		return name;
	}

	
	public void setName(String flowName) {
		this.name = flowName;
	}

	
	public WFTypeZ getType() {
		return type;
	}

	
	public void setType(WFTypeZ wfType) {
		this.type = wfType;
	}
	
	
	public boolean isOverTimeLimit() {
		return overTimeLimit;
	}


	public void setOverTimeLimit(boolean v) {
		this.overTimeLimit = v;
	}


	/**
	 * The null-to-"" rule applies here too, and also to the two date getters and getTemplateId.
	 */
	public String getObjId() {
		if (objId == null)
			objId = "";
		return objId;
	}


	public void setObjId(String objId) {
		this.objId = objId;
	}


	public String getStartDateIso() {
		if (startDateIso == null)
			startDateIso = "";
		return startDateIso;
	}

	
	public void setStartDateIso(String startDateIso) {
		this.startDateIso = startDateIso;
	}

	
	public String getCompletionDateIso() {
		if (completionDateIso == null)
			completionDateIso = "";
		return completionDateIso;
	}

	
	public void setCompletionDateIso(String completionDateIso) {
		this.completionDateIso = completionDateIso;
	}
	
	
	public String getTemplateId() {
		if (templateId == null)
			templateId = "";
		return templateId;
	}


	public void setTemplateId(String templateId) {
		this.templateId = templateId;
	}
	
	
	public boolean isInclDeleted() {
		return inclDeleted;
	}


	public void setInclDeleted(boolean inclDeleted) {
		this.inclDeleted = inclDeleted;
	}


	/**
	 * Writes ",name=value" only for a non-null, non-empty value. The leading comma is always
	 * correct because "type=" is written before any call.
	 */
	private void addStr(StringBuffer sbuf, String name, String value) {
		if (value != null && value.length() != 0)
			sbuf.append(",").append(name).append("=").append(value);
	}
	
	
	@Override
	public String toString() {
		StringBuffer sbuf = new StringBuffer();
		sbuf.append("[");

		// type is printed unconditionally, so an unset type shows as "type=null".
		sbuf.append("type=").append(type);

		addStr(sbuf, "objId", objId);
		addStr(sbuf, "flowName", name); 
		addStr(sbuf, "startDateIso", startDateIso);
		addStr(sbuf, "completionDateIso", completionDateIso);
		addStr(sbuf, "templateId", templateId);

		// inclDeleted is always printed, while overTimeLimit appears only when true. inclHidden,
		// excludeUserGroups, sordZ and findResultAccessMode are never printed.
		sbuf.append(",inclDeleted=").append(inclDeleted);

		if (overTimeLimit)
			sbuf.append(",overTimeLimit=").append(overTimeLimit);
		
		// No separator is written before this list, so it joins straight onto the previous entry.
		// For example, userIds {"u1"} after inclDeleted=false yields
		// "inclDeleted=falseuserIds=#1[u1]". The owner and active-user lists behave the same way.
		if (userIds != null && userIds.length != 0) {
			sbuf.append("userIds=#").append(userIds.length).append("[");
			for (int i = 0; i<userIds.length; i++) {
				if (i != 0)
					sbuf.append(",");
				
				sbuf.append(userIds[i]);
			}
			sbuf.append("]");
		}

		if (ownerIds != null && ownerIds.length != 0) {
			sbuf.append("ownerIds=#").append(ownerIds.length).append("[");
			for (int i = 0; i<ownerIds.length; i++) {
				if (i != 0)
					sbuf.append(",");
				
				sbuf.append(ownerIds[i]);
			}
			sbuf.append("]");
		}

		if (activeUserIds != null && activeUserIds.length != 0) {
			sbuf.append("activeUserIds=#").append(activeUserIds.length).append("[");
			for (int i = 0; i<activeUserIds.length; i++) {
				if (i != 0)
					sbuf.append(",");
				
				sbuf.append(activeUserIds[i]);
			}
			sbuf.append("]");
		}
		
		sbuf.append("]");
		return sbuf.toString();
	}

	public boolean isInclHidden() {
		return inclHidden;
	}

	public void setInclHidden(boolean inclHidden) {
		this.inclHidden = inclHidden;
	}

	public boolean isExcludeUserGroups() {
		return excludeUserGroups;
	}

	public void setExcludeUserGroups(boolean excludeUserGroups) {
		this.excludeUserGroups = excludeUserGroups;
	}

	public FindResultAccessMode getFindResultAccessMode() {
		return findResultAccessMode;
	}

	public void setFindResultAccessMode(FindResultAccessMode findResultAccessMode) {
		this.findResultAccessMode = findResultAccessMode;
	}

	public SordZ getSordZ() {
		return sordZ;
	}

	public void setSordZ(SordZ sordZ) {
		this.sordZ = sordZ;
	}
}
