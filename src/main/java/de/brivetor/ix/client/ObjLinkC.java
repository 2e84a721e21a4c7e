/*
 * Holds four int fields named ln*, each with a getter and a setter that stores the value as given.
 * It extends ValueClass and, unlike NotificationDataC, defines no mb constants.
 */
package de.brivetor.ix.client;

import java.io.Serializable;

/**
 * Value class ObjLinkC.
 */
public class ObjLinkC extends ValueClass implements Serializable {

  private static final long serialVersionUID = 1L;

  /**
   * All four are 0 on a new instance until they are set.
   */
  protected int lnId;
  protected int lnLinkId;
  protected int lnParentId;
  protected int lnTStamp;

  public ObjLinkC() {
  }

  public int getLnId() {
    return lnId;
  }

  public void setLnId(int lnId) {
    this.lnId = lnId;
  }

  public int getLnLinkId() {
    return lnLinkId;
  }

  public void setLnLinkId(int lnLinkId) {
    this.lnLinkId = lnLinkId;
  }

  public int getLnParentId() {
    return lnParentId;
  }

  public void setLnParentId(int lnParentId) {
    this.lnParentId = lnParentId;
  }

  public int getLnTStamp() {
    return lnTStamp;
  }

  public void setLnTStamp(int lnTStamp) {
    this.lnTStamp = lnTStamp;
  }
}
