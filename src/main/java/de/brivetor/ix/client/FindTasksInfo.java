/*
 * Collects the criteria for a task search: a date range, a priority range, an object id, user ids
 * and a task name. It also holds include flags for activities, reminders, workflows, deputies,
 * groups, deleted and hidden entries, along with a sort order, a result access mode and an
 * activity-type list. The copy constructor copies every field by reference, so the arrays and the
 * list are shared with the source. String getters turn an unset value into a stored empty string.
 * toString produces a short comma-separated summary that shows only set values and true flags,
 * except for the priority range, which it always shows.
 */
package de.brivetor.ix.client;

import java.util.List;

import java.io.Serializable;

public class FindTasksInfo extends ValueClass implements Serializable {
    private static final long serialVersionUID = 1L;
	/**
	 * A raw List with no element type; whatever the setter receives is kept and handed out
	 * unchanged.
	 */
	protected List inclActivityTypes;
	protected FindResultAccessMode findResultAccessMode;
	protected int timeLimitBias;
	protected boolean inclHidden;
	protected boolean updateInUseDate;
    
	protected String endDateIso;
	protected int highestPriority;
	protected boolean inclActivities;
	protected boolean inclDeputy;
	protected boolean inclGroup;
	protected boolean inclReminders;
	protected boolean inclWorkflows;
	protected int lowestPriority;
	protected String objId;
	protected UserTaskSortOrderZ sortOrder;
	protected String startDateIso;
	protected boolean overTimeLimit;
	protected boolean inclOverTimeForSuperior;
	protected String[] userIds;
	protected boolean inclDeleted;
	protected boolean allUsers;
	protected SordZ sordZ;
	protected String taskName;

	public FindTasksInfo() {
	}

	/**
	 * userIds and inclActivityTypes are copied as references, so changing an element of either
	 * collection after the copy affects both objects.
	 */
	public FindTasksInfo(FindTasksInfo rhs) {
		endDateIso = rhs.endDateIso;
		highestPriority = rhs.highestPriority;
		inclActivities = rhs.inclActivities;
		inclDeputy = rhs.inclDeputy;
		inclGroup = rhs.inclGroup;
		inclReminders = rhs.inclReminders;
		inclWorkflows = rhs.inclWorkflows;
		lowestPriority = rhs.lowestPriority;
		objId = rhs.objId;
		sortOrder = rhs.sortOrder;
		startDateIso = rhs.startDateIso;
		overTimeLimit = rhs.overTimeLimit;
		inclOverTimeForSuperior = rhs.inclOverTimeForSuperior;
		userIds = rhs.userIds;
		inclDeleted = rhs.inclDeleted;
		allUsers = rhs.allUsers;
		sordZ = rhs.sordZ;
		taskName = rhs.taskName;
		inclActivityTypes = rhs.inclActivityTypes;
		findResultAccessMode = rhs.findResultAccessMode;
		timeLimitBias = rhs.timeLimitBias;
		inclHidden = rhs.inclHidden;
		updateInUseDate = rhs.updateInUseDate;
	}

	public String getEndDateIso() {
		// A null end date becomes "" and is stored; objId, startDateIso and taskName behave the
		// same way below.
		if (endDateIso == null)
			endDateIso = "";
		return endDateIso;
	}

	public void setEndDateIso(String endDateIso) {
		this.endDateIso = endDateIso;
	}

	public int getHighestPriority() {
		return highestPriority;
	}

	public void setHighestPriority(int highestPriority) {
		this.highestPriority = highestPriority;
	}

	public boolean isInclActivities() {
		return inclActivities;
	}

	public void setInclActivities(boolean inclActivities) {
		this.inclActivities = inclActivities;
	}

	public boolean isInclDeputy() {
		return inclDeputy;
	}

	public void setInclDeputy(boolean inclDeputy) {
		this.inclDeputy = inclDeputy;
	}

	public boolean isInclGroup() {
		return inclGroup;
	}

	public void setInclGroup(boolean inclGroup) {
		this.inclGroup = inclGroup;
	}

	public boolean isInclReminders() {
		return inclReminders;
	}

	public void setInclReminders(boolean inclReminders) {
		this.inclReminders = inclReminders;
	}

	public boolean isInclWorkflows() {
		return inclWorkflows;
	}

	public void setInclWorkflows(boolean inclWorkflows) {
		this.inclWorkflows = inclWorkflows;
	}

	public int getLowestPriority() {
		return lowestPriority;
	}

	public void setLowestPriority(int lowestPriority) {
		this.lowestPriority = lowestPriority;
	}

	public String getObjId() {
		if (objId == null)
			objId = "";
		return objId;
	}

	public void setObjId(String objId) {
		this.objId = objId;
	}

	public UserTaskSortOrderZ getSortOrder() {
		return sortOrder;
	}

	public void setSortOrder(UserTaskSortOrderZ sortOrder) {
		this.sortOrder = sortOrder;
	}

	public String getStartDateIso() {
		if (startDateIso == null)
			startDateIso = "";
		return startDateIso;
	}

	public void setStartDateIso(String startDateIso) {
		this.startDateIso = startDateIso;
	}

	public boolean isOverTimeLimit() {
		return overTimeLimit;
	}

	public void setOverTimeLimit(boolean overTimeLimit) {
		this.overTimeLimit = overTimeLimit;
	}

	public boolean isInclOverTimeForSuperior() {
		return inclOverTimeForSuperior;
	}

	public void setInclOverTimeForSuperior(boolean inclOverTimeForSuperior) {
		this.inclOverTimeForSuperior = inclOverTimeForSuperior;
	}

