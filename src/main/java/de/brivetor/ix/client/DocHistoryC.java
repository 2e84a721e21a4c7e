/*
 * Names the twelve change bits that DocHistory's setters OR into changedMembers, one power of two
 * per member, plus mbAllMembers, which covers all of them. Each bit constant has an instance
 * getter that returns it and a setter that ignores its argument, so no instance can alter the
 * values. The lnX fields, including lnTStampSync, are ordinary mutable ints, each with a getter
 * and setter.
 */
package de.brivetor.ix.client;

import java.io.Serializable;

public class DocHistoryC implements Serializable {

	private static final long serialVersionUID = 1L;
	protected int lnTStampSync;

	/**
	 * A mask holds this member when mask & mbObjId is nonzero. For example, 0x81 holds mbObjId and
	 * mbGuid (0x80).
	 */
	public static final long mbObjId = 0x1l;
	public long getMbObjId() { return mbObjId; }
	/**
	 * The body is empty, so the argument is dropped and mbObjId stays 0x1. Every other mb setter
	 * here behaves the same way.
	 */
	public void setMbObjId(final long value) { }

	public static final long mbDocId = 0x2l;
	public long getMbDocId() { return mbDocId; }
	public void setMbDocId(final long value) { }

	public static final long mbUser = 0x4l;
	public long getMbUser() { return mbUser; }
	public void setMbUser(final long value) { }

	public static final long mbCreateDate = 0x8l;
	public long getMbCreateDate() { return mbCreateDate; }
	public void setMbCreateDate(final long value) { }

	public static final long mbComment = 0x10l;
	public long getMbComment() { return mbComment; }
	public void setMbComment(final long value) { }

	/**
	 * lnComment, lnVersion, lnDocMD5, lnGuid, lnTStamp and lnTStampSync go with String members of
	 * DocHistory. Unlike the bit constants, they belong to each instance, start at 0 and can be
	 * set.
	 */
	protected int lnComment;
	public int getLnComment() { return lnComment; }
	public void setLnComment(int value) { lnComment = value; }

	public static final long mbVersion = 0x20l;
	public long getMbVersion() { return mbVersion; }
	public void setMbVersion(final long value) { }

	protected int lnVersion;
	public int getLnVersion() { return lnVersion; }
	public void setLnVersion(int value) { lnVersion = value; }

	public static final long mbDocMD5 = 0x40l;
	public long getMbDocMD5() { return mbDocMD5; }
	public void setMbDocMD5(final long value) { }

	protected int lnDocMD5;
	public int getLnDocMD5() { return lnDocMD5; }
	public void setLnDocMD5(int value) { lnDocMD5 = value; }

	public static final long mbGuid = 0x80l;
	public long getMbGuid() { return mbGuid; }
	public void setMbGuid(final long value) { }

	protected int lnGuid;
	public int getLnGuid() { return lnGuid; }
	public void setLnGuid(int value) { lnGuid = value; }

	public static final long mbTStamp = 0x100l;
	public long getMbTStamp() { return mbTStamp; }
	public void setMbTStamp(final long value) { }

	protected int lnTStamp;
	public int getLnTStamp() { return lnTStamp; }
	public void setLnTStamp(int value) { lnTStamp = value; }

	public static final long mbSigId = 0x200l;
	public long getMbSigId() { return mbSigId; }
	public void setMbSigId(final long value) { }

	public static final long mbStatus = 0x400l;
	public long getMbStatus() { return mbStatus; }
	public void setMbStatus(final long value) { }

	public static final long mbFlags = 0x800l;
	public long getMbFlags() { return mbFlags; }
	public void setMbFlags(final long value) { }

	// all members
	public static final long mbAllMembers = 0xFFFl;
	/**
	 * 0xFFF is the OR of all twelve bits 0x1 through 0x800.
	 */
	public long getMbAllMembers() { return mbAllMembers; }
	public void setMbAllMembers(final long value) { }

	public int getLnTStampSync() {
		return lnTStampSync;
	}

	public void setLnTStampSync(int lnTStampSync) {
		this.lnTStampSync = lnTStampSync;
	}
}
