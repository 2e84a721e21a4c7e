/*
 * Carries the progress state of a fulltext find between calls through plain getters and setters.
 */
package de.brivetor.ix.data;

import de.brivetor.ix.client.FindInfo;

public class FindFulltextCtrlState {
  private FindInfo findInfo;
  private boolean newIndex;
  private int toObjId;
  private String fromTS;
  private String toTS;
  private int resultCount;
  private String lastObjTStamp;
  
  /**
   * Returns every field except findInfo to its initial value, so the find info survives a reset.
   */
  public void reset() {
    newIndex = false;
    toObjId = 0;
    toTS = "";
    fromTS = "";
    resultCount = 0;
    lastObjTStamp = "";
  }
  
  public boolean isNewIndex() {
    return newIndex;
  }
  public void setNewIndex(boolean newIndex) {
    this.newIndex = newIndex;
  }
  public int getToObjId() {
    return toObjId;
  }
  public void setToObjId(int toObjId) {
    this.toObjId = toObjId;
  }
  /**
   * The string getters replace a null field with an empty string and keep it, so they never return
   * null.
   */
  public String getFromTS() {
    if( fromTS == null )
      fromTS = "";
    return fromTS;
  }
  public void setFromTS(String fromTS) {
    this.fromTS = fromTS;
  }
  public String getToTS() {
    if( toTS == null )
      toTS = "";
    return toTS;
  }
  public void setToTS(String toTS) {
    this.toTS = toTS;
  }
  public int getResultCount() {
    return resultCount;
  }
  public void setResultCount(int resultCount) {
    this.resultCount = resultCount;
  }
  public String getLastObjTStamp() {
    if( lastObjTStamp == null )
      lastObjTStamp = "";
    return lastObjTStamp;
  }
  public void setLastObjTStamp(String lastObjTStamp) {
    this.lastObjTStamp = lastObjTStamp;
  }
  public FindInfo getFindInfo() {
    return findInfo;
  }
  public void setFindInfo(FindInfo findInfo) {
    this.findInfo = findInfo;
  }
}
