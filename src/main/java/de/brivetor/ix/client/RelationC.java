/*
 * Defines one-bit masks for the members of a relation, plus a mask covering all of them, and
 * carries three mutable int fields with plain getters and setters. The mask setters discard their
 * argument, so each mask getter always returns its fixed constant.
 */
package de.brivetor.ix.client;

import java.io.Serializable;

public class RelationC implements Serializable {
	private static final long serialVersionUID = 1L;
	protected int lnTStampSync;

	/**
	 * members
	 */
	public final static long mbParentId = 1L << 0;
	public final static long mbObjId = 1L << 1;
	public final static long mbOrdinal = 1L << 2;
	public final static long mbStatus = 1L << 3;
	public final static long mbTStamp = 1L << 4;
	protected int lnTStamp;
	public final static long mbGuid = 1L << 5;
	protected int lnGuid;
	/**
	 * (1L << 6) - 1 is 0x3F, bits 0 through 5, which is the OR of the six single-bit masks above;
	 * these are the same values Relation's setters OR into changedMembers.
	 */
	public final static long mbAllMembers = (1L << 6) - 1;

	public long getMbParentId() {
		return mbParentId;
	}

	public void setMbParentId(long mbParentId) {
	}

	public long getMbObjId() {
		return mbObjId;
	}

	public void setMbObjId(long mbObjId) {
	}

	public long getMbOrdinal() {
		return mbOrdinal;
	}

	public void setMbOrdinal(long mbOrdinal) {
	}

	public long getMbStatus() {
		return mbStatus;
	}

	public void setMbStatus(long mbStatus) {
	}

	public long getMbTStamp() {
		return mbTStamp;
	}

	public void setMbTStamp(long mbTStamp) {
	}

	public int getLnTStamp() {
		return lnTStamp;
	}

	public void setLnTStamp(int lnTStamp) {
		this.lnTStamp = lnTStamp;
	}

	public long getMbGuid() {
		return mbGuid;
	}

	public void setMbGuid(long mbGuid) {
	}

	public int getLnGuid() {
		return lnGuid;
	}

	public void setLnGuid(int lnGuid) {
		this.lnGuid = lnGuid;
	}

	public long getMbAllMembers() {
		return mbAllMembers;
	}

	public void setMbAllMembers(long mbAllMembers) {
	}

	public int getLnTStampSync() {
		return lnTStampSync;
	}

	public void setLnTStampSync(int lnTStampSync) {
		this.lnTStampSync = lnTStampSync;
	}
}
