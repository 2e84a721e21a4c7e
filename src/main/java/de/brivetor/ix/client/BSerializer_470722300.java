/*
 * Serializes BResult_1737266313, whose result field is a ConfigFile array. The array is delegated
 * to the shared BSerializer_1737266313 instance on both the write and the read side.
 */
package de.brivetor.ix.client;

import byps.BBufferBin;
import byps.BException;
import byps.BInput;
import byps.BInputBin;
import byps.BOutput;
import byps.BOutputBin;
import byps.BSerializer;

public class BSerializer_470722300 extends BSerializer {

	public static final BSerializer instance = new BSerializer_470722300();

	public BSerializer_470722300() {
		super(470722300);
	}

	public BSerializer_470722300(int typeIdValue) {
		super(typeIdValue);
	}

	@Override
	public void write(Object v, BOutput _out_, long _version_) throws BException {
		BResult_1737266313 p = (BResult_1737266313) v;
		BOutputBin out = (BOutputBin) _out_;

		BBufferBin buf = out.bbuf;

		// The explicit serializer and the flag false must match the readObj call in read, or the
		// array would be decoded with a different layout than it was written with.
		out.writeObj(p.result, false, BSerializer_1737266313.instance);
	}

	@Override
	public Object read(Object v, BInput _in_, long _version_) throws BException {
		BInputBin in = (BInputBin) _in_;
		BResult_1737266313 p = (BResult_1737266313) (v != null ? v : in.onObjectCreated(new BResult_1737266313()));
		BBufferBin buf = in.bbuf;

		p.result = (ConfigFile[]) (ConfigFile[]) in.readObj(false, BSerializer_1737266313.instance);
		return p;
	}
}
