/*
 * Records one history entry of a map: guids, source, local and UTC timestamps, user, workstation,
 * map id and the changed items. Each setter for the eight scalar fields named in MapHistHeadC ORs
 * the matching mb bit into the inherited changedMembers mask, so the mask shows which of those
 * fields were written. String getters replace null with an empty string and keep it. The copy
 * constructor carries the mask over along with the data.
 */
package de.brivetor.ix.client;

import java.io.Serializable;

public class MapHist extends ValueClass implements Serializable {
  private static final long serialVersionUID = 1L;

  protected String histGuid;
  protected int histSource;
  protected String mapGuid;
  protected String timeStampLocal;
  protected String timeStampUTC;
  protected String userName;
  protected int userId;
  protected String workStation;
  protected MapHistItem[] histItems;
  protected String mapId;

  public MapHist() {
  }

  /**
   * Copying changedMembers first makes the copy report the same written fields as rhs. histItems
   * gets a new array of MapHistItem copies, so replacing an element in one object leaves the other
   * unchanged; null stays null.
   */
  public MapHist(MapHist rhs) {

    this.changedMembers = rhs.changedMembers;

    this.histGuid = rhs.histGuid;
    this.histSource = rhs.histSource;
    this.mapGuid = rhs.mapGuid;
    this.timeStampLocal = rhs.timeStampLocal;
    this.timeStampUTC = rhs.timeStampUTC;
    this.userName = rhs.userName;
    this.userId = rhs.userId;
    this.workStation = rhs.workStation;

    if(rhs.histItems != null) {
      this.histItems = new MapHistItem[rhs.histItems.length];
      for(int i=0; i<rhs.histItems.length; i++) {
        this.histItems[i] = new MapHistItem(rhs.histItems[i]);
      }
    }
    this.mapId = rhs.mapId;
  }

  public String getHistGuid() {
    // Like the other string getters, this stores "" in place of null, so after this call toString
    // prints an empty value instead of null.
    if (histGuid == null) histGuid = "";
    return histGuid;
  }

  public void setHistGuid(String histGuid) {
    this.histGuid = histGuid;
    // mbHistGuid is bit 0x01; for example, calling setHistGuid and then setUserId leaves at least
    // 0x01 | 0x08 = 0x09 set in changedMembers.
    this.changedMembers |= MapHistC.mbHistGuid;
  }

  public int getHistSource() {
    return histSource;
  }

  public void setHistSource(int histSource) {
    this.histSource = histSource;
    this.changedMembers |= MapHistC.mbHistSource;
  }

  public String getMapGuid() {
    if (mapGuid == null) mapGuid = "";
    return mapGuid;
  }

  public void setMapGuid(String mapGuid) {
    this.mapGuid = mapGuid;
    this.changedMembers |= MapHistC.mbMapGuid;
  }

  public String getTimeStampLocal() {
    if (timeStampLocal == null) timeStampLocal = "";
    return timeStampLocal;
  }

  public void setTimeStampLocal(String timeStampLocal) {
    this.timeStampLocal = timeStampLocal;
    this.changedMembers |= MapHistC.mbTimeStampLocal;
  }

  public String getTimeStampUTC() {
    if (timeStampUTC == null) timeStampUTC = "";
    return timeStampUTC;
  }

  public void setTimeStampUTC(String timeStampUTC) {
    this.timeStampUTC = timeStampUTC;
    this.changedMembers |= MapHistC.mbTimeStampUTC;
  }

  public String getUserName() {
    if (userName == null) userName = "";
    return userName;
  }

  public void setUserName(String userName) {
    this.userName = userName;
    this.changedMembers |= MapHistC.mbUserName;
  }

  public int getUserId() {
    return userId;
  }

  public void setUserId(int userId) {
    this.userId = userId;
    this.changedMembers |= MapHistC.mbUserId;
  }

  public String getWorkStation() {
    if (workStation == null) workStation = "";
    return workStation;
  }

  public void setWorkStation(String workStation) {
    this.workStation = workStation;
    this.changedMembers |= MapHistC.mbWorkStation;
  }

  /**
   * Returns the stored array itself, possibly null, not a copy.
   */
  public MapHistItem[] getHistItems() {
    return histItems;
  }

  public void setHistItems(MapHistItem[] histItems) {
    this.histItems = histItems;
    this.changedMembers |= 0L;
  }

  public String getMapId() {
	if (mapId == null) mapId = "";
	return mapId;
  }
  
  public void setMapId(String value) {
	mapId = value;
  }
  
  /**
   * Prints histGuid, mapId, mapGuid, timeStampUTC and userId, then the item count and at most the
   * first three items; with five items it shows "#5[h0,h1,h2]". Fields are read directly, so unset
   * strings print as null.
   */
  @Override
  public String toString() {
    StringBuilder sbuf = new StringBuilder();
    sbuf.append("[");
    sbuf.append("histGuid=").append(this.histGuid);
    sbuf.append(",mapId=").append(this.mapId);
    sbuf.append(",mapGuid=").append(this.mapGuid);
    sbuf.append(",timeStampUTC=").append(this.timeStampUTC);
    sbuf.append(",userId=").append(this.userId);
    if (this.histItems != null) {
      sbuf.append(", histItems=").append("#").append(this.histItems.length).append("[");
      for(int i=0; i<3 && i<this.histItems.length; i++) {
        if (i != 0) sbuf.append(",");
        sbuf.append(this.histItems[i].toString());
      }
      sbuf.append("]");
    }
    sbuf.append("]");
    return sbuf.toString();
  }
}
