/*
 * Carries the parameters of a report search as a mutable, serializable value: an object id, a user
 * id, an ISO start and end date, a search id, limits, a flag and an optional int array of codes.
 * Its string getters replace a null field with an empty string and store it, while getErpCodes
 * returns the array as it is, possibly null.
 */
package de.brivetor.ix.client;

import java.io.Serializable;

public class FindReportInfo extends ValueClass implements Serializable {

  /**
   * Fixed stream version for Java serialization; changing it breaks deserialization of instances
   * written earlier.
   */
  private static final long serialVersionUID = 504724737L;

  protected String endDateIso;

  protected int[] erpCodes;

  protected String objId;

  protected String orderBy;

  protected String searchId;

  protected String startDateIso;

  protected int timeoutSeconds;

  protected int totalCount;

  protected String userId;

  protected boolean findLastEntryBeforeEndDate;

  protected String extra1;

  public FindReportInfo() {
  }

  /**
   * Sets nine of the eleven fields; findLastEntryBeforeEndDate stays false and extra1 stays null
   * until their setters run. The codes array is stored by reference, not copied.
   */
  public FindReportInfo(String xendDateIso, int[] xerpCodes, String xobjId, String xorderBy,
      String xsearchId, String xstartDateIso, int xtimeoutSeconds, int xtotalCount,
      String xuserId) {
    endDateIso = xendDateIso;
    erpCodes = xerpCodes;
    objId = xobjId;
    orderBy = xorderBy;
    searchId = xsearchId;
    startDateIso = xstartDateIso;
    timeoutSeconds = xtimeoutSeconds;
    totalCount = xtotalCount;
    userId = xuserId;
  }

  public String getEndDateIso() {
    if (endDateIso == null) {
      endDateIso = "";
    }
    return endDateIso;
  }

  public void setEndDateIso(String xendDateIso) {
    endDateIso = xendDateIso;
  }

  /**
   * Returns the stored array itself, so changes made through it alter this object.
   */
  public int[] getErpCodes() {
    return erpCodes;
  }

  public void setErpCodes(int[] codes) {
    erpCodes = codes;
  }

  public String getObjId() {
    if (objId == null) {
      objId = "";
    }
    return objId;
  }

  public void setObjId(String xobjId) {
    objId = xobjId;
  }

  @Deprecated
  public String getOrderBy() {
    if (orderBy == null) {
      orderBy = "";
    }
    return orderBy;
  }

  @Deprecated
  public void setOrderBy(String xorderBy) {
    orderBy = xorderBy;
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

  public void setStartDateIso(String xstartDateIso) {
    startDateIso = xstartDateIso;
  }

  public int getTimeoutSeconds() {
    return timeoutSeconds;
  }

  public void setTimeoutSeconds(int xtimeoutSeconds) {
    timeoutSeconds = xtimeoutSeconds;
  }

  public int getTotalCount() {
    return totalCount;
  }

  public void setTotalCount(int xtotalCount) {
    totalCount = xtotalCount;
  }

  public String getUserId() {
    if (userId == null) {
      userId = "";
    }
    return userId;
  }

  public void setUserId(String xuserId) {
    userId = xuserId;
  }

  public boolean isFindLastEntryBeforeEndDate() {
    return findLastEntryBeforeEndDate;
  }

  public void setFindLastEntryBeforeEndDate(boolean findLastEntryBeforeEndDate) {
    this.findLastEntryBeforeEndDate = findLastEntryBeforeEndDate;
  }

  public String getExtra1() {
    if (extra1 == null) {
      extra1 = "";
    }
    return extra1;
  }

  public void setExtra1(String extra1) {
    this.extra1 = extra1;
  }

  @Override
  public String toString() {
    StringBuilder sbuf = new StringBuilder();
    // Reads fields directly, so an unset string prints as "null" rather than the empty string its
    // getter would return, unless that getter has already run and stored "".
    sbuf.append("[objId=").append(objId).append(",userId=").append(userId).append(",startDate=")
        .append(startDateIso).append(",endDate=").append(endDateIso).append(",searchId=")
        .append(searchId);
    if (erpCodes != null) {
      // Only the number of codes is printed, not their values; timeoutSeconds, totalCount,
      // orderBy, extra1 and findLastEntryBeforeEndDate are left out.
      sbuf.append(",#erpCodes=").append(erpCodes.length);
    }
    sbuf.append("]");
    return sbuf.toString();
  }
}
