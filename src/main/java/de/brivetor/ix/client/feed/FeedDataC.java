/*
 * Gives each Feed member one distinct bit, so a set of members can be built by OR, and holds a
 * length value for each of the five strings. The mb getters return the static constants and the mb
 * setters ignore their argument, so no instance can change those values, while the ln values can
 * be set.
 */
package de.brivetor.ix.client.feed;

import java.io.Serializable;

/**
 * Member bits of Feed for the change mask (mb*), and the lengths of its string members (ln*).
 */
public class FeedDataC implements Serializable {
  private static final long serialVersionUID = 1L;
  /**
   * Must equal the OR of the five bits below, 1 | 2 | 4 | 8 | 16 = 31, so that mbAll in FeedC
   * covers every member.
   */
  public static final long mbAllMembers = 31L;
  public static final long mbCreateDateIso = 2L;
  public static final long mbGuid = 1L;
  public static final long mbObjGuid = 8L;
  public static final long mbTStamp = 4L;
  public static final long mbTStampSync = 16L;
  /**
   * Unlike the mb constants, these are instance fields that start at 0 and change freely through
   * their setters.
   */
  protected int lnCreateDateIso;
  protected int lnGuid;
  protected int lnObjGuid;
  protected int lnTStamp;
  protected int lnTStampSync;

  public long getMbAllMembers() { return mbAllMembers; }

  /**
   * Empty body: the static value stays as declared whatever is passed.
   */
  public void setMbAllMembers(long value) { }

  public long getMbCreateDateIso() { return mbCreateDateIso; }

  public void setMbCreateDateIso(long value) { }

  public long getMbGuid() { return mbGuid; }

  public void setMbGuid(long value) { }

  public long getMbObjGuid() { return mbObjGuid; }

  public void setMbObjGuid(long value) { }

  public long getMbTStamp() { return mbTStamp; }

  public void setMbTStamp(long value) { }

  public long getMbTStampSync() { return mbTStampSync; }

  public void setMbTStampSync(long value) { }

  public int getLnCreateDateIso() { return lnCreateDateIso; }

  public void setLnCreateDateIso(int value) { lnCreateDateIso = value; }

  public int getLnGuid() { return lnGuid; }

  public void setLnGuid(int value) { lnGuid = value; }

  public int getLnObjGuid() { return lnObjGuid; }

  public void setLnObjGuid(int value) { lnObjGuid = value; }

  public int getLnTStamp() { return lnTStamp; }

  public void setLnTStamp(int value) { lnTStamp = value; }

  public int getLnTStampSync() { return lnTStampSync; }

  public void setLnTStampSync(int value) { lnTStampSync = value; }
}
