/*
 * Defines three single-bit member flags and their union, plus one mutable int field. The flag
 * getters return the constants and their setters ignore the argument. As a result, lnAction is the
 * only value an instance stores or serializes.
 */
package de.brivetor.ix.client;

import java.io.Serializable;

public class ServerStateC implements Serializable
{
  private static final long serialVersionUID = 1L;
  /**
   * Each flag is a distinct power of two, so flags combine with | and are tested with &. For
   * example, mbAllMembers & mbSubKey equals 2.
   */
  public static final long  mbActionId       = 0x00000001;
  public static final long  mbSubKey         = 0x00000002;
  public static final long  mbAction         = 0x00000004;

  protected int             lnAction;

  /*
   * Combination of all member bits.
   */
  public static final long  mbAllMembers     = 0x00000001 | 0x00000002 | 0x00000004;

  public long getMbActionId()
  {
    return mbActionId;
  }

  public void setMbActionId(long mbActionId)
  {
  }

  public long getMbSubKey()
  {
    return mbSubKey;
  }

  public void setMbSubKey(long mbSubKey)
  {
  }

  public long getMbAction()
  {
    return mbAction;
  }

  public void setMbAction(long mbAction)
  {
  }

  public int getLnAction()
  {
    return lnAction;
  }

  public void setLnAction(int lnAction)
  {
    this.lnAction = lnAction;
  }

  /**
   * Returns 1 | 2 | 4 = 7, every flag bit set.
   */
  public long getMbAllMembers()
  {
    return mbAllMembers;
  }

  public void setMbAllMembers(long mbAllMembers)
  {
  }
}
