/*
 * Parameter object that each SystemInformation operation takes as si: two long dates, an int store
 * path id and a long report mode. All start at 0, and the setters do no range or order check, so a
 * start after the end is stored as given.
 */
package de.brivetor.ix.client.system;

import de.brivetor.ix.client.ValueClass;

import java.io.Serializable;

/**
 * Value class SystemInfo.
 */
public class SystemInfo extends ValueClass implements Serializable {

  private static final long serialVersionUID = 1L;

  protected long endDate;
  protected long startDate;
  protected int storePathID;
  protected long userReportMode;

  public SystemInfo() {
  }

  public long getEndDate() {
    return endDate;
  }

  public void setEndDate(long endDate) {
    this.endDate = endDate;
  }

  public long getStartDate() {
    return startDate;
  }

  public void setStartDate(long startDate) {
    this.startDate = startDate;
  }

  public int getStorePathID() {
    return storePathID;
  }

  public void setStorePathID(int storePathID) {
    this.storePathID = storePathID;
  }

  public long getUserReportMode() {
    return userReportMode;
  }

  public void setUserReportMode(long userReportMode) {
    this.userReportMode = userReportMode;
  }
}
