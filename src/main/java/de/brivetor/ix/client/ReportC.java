package de.brivetor.ix.client;

import java.io.Serializable;

/**
 * Metainfo for Report
 */
public class ReportC implements Serializable {
	private static final long serialVersionUID = 1L;
	protected int lnExtra3;
	/**
	 * There are nine member bits, 0x001 through 0x100. mbAllMembers below is their OR, 0x1ff.
	 */
	public static final long mbId = 0x00000001;
	/**
	 * Id has an lnId field here because ReportInfo.id is a String.
	 */
	protected int lnId;
	public static final long mbActionNo = 0x00000002;
	public static final long mbUserId = 0x00000004;
	public static final long mbActTime = 0x00000008;
	public static final long mbObjId = 0x00000010;
	public static final long mbExtra1 = 0x00000020;
	public static final long mbExtra2 = 0x00000040;
	public static final long mbSessionNo = 0x00000080;
	public static final long mbText = 0x00000100;
	protected int lnText;
	/**
	 * This mask must stay equal to the OR of every mbXxx above.
	 */
	public static final long mbAllMembers = 0x000001ff;

	public long getMbId() {
		return mbId;
	}

	/**
	 * Setters of the bit constants deliberately ignore their argument.
	 */
	public void setMbId(long mbId) {
		// DO NOTHING, ALL MEMBERS ARE ALWAYS TRUE
	}

	public int getLnId() {
		return this.lnId;
	}

	public void setLnId(int lnId) {
		this.lnId = lnId;
	}

	public long getMbActionNo() {
		return mbActionNo;
	}

	public void setMbActionNo(long mbActionNo) {
		// DO NOTHING, ALL MEMBERS ARE ALWAYS TRUE
	}

	public long getMbUserId() {
		return mbUserId;
	}

	public void setMbUserId(long mbUserId) {
		// DO NOTHING, ALL MEMBERS ARE ALWAYS TRUE
	}

	public long getMbActTime() {
		return mbActTime;
	}

	public void setMbActTime(long mbActTime) {
		// DO NOTHING, ALL MEMBERS ARE ALWAYS TRUE
	}

	public long getMbObjId() {
		return mbObjId;
	}

	public void setMbObjId(long mbObjId) {
		// DO NOTHING, ALL MEMBERS ARE ALWAYS TRUE
	}

	public long getMbExtra1() {
		return mbExtra1;
	}

	public void setMbExtra1(long mbExtra1) {
		// DO NOTHING, ALL MEMBERS ARE ALWAYS TRUE
	}

	public long getMbExtra2() {
		return mbExtra2;
	}

	public void setMbExtra2(long mbExtra2) {
		// DO NOTHING, ALL MEMBERS ARE ALWAYS TRUE
	}

	public long getMbSessionNo() {
		return mbSessionNo;
	}

	public void setMbSessionNo(long mbSessionNo) {
		// DO NOTHING, ALL MEMBERS ARE ALWAYS TRUE
	}

	public long getMbText() {
		return mbText;
	}

	public void setMbText(long mbText) {
		// DO NOTHING, ALL MEMBERS ARE ALWAYS TRUE
	}

	public int getLnText() {
		return this.lnText;
	}

	public void setLnText(int lnText) {
		this.lnText = lnText;
	}

	public long getMbAllMembers() {
		return mbAllMembers;
	}

	public void setMbAllMembers(long mbAllMembers) {
		// DO NOTHING, ALL MEMBERS ARE ALWAYS TRUE
	}

	public int getLnExtra3() {
		return lnExtra3;
	}

	public void setLnExtra3(int lnExtra3) {
		this.lnExtra3 = lnExtra3;
	}
}
