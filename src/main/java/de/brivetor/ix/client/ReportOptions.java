/*
 * Holds report settings as an array of ERP codes and a mode, with a copy constructor and plain
 * accessors; unlike ReportInfo, its setters record no bits in changedMembers.
 */
package de.brivetor.ix.client;

import java.io.Serializable;

/**
 * Options for the tracing fuetures that will generate ReportRequest records.
 */
public class ReportOptions extends ValueClass implements Serializable {
	private static final long serialVersionUID = 1L;
	protected ReportErpCode[] erpCodes;
	protected ReportModeZ mode;

	public ReportOptions() {
	}

	public ReportOptions(ReportOptions rhs) {
		// The array is copied so changing slots in one object leaves the other alone, but the
		// elements and the mode stay shared; a null array stays null.
		if (rhs.erpCodes != null) {
			this.erpCodes = new ReportErpCode[rhs.erpCodes.length];
			for (int i = 0; i < rhs.erpCodes.length; i++) {
				this.erpCodes[i] = rhs.erpCodes[i];
			}
		}
		this.mode = rhs.mode;
	}

	public ReportErpCode[] getErpCodes() {
		return this.erpCodes;
	}

	public void setErpCodes(ReportErpCode[] erpCodes) {
		this.erpCodes = erpCodes;
	}

	public ReportModeZ getMode() {
		return this.mode;
	}

	public void setMode(ReportModeZ mode) {
		this.mode = mode;
	}
}
