/*
 * Packs the arguments of a deleteWorkFlow request: flowId as a raw buffer string, then ci, typeZ
 * and unlockZ as nested objects through the stream. read restores them in the same order into the
 * passed-in or a new request object.
 */
package de.brivetor.ix.client;

import byps.BBufferBin;
import byps.BException;
import byps.BInput;
import byps.BInputBin;
import byps.BOutput;
import byps.BOutputBin;
import byps.BSerializer;

public class BSerializer_478820000 extends BSerializer {

	public static final BSerializer instance = new BSerializer_478820000();

	public BSerializer_478820000() {
		super(478820000);
	}

	public BSerializer_478820000(int typeIdValue) {
		super(typeIdValue);
	}

	@Override
	public void write(Object v, BOutput _out_, long _version_) throws BException {
		BRequest_IXServicePortIF_deleteWorkFlow p = (BRequest_IXServicePortIF_deleteWorkFlow) v;
		BOutputBin out = (BOutputBin) _out_;

		BBufferBin buf = out.bbuf;

		// The string goes straight into the buffer while the other three use writeObj. read must
		// pair getString with this one and readObj with the rest, in this same order, or every
		// later value is misread.
		buf.putString(p.flowId);
		out.writeObj(p.ci, false, null);
		out.writeObj(p.typeZ, false, null);
		out.writeObj(p.unlockZ, false, null);
	}

	@Override
	public Object read(Object v, BInput _in_, long _version_) throws BException {
		BInputBin in = (BInputBin) _in_;
		BRequest_IXServicePortIF_deleteWorkFlow p = (BRequest_IXServicePortIF_deleteWorkFlow) (v != null ? v
				: in.onObjectCreated(new BRequest_IXServicePortIF_deleteWorkFlow()));
		BBufferBin buf = in.bbuf;

		p.flowId = buf.getString();
		p.ci = (ClientInfo) in.readObj(false, null);
		p.typeZ = (WFTypeZ) in.readObj(false, null);
		p.unlockZ = (LockZ) in.readObj(false, null);
		return p;
	}
}
