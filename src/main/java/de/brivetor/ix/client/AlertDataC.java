/*
 * Defines one change bit per Alert member, which Alert's setters OR into changedMembers, plus a
 * stored character length for the memo. The flag setters discard their argument, so the bits stay
 * fixed.
 */
package de.brivetor.ix.client;

import java.io.Serializable;

public class AlertDataC implements Serializable {
  private static final long serialVersionUID = 1L;

  /** 
   * Changed-flag
   */
  public static final long mbDest = 0x00000001L;

  public long getMbDest() { return mbDest; }

  public void setMbDest(long value) { }

  /** 
   * Changed-flag
   */
  public static final long mbSource = 0x00000002L;

  public long getMbSource() { return mbSource; }

  public void setMbSource(long value) { }

  /** 
   * Changed-flag
   */
  public static final long mbType = 0x00000004L;

  public long getMbType() { return mbType; }

  public void setMbType(long value) { }

  /** 
   * Changed-flag
   */
  public static final long mbObjId = 0x00000008L;

  public long getMbObjId() { return mbObjId; }

  public void setMbObjId(long value) { }

  /** 
   * Changed-flag
   */
  public static final long mbExtra1 = 0x00000010L;

  public long getMbExtra1() { return mbExtra1; }

  public void setMbExtra1(long value) { }

  /** 
   * Changed-flag
   */
  public static final long mbExtra2 = 0x00000020L;

  public long getMbExtra2() { return mbExtra2; }

  public void setMbExtra2(long value) { }

  /** 
   * Changed-flag
   */
  public static final long mbMemo = 0x00000040L;

  public long getMbMemo() { return mbMemo; }

  public void setMbMemo(long value) { }

  /** 
   * Length in UNICODE characters (only needed for members of type STRING)
   */

  protected int lnMemo;

  public int getLnMemo() { return lnMemo; }

  public void setLnMemo(int value) { lnMemo = value; }

  /** 
   * Changed-flag
   */
  public static final long mbTime = 0x00000080L;

  public long getMbTime() { return mbTime; }

  public void setMbTime(long value) { }

  /** 
   * Changed-flag: all members
   */
  public static final long mbAllMembers = 0x000000FFL;

  public long getMbAllMembers() { return mbAllMembers; }

  public void setMbAllMembers(long value) { }

}
