/*
 * Carries the criteria of a report search: an object id, a user id, start and end dates as ISO
 * strings, an array of ERP codes, ordering, a search id, and limits on timeout and total count.
 * The all-args constructor fills every field at once, and the setters change them one at a time.
 * The String getters turn a null field into an empty string and store it, while erpCodes is
 * returned as stored and may stay null.
 */
package de.brivetor.ix.client;

import java.io.Serializable;

public class FindReportInfo extends ValueClass implements Serializable {

	private static final long serialVersionUID = 1;

	public FindReportInfo() {
	}

	/**
	 * Stores the erpCodes array reference as given, so later changes to the caller's array show
	 * through this object.
	 */
	public FindReportInfo(String endDateIso, int[] erpCodes, String objId, String orderBy, String searchId, String startDateIso, int timeoutSeconds, int totalCount, String userId) {
		this.endDateIso = endDateIso;
		this.erpCodes = erpCodes;
		this.objId = objId;
		this.orderBy = orderBy;
		this.searchId = searchId;
		this.startDateIso = startDateIso;
		this.timeoutSeconds = timeoutSeconds;
		this.totalCount = totalCount;
		this.userId = userId;
	}

	protected String endDateIso;
	protected int[] erpCodes;

	public String getEndDateIso() {
		if (endDateIso == null) {
			endDateIso = "";
		}
		return endDateIso;
	}

	public void setEndDateIso(String endDateIso) {
		this.endDateIso = endDateIso;
	}

	public int[] getErpCodes() {
		return erpCodes;
	}

	public void setErpCodes(int[] erpCodes) {
		this.erpCodes = erpCodes;
	}

	public String getObjId() {
		if (objId == null) {
			objId = "";
		}
		return objId;
	}

	public void setObjId(String objId) {
		this.objId = objId;
	}

	public String getOrderBy() {
		if (orderBy == null) {
			orderBy = "";
		}
		return orderBy;
	}

	public void setOrderBy(String orderBy) {
		this.orderBy = orderBy;
	}

	public String getSearchId() {
		if (searchId == null) {
			searchId = "";
		}
		return searchId;
	}

	public void setSearchId(String searchId) {
		this.searchId = searchId;
	}

	public String getStartDateIso() {
		if (startDateIso == null) {
			startDateIso = "";
		}
		return startDateIso;
	}

	public void setStartDateIso(String startDateIso) {
		this.startDateIso = startDateIso;
	}

	public int getTimeoutSeconds() {
		return timeoutSeconds;
	}

	public void setTimeoutSeconds(int timeoutSeconds) {
		this.timeoutSeconds = timeoutSeconds;
	}

	public int getTotalCount() {
		return totalCount;
	}

	public void setTotalCount(int totalCount) {
		this.totalCount = totalCount;
	}

	public String getUserId() {
		if (userId == null) {
			userId = "";
		}
		return userId;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}

	protected  String objId;
	protected  String orderBy;
	protected  String searchId;
	protected  String startDateIso;
	protected  int timeoutSeconds;
	protected  int totalCount;
	protected  String userId;

	@Override
	public String toString() {
		StringBuilder sbuf = new StringBuilder();
		// Reads the fields directly rather than through the getters, so an unset String prints as
		// "null". erpCodes is summarized by its length only and is left out when null.
		sbuf.append("[objId=").append(objId).append(",userId=").append(userId).append(",startDate=").append(startDateIso).append(",endDate=").append(endDateIso).append(",searchId=").append(searchId);
		if (erpCodes != null) {
			sbuf.append(",#erpCodes=").append(erpCodes.length);
		}
		sbuf.append("]");
		return sbuf.toString();
	}
}
