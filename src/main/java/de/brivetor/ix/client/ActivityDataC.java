package de.brivetor.ix.client;

import java.io.Serializable;

/**
 * Bit masks for the members of an activity, one bit each, meant to be ORed together into a set of
 * changed members. Each ln field holds a length in Unicode characters, and only string members
 * need one.
 */
public class ActivityDataC implements Serializable {
	protected int lnTStampSync;
	protected int lnTransId;
  /**
   * Fixed at 1, so serialized forms from builds with a different field layout are still treated as
   * compatible.
   */
  private static final long serialVersionUID = 1L;

  /** 
   * Changed-flag
   */
  public static final long mbGuid = 0x00000001L;

  /**
   * Returns the constant. The flag bits cannot vary between instances.
   */
  public long getMbGuid() { return mbGuid; }

  /**
   * Does nothing. The flag is a constant, and the setter only pairs with the getter as a bean
   * property.
   */
  public void setMbGuid(long value) { }

  /** 
   * Length in UNICODE characters (only needed for members of type STRING)
   */

  protected int lnGuid;

  /**
   * Stays 0 until set. Nothing in this class fills it in.
   */
  public int getLnGuid() { return lnGuid; }

  /**
   * Takes any int without a range check, so zero or negative values are stored unchanged.
   */
  public void setLnGuid(int value) { lnGuid = value; }

  /** 
   * Changed-flag
   */
  public static final long mbObjGuid = 0x00000002L;

  public long getMbObjGuid() { return mbObjGuid; }

  public void setMbObjGuid(long value) { }

  /** 
   * Length in UNICODE characters (only needed for members of type STRING)
   */

  protected int lnObjGuid;

  public int getLnObjGuid() { return lnObjGuid; }

  public void setLnObjGuid(int value) { lnObjGuid = value; }

  /** 
   * Changed-flag
   */
  public static final long mbTStamp = 0x00000004L;

  public long getMbTStamp() { return mbTStamp; }

  public void setMbTStamp(long value) { }

  /** 
   * Length in UNICODE characters (only needed for members of type STRING)
   */

  protected int lnTStamp;

  public int getLnTStamp() { return lnTStamp; }

  public void setLnTStamp(int value) { lnTStamp = value; }

  /** 
   * Changed-flag
   */
  public static final long mbProject = 0x00000008L;

  public long getMbProject() { return mbProject; }

  public void setMbProject(long value) { }

  /** 
   * Length in UNICODE characters (only needed for members of type STRING)
   */

  protected int lnProject;

  public int getLnProject() { return lnProject; }

  public void setLnProject(int value) { lnProject = value; }

  /** 
   * Changed-flag
   */
  public static final long mbRevVers = 0x00000010L;

  public long getMbRevVers() { return mbRevVers; }

  public void setMbRevVers(long value) { }

  /** 
   * Length in UNICODE characters (only needed for members of type STRING)
   */

  protected int lnRevVers;

  public int getLnRevVers() { return lnRevVers; }

  public void setLnRevVers(int value) { lnRevVers = value; }

  /** 
   * Changed-flag
   */
  public static final long mbReceiverId = 0x00000020L;

  /**
   * Unlike the members above, ReceiverId, SenderId and Prio have no length field, so they are not
   * string members.
   */
  public long getMbReceiverId() { return mbReceiverId; }

  public void setMbReceiverId(long value) { }

  /** 
   * Changed-flag
   */
  public static final long mbSenderId = 0x00000040L;

  public long getMbSenderId() { return mbSenderId; }

  public void setMbSenderId(long value) { }

  /** 
   * Changed-flag
   */
  public static final long mbPrio = 0x00000080L;

  public long getMbPrio() { return mbPrio; }

  public void setMbPrio(long value) { }

  /** 
   * Changed-flag
   */
  public static final long mbName = 0x00000100L;

  public long getMbName() { return mbName; }

  public void setMbName(long value) { }

  /** 
   * Length in UNICODE characters (only needed for members of type STRING)
   */

  protected int lnName;

  public int getLnName() { return lnName; }

  public void setLnName(int value) { lnName = value; }

  /** 
   * Changed-flag
   */
  public static final long mbDestination = 0x00000200L;

  public long getMbDestination() { return mbDestination; }

