/*
 * Holds the change-mask bits for the nine PublicDownload members, plus ln* ints kept per instance.
 * Each mb* value is a distinct power of two, so masks combine with OR and are tested with AND. The
 * paired getters return these constants, and the setters accept a value and discard it, so the
 * bits never change at runtime.
 */
package de.brivetor.ix.client;

import java.io.Serializable;

/**
 * Member bits of PublicDownload for the change mask (mb*), and the lengths of its string members (ln*).
 */
public class PublicDownloadDataC implements Serializable {
  private static final long serialVersionUID = 1L;
  /**
   * Union of the nine single bits, 1+2+4+8+16+32+64+128+256 = 511, which is the low nine bits all
   * set. To stay the union of every member, any new member bit must also be ORed in here.
   */
  public static final long mbAllMembers = 511L;
  public static final long mbDocId = 16L;
  public static final long mbExpiration = 8L;
  public static final long mbId = 1L;
  public static final long mbObjId = 64L;
  public static final long mbRemaining = 4L;
  public static final long mbTimeStamp = 2L;
  public static final long mbUserId = 32L;
  public static final long mbAttachmentCode = 256L;
  public static final long mbFileName = 128L;
  /**
   * Instance fields, unlike the static mb* constants, so each object carries its own values. All
   * of them start at 0 until their setters are called.
   */
  protected int lnExpiration;
  protected int lnId;
  protected int lnTimeStamp;
  protected int lnAttachmentCode;
  protected int lnFileName;

  public long getMbAllMembers() { return mbAllMembers; }

  /**
   * Discards its argument, because mbAllMembers is final and stays 511. The other mb* setters
   * below behave the same way.
   */
  public void setMbAllMembers(long value) { }

  public long getMbDocId() { return mbDocId; }

  public void setMbDocId(long value) { }

  public long getMbExpiration() { return mbExpiration; }

  public void setMbExpiration(long value) { }

  public long getMbId() { return mbId; }

  public void setMbId(long value) { }

  public long getMbObjId() { return mbObjId; }

  public void setMbObjId(long value) { }

  public long getMbRemaining() { return mbRemaining; }

  public void setMbRemaining(long value) { }

  public long getMbTimeStamp() { return mbTimeStamp; }

  public void setMbTimeStamp(long value) { }

  public long getMbUserId() { return mbUserId; }

  public void setMbUserId(long value) { }

  public long getMbAttachmentCode() { return mbAttachmentCode; }

  public void setMbAttachmentCode(long value) { }

  public long getMbFileName() { return mbFileName; }

  public void setMbFileName(long value) { }

  public int getLnExpiration() { return lnExpiration; }

  public void setLnExpiration(int value) { lnExpiration = value; }

  public int getLnId() { return lnId; }

  public void setLnId(int value) { lnId = value; }

  public int getLnTimeStamp() { return lnTimeStamp; }

  public void setLnTimeStamp(int value) { lnTimeStamp = value; }

  public int getLnAttachmentCode() { return lnAttachmentCode; }

  public void setLnAttachmentCode(int value) { lnAttachmentCode = value; }

  public int getLnFileName() { return lnFileName; }

  public void setLnFileName(int value) { lnFileName = value; }
}
