/*
 * Packs the arguments of a checkinConfigFilesBegin request: ci as a nested ClientInfo object, and
 * names as a String array handled by BSerializer_1888107655. read rebuilds the request in the same
 * order and creates a new request object only when none is passed in.
 */
package de.brivetor.ix.client;

import byps.BBufferBin;
import byps.BException;
import byps.BInput;
import byps.BInputBin;
import byps.BOutput;
import byps.BOutputBin;
import byps.BSerializer;

public class BSerializer_453135787 extends BSerializer {

	public static final BSerializer instance = new BSerializer_453135787();

	public BSerializer_453135787() {
		super(453135787);
	}

	public BSerializer_453135787(int typeIdValue) {
		super(typeIdValue);
	}

	@Override
	public void write(Object v, BOutput _out_, long _version_) throws BException {
		BRequest_IXServicePortIF_checkinConfigFilesBegin p = (BRequest_IXServicePortIF_checkinConfigFilesBegin) v;
		BOutputBin out = (BOutputBin) _out_;

		BBufferBin buf = out.bbuf;

		out.writeObj(p.ci, false, null);
		// Unlike ci, names is written with the flag true and a fixed serializer. read passes the
		// identical pair, and any mismatch between the two sides would misread the array.
		out.writeObj(p.names, true, BSerializer_1888107655.instance);
	}

	@Override
	public Object read(Object v, BInput _in_, long _version_) throws BException {
		BInputBin in = (BInputBin) _in_;
		BRequest_IXServicePortIF_checkinConfigFilesBegin p = (BRequest_IXServicePortIF_checkinConfigFilesBegin) (v != null ? v
				: in.onObjectCreated(new BRequest_IXServicePortIF_checkinConfigFilesBegin()));
		BBufferBin buf = in.bbuf;

		p.ci = (ClientInfo) in.readObj(false, null);
		p.names = (String[]) (String[]) in.readObj(true, BSerializer_1888107655.instance);
		return p;
	}
}
