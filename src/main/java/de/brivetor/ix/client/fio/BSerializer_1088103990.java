/*
 * Converts a startImport request to and from the binary stream. Its two object fields, ci and
 * options, go out through writeObj and come back through readObj in that same order. The cast
 * types in read decide what the stream must hold at each position. The shared instance lets
 * callers use one serializer object for every request of this type.
 */
package de.brivetor.ix.client.fio;

import byps.BBufferBin;
import byps.BException;
import byps.BInput;
import byps.BInputBin;
import byps.BOutput;
import byps.BOutputBin;
import byps.BSerializer;

public class BSerializer_1088103990 extends BSerializer {
	public static final BSerializer instance = new BSerializer_1088103990();

	public BSerializer_1088103990() {
		super(1088103990);
	}

	public BSerializer_1088103990(int serId) {
		super(serId);
	}

	/**
	 * The call order here is ci first, then options; read pulls the objects back in the same
	 * sequence, so reordering or adding a field on only one side would hand each cast the wrong
	 * object.
	 */
	public void write(Object objx, BOutput o, long version) throws BException {
		final BRequest_FioService_startImport obj = (BRequest_FioService_startImport) objx;
		final BOutputBin bout = (BOutputBin)o;
		final BBufferBin bbuf = bout.bbuf; 

		// byps.BOutputBin:writeObj()
		bout.writeObj(obj.ci, false, null);

		// byps.BOutputBin:writeObj()
		bout.writeObj(obj.options, false, null);
	}

	public Object read(Object objx, BInput i, long version) throws BException {
		final BInputBin bin = (BInputBin) i;
		// When objx is non-null the caller's object is filled in place; otherwise a fresh request
		// is passed through onObjectCreated and the object it returns is the one populated and
		// returned.
		final BRequest_FioService_startImport obj = (BRequest_FioService_startImport) (objx != null ? objx : bin.onObjectCreated(new BRequest_FioService_startImport()));
		final BBufferBin bbuf = bin.bbuf;

		// byps.BInputBin:readObj()
		obj.ci = (de.brivetor.ix.client.ClientInfo) bin.readObj(false, null);

		// byps.BInputBin:readObj()
		obj.options = (de.brivetor.ix.client.fio.ImportOptions) bin.readObj(false, null);

		return obj;
	}
}
