package de.brivetor.ix.client;

import java.io.Serializable;

/**
 * Metainfo for ReplSet
 */
public class ReplSetNameC implements Serializable {
	protected int lnTStampSync;
	/**
	 * Each mbXxx constant is a distinct single bit, so a member set can be built by OR-ing them
	 * and tested with AND.
	 */
	private static final long serialVersionUID = 1L;
	public static final long mbId = 0x00000001;
	public static final long mbImage = 0x00000002;
	public static final long mbName = 0x00000004;
	/**
	 * The lnXxx fields appear only for the text-like members: Name, Desc and TStamp.
	 */
	protected int lnName;
	public static final long mbDesc = 0x00000008;
	protected int lnDesc;
	public static final long mbTStamp = 0x00000010;
	protected int lnTStamp;
	public static final long mbMobile = 0x00000020;
	/**
	 * This is the OR of all six bits, 0x01 through 0x20 (0x3f). A new member needs the next free
	 * bit, 0x40, and this mask must then grow to 0x7f.
	 */
	public static final long mbAllMembers = 0x0000003f;

	public long getMbId() {
		return mbId;
	}

	/**
	 * The setters for constants are intentionally empty. They exist so the class exposes getter
	 * and setter pairs, and the values can never change.
	 */
	public void setMbId(long mbId) {
		// DO NOTHING, ALL MEMBERS ARE ALWAYS TRUE
	}

	public long getMbImage() {
		return mbImage;
	}

	public void setMbImage(long mbImage) {
		// DO NOTHING, ALL MEMBERS ARE ALWAYS TRUE
	}

	public long getMbName() {
		return mbName;
	}

	public void setMbName(long mbName) {
		// DO NOTHING, ALL MEMBERS ARE ALWAYS TRUE
	}

	public int getLnName() {
		return this.lnName;
	}

	public void setLnName(int lnName) {
		this.lnName = lnName;
	}

	public long getMbDesc() {
		return mbDesc;
	}

	public void setMbDesc(long mbDesc) {
		// DO NOTHING, ALL MEMBERS ARE ALWAYS TRUE
	}

	public int getLnDesc() {
		return this.lnDesc;
	}

	public void setLnDesc(int lnDesc) {
		this.lnDesc = lnDesc;
	}

	public long getMbTStamp() {
		return mbTStamp;
	}

	public void setMbTStamp(long mbTStamp) {
		// DO NOTHING, ALL MEMBERS ARE ALWAYS TRUE
	}

	public int getLnTStamp() {
		return this.lnTStamp;
	}

	public void setLnTStamp(int lnTStamp) {
		this.lnTStamp = lnTStamp;
	}

	public long getMbMobile() {
		return mbMobile;
	}

	public void setMbMobile(long mbMobile) {
		// DO NOTHING, ALL MEMBERS ARE ALWAYS TRUE
	}

	public long getMbAllMembers() {
		return mbAllMembers;
	}

	public void setMbAllMembers(long mbAllMembers) {
		// DO NOTHING, ALL MEMBERS ARE ALWAYS TRUE
	}

	public int getLnTStampSync() {
		return lnTStampSync;
	}

	public void setLnTStampSync(int lnTStampSync) {
		this.lnTStampSync = lnTStampSync;
	}
}
