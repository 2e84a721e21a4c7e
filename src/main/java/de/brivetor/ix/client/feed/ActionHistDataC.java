/*
 * Bit constants and string-member lengths for an action history entry: three member bits, a
 * combined mask, and one ln* int per string member.
 */
package de.brivetor.ix.client.feed;

import java.io.Serializable;

/**
 * Member bits of ActionHist for the change mask (mb*), and the lengths of its string members (ln*).
 */
public class ActionHistDataC implements Serializable {
  private static final long serialVersionUID = 1L;
  public static final long mbActionGuid = 1L;
  /**
   * 7 is 1 | 2 | 4, the OR of the actionGuid, createDateIso and text bits.
   */
  public static final long mbAllMembers = 7L;
  public static final long mbCreateDateIso = 2L;
  public static final long mbText = 4L;
  protected int lnActionGuid;
  protected int lnCreateDateIso;
  protected int lnText;

  public long getMbActionGuid() { return mbActionGuid; }

  /**
   * The argument is ignored because the constant cannot change; only the ln* setters store
   * anything.
   */
  public void setMbActionGuid(long value) { }

  public long getMbAllMembers() { return mbAllMembers; }

  public void setMbAllMembers(long value) { }

  public long getMbCreateDateIso() { return mbCreateDateIso; }

  public void setMbCreateDateIso(long value) { }

  public long getMbText() { return mbText; }

  public void setMbText(long value) { }

  public int getLnActionGuid() { return lnActionGuid; }

  public void setLnActionGuid(int value) { lnActionGuid = value; }

  public int getLnCreateDateIso() { return lnCreateDateIso; }

  public void setLnCreateDateIso(int value) { lnCreateDateIso = value; }

  public int getLnText() { return lnText; }

  public void setLnText(int value) { lnText = value; }
}
