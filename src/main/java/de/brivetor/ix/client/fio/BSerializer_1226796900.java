/*
 * Converts a finishExport request to and from the binary stream as two nested objects, ci and
 * options, handled in that order on both sides. Unlike the other requests, read casts options to
 * FioFinishOptions, so a stream that carries another options type at that position fails with a
 * ClassCastException rather than being silently accepted.
 */
package de.brivetor.ix.client.fio;

import byps.BBufferBin;
import byps.BException;
import byps.BInput;
import byps.BInputBin;
import byps.BOutput;
import byps.BOutputBin;
import byps.BSerializer;

public class BSerializer_1226796900 extends BSerializer {
	public static final BSerializer instance = new BSerializer_1226796900();

	public BSerializer_1226796900() {
		super(1226796900);
	}

	public BSerializer_1226796900(int serId) {
		super(serId);
	}

	/**
	 * Serializes ci and then options; read must consume them in exactly this order because each
	 * readObj result is cast to the type expected at that position.
	 */
	public void write(Object objx, BOutput o, long version) throws BException {
		final BRequest_FioService_finishExport obj = (BRequest_FioService_finishExport) objx;
		final BOutputBin bout = (BOutputBin)o;
		final BBufferBin bbuf = bout.bbuf; 

		// byps.BOutputBin:writeObj()
		bout.writeObj(obj.ci, false, null);

		// byps.BOutputBin:writeObj()
		bout.writeObj(obj.options, false, null);
	}

	public Object read(Object objx, BInput i, long version) throws BException {
		final BInputBin bin = (BInputBin) i;
		// A supplied objx is filled directly; otherwise a new request goes through onObjectCreated
		// first, and the object that call returns receives the fields.
		final BRequest_FioService_finishExport obj = (BRequest_FioService_finishExport) (objx != null ? objx : bin.onObjectCreated(new BRequest_FioService_finishExport()));
		final BBufferBin bbuf = bin.bbuf;

		// byps.BInputBin:readObj()
		obj.ci = (de.brivetor.ix.client.ClientInfo) bin.readObj(false, null);

		// byps.BInputBin:readObj()
		obj.options = (FioFinishOptions) bin.readObj(false, null);

		return obj;
	}
}
