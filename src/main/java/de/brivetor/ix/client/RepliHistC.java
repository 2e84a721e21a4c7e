package de.brivetor.ix.client;

import java.io.Serializable;

/**
 * Metainfo for RepliHist
 */
public class RepliHistC implements Serializable {
	private static final long serialVersionUID = 1L;
	/**
	 * Bits are assigned in declaration order, from 0x001 up to 0x100.
	 */
	public static final long mbId = 0x00000001;
	public static final long mbTSDate = 0x00000002;
	/**
	 * There is an lnXxx field only for String members, not for the int members Id, ImEx and Succ.
	 */
	protected int lnTSDate;
	public static final long mbImEx = 0x00000004;
	public static final long mbSucc = 0x00000008;
	public static final long mbArcGuid = 0x00000010;
	protected int lnArcGuid;
	public static final long mbArcShort = 0x00000020;
	protected int lnArcShort;
	public static final long mbArcDesc = 0x00000040;
	protected int lnArcDesc;
	public static final long mbTSBegin = 0x00000080;
	protected int lnTSBegin;
	public static final long mbTSEnd = 0x00000100;
	protected int lnTSEnd;
	/**
	 * This is the OR of all nine bits, 0x001 through 0x100 (0x1ff). It must be updated together
	 * with any new bit.
	 */
	public static final long mbAllMembers = 0x000001ff;

	public long getMbId() {
		return mbId;
	}

	/**
	 * This setter is a no-op because the bit values are fixed constants.
	 */
	public void setMbId(long mbId) {
		// DO NOTHING, ALL MEMBERS ARE ALWAYS TRUE
	}

	public long getMbTSDate() {
		return mbTSDate;
	}

	public void setMbTSDate(long mbTSDate) {
		// DO NOTHING, ALL MEMBERS ARE ALWAYS TRUE
	}

	public int getLnTSDate() {
		return this.lnTSDate;
	}

	public void setLnTSDate(int lnTSDate) {
		this.lnTSDate = lnTSDate;
	}

	public long getMbImEx() {
		return mbImEx;
	}

	public void setMbImEx(long mbImEx) {
		// DO NOTHING, ALL MEMBERS ARE ALWAYS TRUE
	}

	public long getMbSucc() {
		return mbSucc;
	}

	public void setMbSucc(long mbSucc) {
		// DO NOTHING, ALL MEMBERS ARE ALWAYS TRUE
	}

	public long getMbArcGuid() {
		return mbArcGuid;
	}

	public void setMbArcGuid(long mbArcGuid) {
		// DO NOTHING, ALL MEMBERS ARE ALWAYS TRUE
	}

	public int getLnArcGuid() {
		return this.lnArcGuid;
	}

	public void setLnArcGuid(int lnArcGuid) {
		this.lnArcGuid = lnArcGuid;
	}

	public long getMbArcShort() {
		return mbArcShort;
	}

	public void setMbArcShort(long mbArcShort) {
		// DO NOTHING, ALL MEMBERS ARE ALWAYS TRUE
	}

	public int getLnArcShort() {
		return this.lnArcShort;
	}

	public void setLnArcShort(int lnArcShort) {
		this.lnArcShort = lnArcShort;
	}

	public long getMbArcDesc() {
		return mbArcDesc;
	}

	public void setMbArcDesc(long mbArcDesc) {
		// DO NOTHING, ALL MEMBERS ARE ALWAYS TRUE
	}

	public int getLnArcDesc() {
		return this.lnArcDesc;
	}

	public void setLnArcDesc(int lnArcDesc) {
		this.lnArcDesc = lnArcDesc;
	}

	public long getMbTSBegin() {
		return mbTSBegin;
	}

	public void setMbTSBegin(long mbTSBegin) {
		// DO NOTHING, ALL MEMBERS ARE ALWAYS TRUE
	}

	public int getLnTSBegin() {
		return this.lnTSBegin;
	}

	public void setLnTSBegin(int lnTSBegin) {
		this.lnTSBegin = lnTSBegin;
	}

	public long getMbTSEnd() {
		return mbTSEnd;
	}

	public void setMbTSEnd(long mbTSEnd) {
		// DO NOTHING, ALL MEMBERS ARE ALWAYS TRUE
	}

	public int getLnTSEnd() {
		return this.lnTSEnd;
	}

	public void setLnTSEnd(int lnTSEnd) {
		this.lnTSEnd = lnTSEnd;
	}

	public long getMbAllMembers() {
		return mbAllMembers;
	}

	public void setMbAllMembers(long mbAllMembers) {
		// DO NOTHING, ALL MEMBERS ARE ALWAYS TRUE
	}
}
