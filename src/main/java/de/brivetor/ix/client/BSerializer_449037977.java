/*
 * Extends the field layout of BSerializer_175726414 with one string for WorkflowImportOptions.
 * write runs the superclass write first and then appends replaceMissingUserByUserId. read lets the
 * superclass go first and then reads that string, so both sides see the inherited fields ahead of
 * the added one.
 */
package de.brivetor.ix.client;

import byps.BBufferBin;
import byps.BException;
import byps.BInput;
import byps.BInputBin;
import byps.BOutput;
import byps.BOutputBin;
import byps.BSerializer;

public class BSerializer_449037977 extends BSerializer_175726414 {

	public static final BSerializer instance = new BSerializer_449037977();

	public BSerializer_449037977() {
		super(449037977);
	}

	public BSerializer_449037977(int typeIdValue) {
		super(typeIdValue);
	}

	@Override
	public void write(Object v, BOutput _out_, long _version_) throws BException {
		WorkflowImportOptions p = (WorkflowImportOptions) v;
		super.write(p, _out_, _version_);
		BOutputBin out = (BOutputBin) _out_;

		BBufferBin buf = out.bbuf;

		buf.putString(p.replaceMissingUserByUserId);
	}

	@Override
	public Object read(Object v, BInput _in_, long _version_) throws BException {
		BInputBin in = (BInputBin) _in_;
		WorkflowImportOptions p = (WorkflowImportOptions) (v != null ? v : in.onObjectCreated(new WorkflowImportOptions()));
		// p is passed as v, so the superclass is handed this object to fill rather than null.
		super.read(p, in, _version_);
		BBufferBin buf = in.bbuf;

		p.replaceMissingUserByUserId = buf.getString();
		return p;
	}
}
