/*
 * Carries the criteria for a workflow search: user, owner and active-user id lists, a name, a
 * type, an object id, start and completion date strings, a template id and two flags. The copy
 * constructor gives the new object its own id arrays, while the String getters turn an unset value
 * into an empty string and keep it in the field. toString builds a compact log form that drops
 * empty text fields and empty lists, so its output shows only the criteria that were actually set.
 */
package de.brivetor.ix.client;

import java.io.Serializable;

public class FindWorkflowInfo extends ValueClass implements Serializable {
	private static final long serialVersionUID = 1L;
	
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
	 * Each non-null id array is copied into a fresh array of the same length, so later element
	 * changes on rhs do not show in the copy; a null array stays null. The String elements
	 * themselves are the same instances.
	 */
	public FindWorkflowInfo(FindWorkflowInfo rhs) {
		if (rhs.userIds != null) {
			userIds = new String[rhs.userIds.length];
			System.arraycopy(rhs.userIds, 0, userIds, 0, userIds.length);
		}
		if(rhs.ownerIds != null) {
			ownerIds = new String[rhs.ownerIds.length];
			System.arraycopy(rhs.ownerIds, 0, ownerIds, 0, ownerIds.length);
		}
		if(rhs.activeUserIds != null) {
			activeUserIds = new String[rhs.activeUserIds.length];
			System.arraycopy(rhs.activeUserIds, 0, activeUserIds, 0, activeUserIds.length);
		}
		completionDateIso = rhs.completionDateIso;
		name = rhs.name;
		objId = rhs.objId;
		overTimeLimit = rhs.overTimeLimit;
		startDateIso = rhs.startDateIso;
		type = rhs.type;
		templateId = rhs.templateId;
		inclDeleted = rhs.inclDeleted;
	}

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

	public String getName() {
		// A null name is replaced by "" and stored, so after the first call the field itself is no
		// longer null; the other String getters below follow the same pattern.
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

	public void setOverTimeLimit(boolean overTimeLimit) {
		this.overTimeLimit = overTimeLimit;
	}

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
	 * Appends ",name=value" only when value is neither null nor empty, so it leaves out both unset
	 * fields and fields that a getter has already turned into "".
	 */
	private void addStr(StringBuilder sbuf, String name, String value) {
		if ((value != null) && (value.length() != 0))
			sbuf.append(",").append(name).append("=").append(value);
	}

	public String toString() {
		StringBuilder sbuf = new StringBuilder();

		sbuf.append("[");
		// type is always written and prints null when unset, while the id lists appear only when
		// non-empty, e.g. type unset, objId "7" and userIds {"a","b"} give
		// [type=null,objId=7,inclDeleted=false,userIds=#2[a,b]].
		sbuf.append("type=").append(type);
		addStr(sbuf,"objId", objId);
		addStr(sbuf,"flowName", name);
		addStr(sbuf,"startDateIso", startDateIso);
		addStr(sbuf,"completionDateIso", completionDateIso);
		addStr(sbuf,"templateId", templateId);
		sbuf.append(",inclDeleted=").append(inclDeleted);
		// overTimeLimit is printed only when true, so false leaves no trace in the output.
		if (overTimeLimit)
			sbuf.append(",overTimeLimit=").append(overTimeLimit);
		if ((userIds == null) || (userIds.length == 0)) {
		} else {
			sbuf.append(",userIds=#").append(userIds.length).append("[");
			for (int i=0; i<userIds.length; i++) {
				if (i != 0) sbuf.append(",");
				sbuf.append(userIds[i]);
			}
			sbuf.append("]");
		}
		if ((ownerIds == null) || (ownerIds.length == 0)) {
		} else {
			sbuf.append(",ownerIds=#").append(ownerIds.length).append("[");
			for (int i=0; i<ownerIds.length; i++) {
				if (i != 0) sbuf.append(",");
				sbuf.append(ownerIds[i]);
			}
			sbuf.append("]");
		}
		if ((activeUserIds == null) || (activeUserIds.length == 0)) {
		} else {
			sbuf.append(",activeUserIds=#").append(activeUserIds.length).append("[");
			for (int i=0; i<activeUserIds.length; i++) {
				if (i != 0) sbuf.append(",");
				sbuf.append(activeUserIds[i]);
			}
			sbuf.append("]");
		}
		sbuf.append("]");

		return sbuf.toString();
	}
}
