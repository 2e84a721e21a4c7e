/*
 * Serializes BResult_820228328, a wrapper whose result is an EditInfo. It is written as a nested
 * object with no explicit serializer and read back the same way.
 */
package de.brivetor.ix.client;

import byps.BBufferBin;
import byps.BException;
import byps.BInput;
import byps.BInputBin;
import byps.BOutput;
import byps.BOutputBin;
import byps.BSerializer;

public class BSerializer_474407488 extends BSerializer {

	public static final BSerializer instance = new BSerializer_474407488();

	public BSerializer_474407488() {
		super(474407488);
	}

	public BSerializer_474407488(int typeIdValue) {
		super(typeIdValue);
	}

	@Override
	public void write(Object v, BOutput _out_, long _version_) throws BException {
		BResult_820228328 p = (BResult_820228328) v;
		BOutputBin out = (BOutputBin) _out_;

		BBufferBin buf = out.bbuf;

		out.writeObj(p.result, false, null);
	}

	@Override
	public Object read(Object v, BInput _in_, long _version_) throws BException {
		BInputBin in = (BInputBin) _in_;
		// A non-null v is filled in place; otherwise the new wrapper goes through onObjectCreated
		// before result is read.
		BResult_820228328 p = (BResult_820228328) (v != null ? v : in.onObjectCreated(new BResult_820228328()));
		BBufferBin buf = in.bbuf;

		p.result = (EditInfo) in.readObj(false, null);
		return p;
	}
}
