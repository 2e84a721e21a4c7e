/*
 * Defines one single-bit mask per MapHead field (id 1, lockId 2, objId 4, TStamp 8, guid 16). Each
 * MapHead setter ORs its mask into changedMembers, so callers can tell which fields were set. The
 * class also holds three mutable int values with plain accessors.
 */
package de.brivetor.ix.client;

import java.io.Serializable;

/**
 * Konstantenzeile f&uuml;r Map&#8209;Header.
 * <p>
 * Java: <code>import de.brivetor.ix.client.MapHeadC;</code>
 **/
@SuppressWarnings("all")
public class MapHeadC
  implements Serializable
{
  private static final long serialVersionUID =  1 ;
  /**
   * Wertebegrenzungsmaske.
   * <p>
   * value: 1
   **/
  public static final long mbId = 1L;
  public long getMbId() { return mbId ; }
  /**
   * The argument is discarded, so the constant cannot change through bean-style access; the other
   * mask setters work the same way.
   */
  public void setMbId( @SuppressWarnings("unused") long ignored ) { /* null */ }

  /**
   * Wertebegrenzungsmaske.
   * <p>
   * value: 2
   **/
  public static final long mbLockId = 2L;
  public long getMbLockId() { return mbLockId ; }
  public void setMbLockId( @SuppressWarnings("unused") long ignored ) { /* null */ }

  /**
   * Wertebegrenzungsmaske.
   * <p>
   * value: 4
   **/
  public static final long mbObjId = 4L;
  public long getMbObjId() { return mbObjId ; }
  public void setMbObjId( @SuppressWarnings("unused") long ignored ) { /* null */ }

  /**
   * Wertebegrenzungsmaske.
   * <p>
   * value: 8
   **/
  public static final long mbTStamp = 8L;
  public long getMbTStamp() { return mbTStamp ; }
  public void setMbTStamp( @SuppressWarnings("unused") long ignored ) { /* null */ }

  /**
   * Wertebegrenzungsmaske.
   * <p>
   * value: 16
   **/
  public static final long mbGuid = 16L;
  /**
   * Each mask must stay a distinct bit; if two masks shared a bit, the two MapHead fields could
   * not be told apart in changedMembers.
   */
  public long getMbGuid() { return mbGuid ; }
  public void setMbGuid( @SuppressWarnings("unused") long ignored ) { /* null */ }

  /**
   * Wertebegrenzungsmaske.
   * <p>
   * value: 31
   **/
  public static final long mbAllMembers = 31L;
  /**
   * 31 is 1|2|4|8|16, so a new mask must also be added here, or it falls outside the all-members
   * value.
   */
  public long getMbAllMembers() { return mbAllMembers ; }
  public void setMbAllMembers( @SuppressWarnings("unused") long ignored ) { /* null */ }

  /**
   * Unlike the masks, these are per-instance fields with no bit of their own and no range check;
   * each is zero until set.
   */
  protected int lnId;
  public int getLnId() { return lnId ; }
  public void setLnId( int value ) { lnId = value ; }
  protected int lnTStamp;
  public int getLnTStamp() { return lnTStamp ; }
  public void setLnTStamp( int value ) { lnTStamp = value ; }
  protected int lnGuid;
  public int getLnGuid() { return lnGuid ; }
  public void setLnGuid( int value ) { lnGuid = value ; }
}
