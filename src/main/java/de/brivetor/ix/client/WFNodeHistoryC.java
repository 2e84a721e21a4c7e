/*
 * Holds three ln* int values for node history. Each is zero until set and is read and written
 * through a plain accessor.
 */
package de.brivetor.ix.client;

import java.io.Serializable;

/**
 * Value class WFNodeHistoryC.
 */
public class WFNodeHistoryC extends ValueClass implements Serializable {

  private static final long serialVersionUID = 1L;

  /**
   * Instance fields, so every object keeps its own values, unlike static constants.
   */
  protected int lnFlowGuid;
  protected int lnUserName;
  protected int lnHistGuid;

  public WFNodeHistoryC() {
  }

  public int getLnFlowGuid() {
    return lnFlowGuid;
  }

  public void setLnFlowGuid(int lnFlowGuid) {
    this.lnFlowGuid = lnFlowGuid;
  }

  public int getLnUserName() {
    return lnUserName;
  }

  public void setLnUserName(int lnUserName) {
    this.lnUserName = lnUserName;
  }

  public int getLnHistGuid() {
    return lnHistGuid;
  }

  public void setLnHistGuid(int lnHistGuid) {
    this.lnHistGuid = lnHistGuid;
  }
}
