/*
 * Handles PhysDelDocsC with no bytes of its own: write puts nothing in the buffer and read
 * consumes nothing.
 */
package de.brivetor.ix.client;

import byps.BBufferBin;
import byps.BException;
import byps.BInput;
import byps.BInputBin;
import byps.BOutput;
import byps.BOutputBin;
import byps.BSerializer;

public class BSerializer_434896477 extends BSerializer {
	public static final BSerializer instance = new BSerializer_434896477();
	public BSerializer_434896477() {
		super(434896477);
	}
	public BSerializer_434896477(int nTypeId) {
		super(nTypeId);
	}
	@Override
	public void write(Object objBase, BOutput out, long nVersion) throws BException {
		PhysDelDocsC obj = (PhysDelDocsC) objBase;
		BOutputBin bout = (BOutputBin) out;
		BBufferBin bbuf = bout.bbuf;
	}
	@Override
	public Object read(Object objBase, BInput in, long nVersion) throws BException {
		BInputBin bin = (BInputBin) in;
		// read still returns an instance, either the one passed in or a new one registered through
		// onObjectCreated, so the caller receives a PhysDelDocsC even though no fields are
		// restored.
		PhysDelDocsC obj = (objBase != null) ? (PhysDelDocsC) objBase : (PhysDelDocsC) bin.onObjectCreated(new PhysDelDocsC());
		BBufferBin bbuf = bin.bbuf;
		return obj;
	}
}
