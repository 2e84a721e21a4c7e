/*
 * Reads a ProcessReleaseLock by creating it, or taking the caller's object, and then letting the
 * JSerializer_175726414 parent fill in the inherited fields. Writing is inherited unchanged.
 */
package de.brivetor.ix.client;

import byps.BException;
import byps.BInputJson;
import byps.BSerializer;

public class JSerializer_1270934212 extends JSerializer_175726414 {

	public static final BSerializer instance = new JSerializer_1270934212();

	public JSerializer_1270934212(int stid) {
		super(stid);
	}

	public JSerializer_1270934212() {
		super(1270934212);
	}

	@Override
	public Object internalRead(Object _v, BInputJson bin) throws BException {
		ProcessReleaseLock obj = _v != null ? (ProcessReleaseLock)_v : (ProcessReleaseLock)bin.onObjectCreated(new ProcessReleaseLock());
		super.internalRead(obj, bin);
		return obj;
	}

}