  public void setMbDestination(long value) { }

  /** 
   * Length in UNICODE characters (only needed for members of type STRING)
   */

  protected int lnDestination;

  public int getLnDestination() { return lnDestination; }

  public void setLnDestination(int value) { lnDestination = value; }

  /** 
   * Changed-flag
   */
  public static final long mbSentAtIso = 0x00000400L;

  public long getMbSentAtIso() { return mbSentAtIso; }

  public void setMbSentAtIso(long value) { }

  /** 
   * Length in UNICODE characters (only needed for members of type STRING)
   */

  protected int lnSentAtIso;

  public int getLnSentAtIso() { return lnSentAtIso; }

  public void setLnSentAtIso(int value) { lnSentAtIso = value; }

  /** 
   * Changed-flag
   */
  public static final long mbSentMode = 0x00000800L;

  public long getMbSentMode() { return mbSentMode; }

  public void setMbSentMode(long value) { }

  /** 
   * Length in UNICODE characters (only needed for members of type STRING)
   */

  protected int lnSentMode;

  public int getLnSentMode() { return lnSentMode; }

  public void setLnSentMode(int value) { lnSentMode = value; }

  /** 
   * Changed-flag
   */
  public static final long mbDueDateIso = 0x00001000L;

  public long getMbDueDateIso() { return mbDueDateIso; }

  public void setMbDueDateIso(long value) { }

  /** 
   * Length in UNICODE characters (only needed for members of type STRING)
   */

  protected int lnDueDateIso;

  public int getLnDueDateIso() { return lnDueDateIso; }

  public void setLnDueDateIso(int value) { lnDueDateIso = value; }

  /** 
   * Changed-flag
   */
  public static final long mbBackAt = 0x00002000L;

  public long getMbBackAt() { return mbBackAt; }

  public void setMbBackAt(long value) { }

  /** 
   * Length in UNICODE characters (only needed for members of type STRING)
   */

  protected int lnBackAt;

  public int getLnBackAt() { return lnBackAt; }

  public void setLnBackAt(int value) { lnBackAt = value; }

  /** 
   * Changed-flag
   */
  public static final long mbBackMode = 0x00004000L;

  public long getMbBackMode() { return mbBackMode; }

  public void setMbBackMode(long value) { }

  /** 
   * Length in UNICODE characters (only needed for members of type STRING)
   */

  protected int lnBackMode;

  public int getLnBackMode() { return lnBackMode; }

  public void setLnBackMode(int value) { lnBackMode = value; }

  /** 
   * Changed-flag
   */
  public static final long mbComment = 0x00008000L;

  public long getMbComment() { return mbComment; }

  public void setMbComment(long value) { }

  /** 
   * Length in UNICODE characters (only needed for members of type STRING)
   */

  protected int lnComment;

  public int getLnComment() { return lnComment; }

  public void setLnComment(int value) { lnComment = value; }

  /** 
   * Changed-flag
   */
  public static final long mbFileName = 0x00010000L;

  public long getMbFileName() { return mbFileName; }

  public void setMbFileName(long value) { }

  /** 
   * Length in UNICODE characters (only needed for members of type STRING)
   */

  protected int lnFileName;

  public int getLnFileName() { return lnFileName; }

  public void setLnFileName(int value) { lnFileName = value; }

  /** 
   * Changed-flag
   */
  public static final long mbUd0 = 0x00020000L;

  /**
   * The Ud0 to Ud9 flags are consecutive bits, from 0x00020000 for Ud0 up to 0x04000000 for Ud9.
   */
  public long getMbUd0() { return mbUd0; }

  public void setMbUd0(long value) { }

  /** 
   * Length in UNICODE characters (only needed for members of type STRING)
   */

  protected int lnUd0;

  public int getLnUd0() { return lnUd0; }

  public void setLnUd0(int value) { lnUd0 = value; }

  /** 
   * Changed-flag
   */
  public static final long mbUd1 = 0x00040000L;

  public long getMbUd1() { return mbUd1; }

  public void setMbUd1(long value) { }

  /** 
   * Length in UNICODE characters (only needed for members of type STRING)
   */

  protected int lnUd1;

  public int getLnUd1() { return lnUd1; }

  public void setLnUd1(int value) { lnUd1 = value; }

