/*
 * Defines one bit per scalar Action member for change and selection masks, and carries per-object
 * ints for the lengths of its string members. The static mb* values are fixed; their bean
 * accessors return the constant, and their setters ignore the argument. Only the ln* fields are
 * instance state, and BSerializer_423487901 writes and reads them in a fixed order.
 */
package de.brivetor.ix.client.feed;

import java.io.Serializable;

/**
 * Member bits of Action for the change mask (mb*), and the lengths of its string members (ln*).
 */
public class ActionDataC implements Serializable {
  private static final long serialVersionUID = 1L;
  /**
   * 16383 is 2^14 - 1, the OR of all fourteen bits below, from 1 (mbGuid) up to 8192
   * (mbTStampSync).
   */
  public static final long mbAllMembers = 16383L;
  public static final long mbChangeCounter = 128L;
  public static final long mbCreateDateIso = 32L;
  public static final long mbDocVersionGuid = 512L;
  public static final long mbFeedGuid = 4L;
  public static final long mbGuid = 1L;
  public static final long mbParentGuid = 8L;
  /**
   * Action defines no setter that sets this bit; setType leaves the mask untouched.
   */
  public static final long mbRawType = 2L;
  public static final long mbTStamp = 2048L;
  public static final long mbText = 256L;
  public static final long mbUpdateDateIso = 64L;
  public static final long mbUserGuid = 16L;
  public static final long mbWorkflowGuid = 1024L;
  public static final long mbAcl = 4096L;
  public static final long mbTStampSync = 8192L;
  /**
   * Instance fields, 0 until set; reordering them requires matching changes to both write and read
   * in BSerializer_423487901.
   */
  protected int lnCreateDateIso;
  protected int lnDocVersionGuid;
  protected int lnFeedGuid;
  protected int lnGuid;
  protected int lnParentGuid;
  protected int lnTStamp;
  protected int lnText;
  protected int lnUpdateDateIso;
  protected int lnUserGuid;
  protected int lnWorkflowGuid;
  protected int lnAcl;
  protected int lnTStampSync;

  public long getMbAllMembers() { return mbAllMembers; }

  /**
   * Setters for the mb* constants have empty bodies because static final fields cannot be
   * assigned; they exist only so each constant has a bean getter/setter pair.
   */
  public void setMbAllMembers(long value) { }

  public long getMbChangeCounter() { return mbChangeCounter; }

  public void setMbChangeCounter(long value) { }

  public long getMbCreateDateIso() { return mbCreateDateIso; }

  public void setMbCreateDateIso(long value) { }

  public long getMbDocVersionGuid() { return mbDocVersionGuid; }

  public void setMbDocVersionGuid(long value) { }

  public long getMbFeedGuid() { return mbFeedGuid; }

  public void setMbFeedGuid(long value) { }

  public long getMbGuid() { return mbGuid; }

  public void setMbGuid(long value) { }

  public long getMbParentGuid() { return mbParentGuid; }

  public void setMbParentGuid(long value) { }

  public long getMbRawType() { return mbRawType; }

  public void setMbRawType(long value) { }

  public long getMbTStamp() { return mbTStamp; }

  public void setMbTStamp(long value) { }

  public long getMbText() { return mbText; }

  public void setMbText(long value) { }

  public long getMbUpdateDateIso() { return mbUpdateDateIso; }

  public void setMbUpdateDateIso(long value) { }

  public long getMbUserGuid() { return mbUserGuid; }

  public void setMbUserGuid(long value) { }

  public long getMbWorkflowGuid() { return mbWorkflowGuid; }

  public void setMbWorkflowGuid(long value) { }

  public long getMbAcl() { return mbAcl; }

  public void setMbAcl(long value) { }

  public long getMbTStampSync() { return mbTStampSync; }

  public void setMbTStampSync(long value) { }

  public int getLnCreateDateIso() { return lnCreateDateIso; }

  /**
   * Plain store with no check, so negative or zero lengths are kept as given.
   */
  public void setLnCreateDateIso(int value) { lnCreateDateIso = value; }

  public int getLnDocVersionGuid() { return lnDocVersionGuid; }

  public void setLnDocVersionGuid(int value) { lnDocVersionGuid = value; }

  public int getLnFeedGuid() { return lnFeedGuid; }

  public void setLnFeedGuid(int value) { lnFeedGuid = value; }

  public int getLnGuid() { return lnGuid; }

  public void setLnGuid(int value) { lnGuid = value; }

  public int getLnParentGuid() { return lnParentGuid; }

  public void setLnParentGuid(int value) { lnParentGuid = value; }

  public int getLnTStamp() { return lnTStamp; }

  public void setLnTStamp(int value) { lnTStamp = value; }

  public int getLnText() { return lnText; }

  public void setLnText(int value) { lnText = value; }

  public int getLnUpdateDateIso() { return lnUpdateDateIso; }

  public void setLnUpdateDateIso(int value) { lnUpdateDateIso = value; }

  public int getLnUserGuid() { return lnUserGuid; }

  public void setLnUserGuid(int value) { lnUserGuid = value; }

  public int getLnWorkflowGuid() { return lnWorkflowGuid; }

  public void setLnWorkflowGuid(int value) { lnWorkflowGuid = value; }

  public int getLnAcl() { return lnAcl; }

  public void setLnAcl(int value) { lnAcl = value; }

  public int getLnTStampSync() { return lnTStampSync; }

  public void setLnTStampSync(int value) { lnTStampSync = value; }
}
