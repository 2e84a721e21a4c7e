/*
 * Defines the Subscription member bits used by Subscription's setters and by SubscriptionC.mbAll,
 * plus per-instance ln* ints. The getters return the fixed constants, while their setters discard
 * the argument they are given.
 */
package de.brivetor.ix.client;

import java.io.Serializable;

/**
 * Member bits of Subscription for the change mask (mb*), and the lengths of its string members (ln*).
 */
public class SubscriptionDataC implements Serializable {
  private static final long serialVersionUID = 1L;
  /**
   * Union of the three bits, 1 | 2 | 4 = 7. Any new member bit has to be ORed in here as well, or
   * mbAll will not select it.
   */
  public static final long mbAllMembers = 7L;
  public static final long mbCreateDateIso = 4L;
  public static final long mbUserGuid = 1L;
  public static final long mbWatchGuid = 2L;
  /**
   * Instance ints, zero until set, and independent of the static bits.
   */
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

  public int getLnCreateDateIso() { return lnCreateDateIso; }

  public void setLnCreateDateIso(int value) { lnCreateDateIso = value; }

  public int getLnUserGuid() { return lnUserGuid; }

  public void setLnUserGuid(int value) { lnUserGuid = value; }

  public int getLnWatchGuid() { return lnWatchGuid; }

  public void setLnWatchGuid(int value) { lnWatchGuid = value; }
}
