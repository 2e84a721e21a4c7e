/*
 * Holds the filters for a task search as a serializable value: a date window given as two ISO
 * strings, a priority range, an object id, a sort order and six flags. Callers fill it through the
 * setters and may duplicate it with the copy constructor. toString condenses the settings into one
 * bracketed line and prints only the parts that are set. The three string getters swap a null
 * field for "" and store that "" back in the field, so they never return null.
 */
package de.brivetor.ix.client;

import java.io.Serializable;

public class FindTasksInfo extends ValueClass implements Serializable {
	private static final long serialVersionUID = 1L;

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
	
	public FindTasksInfo() {
	}
	
	
	/**
	 * Each field is assigned from rhs. The strings and sortOrder are references, so the copy and
	 * rhs point at the same objects.
	 */
	public FindTasksInfo(FindTasksInfo rhs) {
		this.endDateIso 			= rhs.endDateIso; 
		this.highestPriority 		= rhs.highestPriority;
		this.inclActivities 		= rhs.inclActivities;
		this.inclDeputy 			= rhs.inclDeputy;
		this.inclGroup              = rhs.inclGroup;
		this.inclReminders 			= rhs.inclReminders;
		this.inclWorkflows 			= rhs.inclWorkflows;
		this.lowestPriority 		= rhs.lowestPriority;
		this.objId 					= rhs.objId;
		this.sortOrder 				= rhs.sortOrder;
		this.startDateIso 			= rhs.startDateIso;
		this.overTimeLimit          = rhs.overTimeLimit;
	}
	
	
	public String getEndDateIso() {
		// A null end date is replaced by "" and kept, so a later copy constructor call carries ""
		// rather than null.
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
		// Same null-to-"" rule as the date getters. An object id that was never set reads back as
		// "".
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
		// A start date that was never set comes back as "" and stays "" in the field from then on.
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


	@Override
	public String toString() {
		StringBuffer sbuf = new StringBuffer();
		sbuf.append("[");

		// Every part after the first checks sbuf.length() > 1, meaning something follows the "[",
		// and only then writes a comma. This keeps the first part free of a leading comma.
		if (objId != null && objId.length() != 0)
			sbuf.append("objId=").append(objId);

		boolean hasEndDate = endDateIso != null && endDateIso.length() != 0;
		boolean hasStartDate = startDateIso != null && startDateIso.length() != 0;
		
		// A null date and an empty date both count as unset. Both dates set print as a range, for
		// example "date=A...B". Only the start set prints "date>=A", and only the end set prints
		// "date<=B".
		if (hasEndDate && hasStartDate)  {
			if (sbuf.length() > 1)
				sbuf.append(",");
			sbuf.append("date=").append(startDateIso).append("...").append(endDateIso);
		}
		else if (hasStartDate) {
			if (sbuf.length() > 1)
				sbuf.append(",");
			sbuf.append("date>=").append(startDateIso);
		}
		else if (hasEndDate) {
			if (sbuf.length() > 1)
				sbuf.append(",");
			sbuf.append("date<=").append(endDateIso);
		}

		// The flags print in a fixed order: act, remi, wf, dep, group, overTimeLimit. For example,
		// objId "X" with inclWorkflows and inclGroup set gives "[objId=X,wf,group,prio=0...0]".
		if (inclActivities) {
			if (sbuf.length() > 1)
				sbuf.append(",");
			sbuf.append("act");
		}
		
		if (inclReminders) {
			if (sbuf.length() > 1)
				sbuf.append(",");
			sbuf.append("remi");
		}
		
		if (inclWorkflows) {
			if (sbuf.length() > 1)
				sbuf.append(",");
			sbuf.append("wf");
		}
		
		if (inclDeputy) {
			if (sbuf.length() > 1)
				sbuf.append(",");
			sbuf.append("dep");
		}
		if (inclGroup) {
			if (sbuf.length() > 1)
				sbuf.append(",");
			sbuf.append("group");
		}
		
		if (overTimeLimit) {
			if (sbuf.length() > 1)
				sbuf.append(",");
			sbuf.append("overTimeLimit");
		}

		// The priority range is always printed, even when both bounds are 0. With nothing else set
		// there is no comma, so lowest 1 and highest 5 give "[prio=1...5]". sortOrder is never
		// printed.
		if (sbuf.length() > 1)
			sbuf.append(",");
		sbuf.append("prio=").append(lowestPriority).
				append("...").append(highestPriority);

		sbuf.append("]");
		return sbuf.toString();
	}
}
