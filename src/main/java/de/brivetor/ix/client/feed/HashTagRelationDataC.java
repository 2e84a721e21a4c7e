/*
 * Defines four HashTagRelation member bits, 1, 2, 4 and 8, their union, and per-instance lengths
 * for the three String members.
 */
package de.brivetor.ix.client.feed;

import java.io.Serializable;

/**
 * Member bits of HashTagRelation for the change mask (mb*), and the lengths of its string members (ln*).
 */
public class HashTagRelationDataC implements Serializable {
  private static final long serialVersionUID = 1L;
  public static final long mbActionGuid = 2L;
  /**
   * 15 = 1 | 2 | 4 | 8, covering hashtagGuid, actionGuid, tStamp and status.
   */
  public static final long mbAllMembers = 15L;
  public static final long mbHashtagGuid = 1L;
  public static final long mbStatus = 8L;
  public static final long mbTStamp = 4L;
  /**
   * Instance fields that default to 0, unlike the static mb constants.
   */
  protected int lnActionGuid;
  protected int lnHashtagGuid;
  protected int lnTStamp;

  public long getMbActionGuid() { return mbActionGuid; }

  /**
   * The mb setters ignore their value, so each mb getter always returns its constant.
   */
  public void setMbActionGuid(long value) { }

  public long getMbAllMembers() { return mbAllMembers; }

  public void setMbAllMembers(long value) { }

  public long getMbHashtagGuid() { return mbHashtagGuid; }

  public void setMbHashtagGuid(long value) { }

  public long getMbStatus() { return mbStatus; }

  public void setMbStatus(long value) { }

  public long getMbTStamp() { return mbTStamp; }

  public void setMbTStamp(long value) { }

  public int getLnActionGuid() { return lnActionGuid; }

  public void setLnActionGuid(int value) { lnActionGuid = value; }

  public int getLnHashtagGuid() { return lnHashtagGuid; }

  public void setLnHashtagGuid(int value) { lnHashtagGuid = value; }

  public int getLnTStamp() { return lnTStamp; }

  public void setLnTStamp(int value) { lnTStamp = value; }
}
