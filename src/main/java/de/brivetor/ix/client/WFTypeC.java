/*
 * Publishes three fixed workflow type values both as raw long bit values and as shared WFTypeZ
 * instances, all read through getters whose setters discard their argument.
 */
package de.brivetor.ix.client;

import java.io.Serializable;

/** Holder for predefined WFType values */
public class WFTypeC implements Serializable {
	private static final long serialVersionUID = 1L;
	
	/**
	 * bsetACTIVE is 0 and sets no bit, so WFTypeZ.isTrue(bsetACTIVE) is false for any bset. Only
	 * an exact comparison, as done by equals or toString, picks out ACTIVE.
	 */
	public static final long bsetACTIVE = 0;
	public static final long bsetFINISHED = 1;
	public static final long bsetTEMPLATE = 2;
	
	public static final WFTypeZ ACTIVE   = new WFTypeZ(bsetACTIVE);
	public static final WFTypeZ FINISHED = new WFTypeZ(bsetFINISHED);
	public static final WFTypeZ TEMPLATE = new WFTypeZ(bsetTEMPLATE);

	public WFTypeZ getACTIVE() {
		return ACTIVE;
	}

	public void setACTIVE(WFTypeZ _fake_ACTIVE) {
	}

	public WFTypeZ getFINISHED() {
		return FINISHED;
	}

	public void setFINISHED(WFTypeZ _fake_FINISHED) {
	}

	public WFTypeZ getTEMPLATE() {
		return TEMPLATE;
	}

	public void setTEMPLATE(WFTypeZ _fake_TEMPLATE) {
	}

	public long getBsetACTIVE() {
		return bsetACTIVE;
	}

	public void setBsetACTIVE(long _fake_bsetACTIVE) {
	}

	public long getBsetFINISHED() {
		return bsetFINISHED;
	}

	public void setBsetFINISHED(long _fake_bsetFINISHED) {
	}

	public long getBsetTEMPLATE() {
		return bsetTEMPLATE;
	}

	public void setBsetTEMPLATE(long _fake_bsetTEMPLATE) {
	}
}