    public String toString() {
        StringBuilder sbuf = new StringBuilder();

        sbuf.append("[");
        // sbuf starts as "[", which has length 1, so each later check sbuf.length() > 1 means an
        // entry is already present and a comma is needed; the first entry gets no comma.
        if ((objId != null) && (objId.length() != 0))
            sbuf.append("objId=").append(objId);
        
        boolean isEndDate = ((endDateIso != null) && (endDateIso.length() != 0));
        boolean isStartDate = ((startDateIso != null) && (startDateIso.length() != 0));
        
        // The dates are combined into one entry: both set gives date=S...E, only the start gives
        // date>=S, only the end gives date<=E, and neither adds nothing; an empty string counts as
        // unset.
        if (isEndDate && isStartDate) {
            if (sbuf.length() > 1) sbuf.append(",");
            sbuf.append("date=").append(startDateIso).append("...").append(endDateIso);
        } else if (isStartDate) {
            if (sbuf.length() > 1) sbuf.append(",");
            sbuf.append("date>=").append(startDateIso);
        } else if (isEndDate) {
            if (sbuf.length() > 1) sbuf.append(",");
            sbuf.append("date<=").append(endDateIso);
        }
        
        // Each true include flag adds a short tag in this fixed order: act, remi, wf, dep, group,
        // then overTimeLimit and inclOverTimeForSuperior.
        if (inclActivities) {
            if (sbuf.length() > 1) sbuf.append(",");
            sbuf.append("act");
        }
        if (inclReminders) {
            if (sbuf.length() > 1) sbuf.append(",");
            sbuf.append("remi");
        }
        if (inclWorkflows) {
            if (sbuf.length() > 1) sbuf.append(",");
            sbuf.append("wf");
        }
        if (inclDeputy) {
            if (sbuf.length() > 1) sbuf.append(",");
            sbuf.append("dep");
        }
        if (inclGroup) {
            if (sbuf.length() > 1) sbuf.append(",");
            sbuf.append("group");
        }
        if (overTimeLimit) {
            if (sbuf.length() > 1) sbuf.append(",");
            sbuf.append("overTimeLimit");
        }
        if (inclOverTimeForSuperior) {
            if (sbuf.length() > 1) sbuf.append(",");
            sbuf.append("inclOverTimeForSuperior");
        }
        // User ids are joined with ", " (comma and space), unlike the plain commas between
        // entries, e.g. {"u1","u2"} gives userIds=[u1, u2].
        if ((userIds != null) && (userIds.length > 0)) {
            if (sbuf.length() > 1) sbuf.append(",");
            sbuf.append("userIds=[");
            for (int i = 0; i < userIds.length; i++) {
                if (i > 0) sbuf.append(", ");
                sbuf.append(userIds[i]);
            }
            sbuf.append("]");
        }
        // The priority range is appended unconditionally, so even an object with nothing set
        // prints [prio=0...0]; with objId "5", inclWorkflows true and priorities 0 and 2 the
        // result is [objId=5,wf,prio=0...2].
        if (sbuf.length() > 1) sbuf.append(",");
        sbuf.append("prio=").append(lowestPriority).append("...").append(highestPriority);
        // Because the priority entry always comes before it, del and taskName are always preceded
        // by a comma.
        if (inclDeleted) {
            if (sbuf.length() > 1) sbuf.append(",");
            sbuf.append("del");
        }
        if ((taskName != null) && (taskName.length() != 0)) {
            if (sbuf.length() > 1) sbuf.append(",");
            sbuf.append("taskName=").append(taskName);
        }
        sbuf.append("]");

        return sbuf.toString();
    }

    public String[] getUserIds() {
		return userIds;
	}

	public void setUserIds(String[] userIds) {
		this.userIds = userIds;
	}

	public boolean isInclDeleted() {
		return inclDeleted;
	}

	public void setInclDeleted(boolean inclDeleted) {
		this.inclDeleted = inclDeleted;
	}

	public boolean isAllUsers() {
		return allUsers;
	}

	public void setAllUsers(boolean allUsers) {
		this.allUsers = allUsers;
	}

	public SordZ getSordZ() {
		return sordZ;
	}

	public void setSordZ(SordZ sordZ) {
		this.sordZ = sordZ;
	}

	public String getTaskName() {
		if(taskName == null)
			taskName = "";
		return taskName;
	}

	public void setTaskName(String taskName) {
		this.taskName = taskName;
	}

	public boolean isUpdateInUseDate() {
		return updateInUseDate;
	}

	public void setUpdateInUseDate(boolean updateInUseDate) {
		this.updateInUseDate = updateInUseDate;
	}

	public boolean isInclHidden() {
		return inclHidden;
	}

	public void setInclHidden(boolean inclHidden) {
		this.inclHidden = inclHidden;
	}

	public int getTimeLimitBias() {
		return timeLimitBias;
	}

	public void setTimeLimitBias(int timeLimitBias) {
		this.timeLimitBias = timeLimitBias;
	}

	public FindResultAccessMode getFindResultAccessMode() {
		return findResultAccessMode;
	}

	public void setFindResultAccessMode(FindResultAccessMode findResultAccessMode) {
		this.findResultAccessMode = findResultAccessMode;
	}

	/**
	 * Returns the stored list itself, which may be null; a caller who changes it changes this
	 * object's state.
	 */
	public List getInclActivityTypes() {
		return inclActivityTypes;
	}

	public void setInclActivityTypes(List inclActivityTypes) {
		this.inclActivityTypes = inclActivityTypes;
	}
}
