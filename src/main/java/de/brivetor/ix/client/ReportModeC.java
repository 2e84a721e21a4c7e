/*
 * Provides the four report modes both as bit values and as shared ReportModeZ constants, with
 * getters for bean-style access and setters that ignore their argument, so the constants cannot be
 * replaced through them.
 */
package de.brivetor.ix.client;

import java.io.Serializable;

public class ReportModeC implements Serializable {
	private static final long serialVersionUID = 1L;
	// Report modes: No/Limited/Verbose/Full
	public static final long bsetNO = 0x0000;
	public static final long bsetLIMITED = 0x0001;
	public static final long bsetVERBOSE = 0x0002;
	/**
	 * FULL is the OR of LIMITED and VERBOSE, so FULL.isAllTrue(bsetVERBOSE) is true because 3 & 2
	 * == 2, while NO never tests true.
	 */
	public static final long bsetFULL = 0x0003;
	/**
	 * These instances are static and ReportModeZ is mutable, so add, sub or setBset on one changes
	 * it for every user.
	 */
	public static final ReportModeZ NO = new ReportModeZ(bsetNO);
	public static final ReportModeZ LIMITED = new ReportModeZ(bsetLIMITED);
	public static final ReportModeZ VERBOSE = new ReportModeZ(bsetVERBOSE);
	public static final ReportModeZ FULL = new ReportModeZ(bsetFULL);

	public ReportModeZ getFULL() {
		return FULL;
	}

	public void setFULL(ReportModeZ fULL) {
	}

	public ReportModeZ getLIMITED() {
		return LIMITED;
	}

	public void setLIMITED(ReportModeZ lIMITED) {
	}

	public ReportModeZ getNO() {
		return NO;
	}

	public void setNO(ReportModeZ nO) {
	}

	public ReportModeZ getVERBOSE() {
		return VERBOSE;
	}

	public void setVERBOSE(ReportModeZ vERBOSE) {
	}

	public long getBsetFULL() {
		return bsetFULL;
	}

	public void setBsetFULL(long bsetFULL) {
	}

	public long getBsetLIMITED() {
		return bsetLIMITED;
	}

	public void setBsetLIMITED(long bsetLIMITED) {
	}

	public long getBsetNO() {
		return bsetNO;
	}

	public void setBsetNO(long bsetNO) {
	}

	public long getBsetVERBOSE() {
		return bsetVERBOSE;
	}

	public void setBsetVERBOSE(long bsetVERBOSE) {
	}
}
