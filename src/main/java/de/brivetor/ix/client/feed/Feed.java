/*
 * Holds the five string members of a Feed. Each setter records which member it touched by OR-ing
 * that member's FeedDataC bit into the inherited changedMembers mask.
 */
package de.brivetor.ix.client.feed;

import de.brivetor.ix.client.ValueClass;

import java.io.Serializable;

/**
 * Value class Feed.
 */
public class Feed extends ValueClass implements Serializable {

  private static final long serialVersionUID = 1L;

  protected String createDateIso;
  protected String guid;
  protected String objGuid;
  protected String tStamp;
  protected String TStampSync;

  public Feed() {
  }

  /**
   * Copies the five fields directly instead of through the setters, so this constructor ORs none
   * of their bits into changedMembers.
   */
  public Feed(Feed rhs) {
    createDateIso = rhs.createDateIso;
    guid = rhs.guid;
    objGuid = rhs.objGuid;
    tStamp = rhs.tStamp;
    TStampSync = rhs.TStampSync;
  }

  public String getCreateDateIso() {
    return createDateIso;
  }

  public void setCreateDateIso(String createDateIso) {
    this.createDateIso = createDateIso;
    // OR-ing keeps the bits set by earlier setters. Starting from a zero mask, setGuid and then
    // setCreateDateIso give 1 | 2 = 3, and setting the same member twice changes nothing.
    changedMembers |= FeedDataC.mbCreateDateIso;
  }

  public String getGuid() {
    return guid;
  }

  public void setGuid(String guid) {
    this.guid = guid;
    changedMembers |= FeedDataC.mbGuid;
  }

  public String getObjGuid() {
    return objGuid;
  }

  public void setObjGuid(String objGuid) {
    this.objGuid = objGuid;
    changedMembers |= FeedDataC.mbObjGuid;
  }

  public String getTStamp() {
    return tStamp;
  }

  public void setTStamp(String tStamp) {
    this.tStamp = tStamp;
    changedMembers |= FeedDataC.mbTStamp;
  }

  public String getTStampSync() {
    return TStampSync;
  }

  public void setTStampSync(String TStampSync) {
    this.TStampSync = TStampSync;
    changedMembers |= FeedDataC.mbTStampSync;
  }
}
