/*
 * Defines the change-mask bits for the guid, type and TStamp members of PhysDel, together with int
 * ln fields that have plain accessors. The setMb methods ignore their argument, because the bits
 * are constants.
 */
package de.brivetor.ix.client;

import java.io.Serializable;

public class PhysDelDataC implements Serializable {
	private static final long serialVersionUID = 1L;
	protected int lnTStampSync;
	
	
	//============================= Members ====================================
	public static final long mbGuid = 0x1L;
	protected int lnGuid;
	public static final long mbType = 0x2L;
	public static final long mbTStamp = 0x4L;
	protected int lnTStamp;
	/**
	 * 0x1|0x2|0x4 = 0x7; TStampSync has an ln field but no bit, so it is not part of this mask.
	 */
	public static final long mbAllMembers = (mbGuid|mbType|mbTStamp);

	
	//============================= Getter and Setter ==========================
	public long getMbGuid () {
		return mbGuid;
	}
	/**
	 * Does nothing; every setMb method here leaves its constant unchanged.
	 */
	public void setMbGuid (long value) {
	}

	public int getLnGuid () {
		return lnGuid;
	}
	public void setLnGuid (int value) {
		lnGuid = value;
	}

	public long getMbType () {
		return mbType;
	}
	public void setMbType (long value) {
	}

	public long getMbTStamp () {
		return mbTStamp;
	}
	public void setMbTStamp (long value) {
	}

	public int getLnTStamp () {
		return lnTStamp;
	}
	public void setLnTStamp (int value) {
		lnTStamp = value;
	}

	public long getMbAllMembers () {
		return mbAllMembers;
	}
	public void setMbAllMembers (long value) {
	}

	public int getLnTStampSync() {
		return lnTStampSync;
	}

	public void setLnTStampSync(int lnTStampSync) {
		this.lnTStampSync = lnTStampSync;
	}
}
