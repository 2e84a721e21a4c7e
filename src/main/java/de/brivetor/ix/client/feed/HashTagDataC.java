/*
 * Defines the six HashTag member bits, each a distinct power of two from 1 to 32, their union, and
 * five per-instance length fields for the String members.
 */
package de.brivetor.ix.client.feed;

import java.io.Serializable;

/**
 * Member bits of HashTag for the change mask (mb*), and the lengths of its string members (ln*).
 */
public class HashTagDataC implements Serializable {
  private static final long serialVersionUID = 1L;
  /**
   * 63 is 1 | 2 | 4 | 8 | 16 | 32, exactly the six member bits below.
   */
  public static final long mbAllMembers = 63L;
  public static final long mbCreateDateIso = 4L;
  public static final long mbHstgGuid = 1L;
  public static final long mbHstgName = 2L;
  public static final long mbLastUsedIso = 8L;
  public static final long mbStatus = 32L;
  public static final long mbTStamp = 16L;
  /**
   * Unlike the mb constants, these are per-instance fields and read 0 until set.
   */
  protected int lnCreateDateIso;
  protected int lnHstgGuid;
  protected int lnHstgName;
  protected int lnLastUsedIso;
  protected int lnTStamp;

  /**
   * The mb getters expose static values through instance methods, which gives each constant a
   * bean-style getter and setter.
   */
  public long getMbAllMembers() { return mbAllMembers; }

  /**
   * The mb setters discard their argument, so each mb getter always returns its static constant.
   */
  public void setMbAllMembers(long value) { }

  public long getMbCreateDateIso() { return mbCreateDateIso; }

  public void setMbCreateDateIso(long value) { }

  public long getMbHstgGuid() { return mbHstgGuid; }

  public void setMbHstgGuid(long value) { }

  public long getMbHstgName() { return mbHstgName; }

  public void setMbHstgName(long value) { }

  public long getMbLastUsedIso() { return mbLastUsedIso; }

  public void setMbLastUsedIso(long value) { }

  public long getMbStatus() { return mbStatus; }

  public void setMbStatus(long value) { }

  public long getMbTStamp() { return mbTStamp; }

  public void setMbTStamp(long value) { }

  public int getLnCreateDateIso() { return lnCreateDateIso; }

  public void setLnCreateDateIso(int value) { lnCreateDateIso = value; }

  public int getLnHstgGuid() { return lnHstgGuid; }

  public void setLnHstgGuid(int value) { lnHstgGuid = value; }

  public int getLnHstgName() { return lnHstgName; }

  public void setLnHstgName(int value) { lnHstgName = value; }

  public int getLnLastUsedIso() { return lnLastUsedIso; }

  public void setLnLastUsedIso(int value) { lnLastUsedIso = value; }

  public int getLnTStamp() { return lnTStamp; }

  public void setLnTStamp(int value) { lnTStamp = value; }
}
