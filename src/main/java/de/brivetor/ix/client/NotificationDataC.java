/*
 * Defines one bit per Notification member for the change mask, plus the combined mask and three
 * string length fields. The mb getters return the constants and the mb setters ignore their
 * argument, so these values cannot be changed through an instance.
 */
package de.brivetor.ix.client;

import java.io.Serializable;

/**
 * Member bits of Notification for the change mask (mb*), and the lengths of its string members (ln*).
 */
public class NotificationDataC implements Serializable {
  private static final long serialVersionUID = 1L;
  /**
   * Sum of the five member bits, 1+2+4+8+16 = 31, so every member bit is set.
   */
  public static final long mbAllMembers = 31L;
  /**
   * Bit 4 belongs to createDateIso even though it is listed first; the bits run userGuid 1,
   * watchGuid 2, createDateIso 4, prio 8, what 16.
   */
  public static final long mbCreateDateIso = 4L;
  public static final long mbUserGuid = 1L;
  public static final long mbWatchGuid = 2L;
  public static final long mbPrio = 8L;
  public static final long mbWhat = 16L;
  protected int lnCreateDateIso;
  protected int lnUserGuid;
  protected int lnWatchGuid;

  public long getMbAllMembers() { return mbAllMembers; }

  public void setMbAllMembers(long value) { }

  public long getMbCreateDateIso() { return mbCreateDateIso; }

  public void setMbCreateDateIso(long value) { }

  public long getMbUserGuid() { return mbUserGuid; }

  public void setMbUserGuid(long value) { }

  public long getMbWatchGuid() { return mbWatchGuid; }

  public void setMbWatchGuid(long value) { }

  public long getMbPrio() { return mbPrio; }

  public void setMbPrio(long value) { }

  public long getMbWhat() { return mbWhat; }

  public void setMbWhat(long value) { }

  public int getLnCreateDateIso() { return lnCreateDateIso; }

  public void setLnCreateDateIso(int value) { lnCreateDateIso = value; }

  public int getLnUserGuid() { return lnUserGuid; }

  public void setLnUserGuid(int value) { lnUserGuid = value; }

  public int getLnWatchGuid() { return lnWatchGuid; }

  public void setLnWatchGuid(int value) { lnWatchGuid = value; }
}
