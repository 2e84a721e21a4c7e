/*
 * Serializes the result wrapper BResult_1754570852. Its only field, result, is a
 * CheckoutWorkflowHistoryResult that is written and read as a nested object through the stream
 * rather than put into the raw buffer.
 */
package de.brivetor.ix.client;

import byps.BBufferBin;
import byps.BException;
import byps.BInput;
import byps.BInputBin;
import byps.BOutput;
import byps.BOutputBin;
import byps.BSerializer;

public class BSerializer_439024483 extends BSerializer {

	/**
	 * Shared instance, so callers do not need to build a new serializer for each object.
	 */
	public static final BSerializer instance = new BSerializer_439024483();

	public BSerializer_439024483() {
		super(439024483);
	}

	public BSerializer_439024483(int typeIdValue) {
		super(typeIdValue);
	}

	@Override
	public void write(Object v, BOutput _out_, long _version_) throws BException {
		BResult_1754570852 p = (BResult_1754570852) v;
		BOutputBin out = (BOutputBin) _out_;

		BBufferBin buf = out.bbuf;

		out.writeObj(p.result, false, null);
	}

	@Override
	public Object read(Object v, BInput _in_, long _version_) throws BException {
		BInputBin in = (BInputBin) _in_;
		BResult_1754570852 p = (BResult_1754570852) (v != null ? v : in.onObjectCreated(new BResult_1754570852()));
		BBufferBin buf = in.bbuf;

		// Must use the same arguments as the writeObj call in write, false and no explicit
		// serializer, or the stream falls out of step.
		p.result = (CheckoutWorkflowHistoryResult) in.readObj(false, /* CheckoutWorkflowHistoryResult */(BSerializer) null);
		return p;
	}
}