  /** 
   * Changed-flag
   */
  public static final long mbUd2 = 0x00080000L;

  public long getMbUd2() { return mbUd2; }

  public void setMbUd2(long value) { }

  /** 
   * Length in UNICODE characters (only needed for members of type STRING)
   */

  protected int lnUd2;

  public int getLnUd2() { return lnUd2; }

  public void setLnUd2(int value) { lnUd2 = value; }

  /** 
   * Changed-flag
   */
  public static final long mbUd3 = 0x00100000L;

  public long getMbUd3() { return mbUd3; }

  public void setMbUd3(long value) { }

  /** 
   * Length in UNICODE characters (only needed for members of type STRING)
   */

  protected int lnUd3;

  public int getLnUd3() { return lnUd3; }

  public void setLnUd3(int value) { lnUd3 = value; }

  /** 
   * Changed-flag
   */
  public static final long mbUd4 = 0x00200000L;

  public long getMbUd4() { return mbUd4; }

  public void setMbUd4(long value) { }

  /** 
   * Length in UNICODE characters (only needed for members of type STRING)
   */

  protected int lnUd4;

  public int getLnUd4() { return lnUd4; }

  public void setLnUd4(int value) { lnUd4 = value; }

  /** 
   * Changed-flag
   */
  public static final long mbUd5 = 0x00400000L;

  public long getMbUd5() { return mbUd5; }

  public void setMbUd5(long value) { }

  /** 
   * Length in UNICODE characters (only needed for members of type STRING)
   */

  protected int lnUd5;

  public int getLnUd5() { return lnUd5; }

  public void setLnUd5(int value) { lnUd5 = value; }

  /** 
   * Changed-flag
   */
  public static final long mbUd6 = 0x00800000L;

  public long getMbUd6() { return mbUd6; }

  public void setMbUd6(long value) { }

  /** 
   * Length in UNICODE characters (only needed for members of type STRING)
   */

  protected int lnUd6;

  public int getLnUd6() { return lnUd6; }

  public void setLnUd6(int value) { lnUd6 = value; }

  /** 
   * Changed-flag
   */
  public static final long mbUd7 = 0x01000000L;

  public long getMbUd7() { return mbUd7; }

  public void setMbUd7(long value) { }

  /** 
   * Length in UNICODE characters (only needed for members of type STRING)
   */

  protected int lnUd7;

  public int getLnUd7() { return lnUd7; }

  public void setLnUd7(int value) { lnUd7 = value; }

  /** 
   * Changed-flag
   */
  public static final long mbUd8 = 0x02000000L;

  public long getMbUd8() { return mbUd8; }

  public void setMbUd8(long value) { }

  /** 
   * Length in UNICODE characters (only needed for members of type STRING)
   */

  protected int lnUd8;

  public int getLnUd8() { return lnUd8; }

  public void setLnUd8(int value) { lnUd8 = value; }

  /** 
   * Changed-flag
   */
  public static final long mbUd9 = 0x04000000L;

  public long getMbUd9() { return mbUd9; }

  public void setMbUd9(long value) { }

  /** 
   * Length in UNICODE characters (only needed for members of type STRING)
   */

  protected int lnUd9;

  /**
   * Ud9 is the last member, with bit 26, the highest bit in use.
   */
  public int getLnUd9() { return lnUd9; }

  public void setLnUd9(int value) { lnUd9 = value; }

  /** 
   * Changed-flag: all members
   */
  public static final long mbAllMembers = 0x07FFFFFFL;

  /**
   * Covers bits 0 to 26, so 2^27 - 1 = 0x07FFFFFF. A new member needs bit 0x08000000, and this
   * mask must be widened to 0x0FFFFFFF to keep covering every member.
   */
  public long getMbAllMembers() { return mbAllMembers; }

  /**
   * Ignores its argument, so the mask stays in step with the flags above.
   */
  public void setMbAllMembers(long value) { }

	public int getLnTransId() {
		return lnTransId;
	}

	public void setLnTransId(int lnTransId) {
		this.lnTransId = lnTransId;
	}

	public int getLnTStampSync() {
		return lnTStampSync;
	}

	public void setLnTStampSync(int lnTStampSync) {
		this.lnTStampSync = lnTStampSync;
	}
}
