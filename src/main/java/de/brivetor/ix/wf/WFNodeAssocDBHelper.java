/*
 * Pairs a WFNodeAssoc with a helper that holds an ordinal. The constructor registers the helper on
 * the value, so fromValue reuses it, and toValue detaches it.
 */
package de.brivetor.ix.wf;

import de.brivetor.ix.client.WFNodeAssoc;

public class WFNodeAssocDBHelper {
	private WFNodeAssoc _value;
	private int ordinal;
	
	public WFNodeAssocDBHelper(WFNodeAssoc value) {
		_value = value;
		_value.setDbHelper(this);
	}
	
	public static WFNodeAssocDBHelper fromValue(WFNodeAssoc v) {
		WFNodeAssocDBHelper h = (WFNodeAssocDBHelper)v.getDbHelper();
		if (h==null) {
			h = new WFNodeAssocDBHelper(v);
		}
		return h;
	}
	
	public WFNodeAssoc getValue()	{ return _value; }
	/**
	 * Clearing the link makes a later fromValue build a fresh helper whose ordinal starts at 0.
	 */
	public WFNodeAssoc toValue()	{ _value.setDbHelper(null); return _value; }
	
	
	
	public int getOrdinal() {
		return ordinal;
	}
	
	public void setOrdinal(int ordinal) {
		this.ordinal = ordinal;
	}
}
