/*
 * Converts a startExport request to and from the binary stream. The request is carried as two
 * nested objects, ci and options. write emits them in a fixed order and read restores them in that
 * same order, with no explicit serializer, so each object carries its own encoding. read casts
 * options to ExportOptions, which is what separates this request from the import request.
 */
package de.brivetor.ix.client.fio;

import byps.BBufferBin;
import byps.BException;
import byps.BInput;
import byps.BInputBin;
import byps.BOutput;
import byps.BOutputBin;
import byps.BSerializer;

public class BSerializer_1192461863 extends BSerializer {
	public static final BSerializer instance = new BSerializer_1192461863();

	public BSerializer_1192461863() {
		super(1192461863);
	}

	public BSerializer_1192461863(int serId) {
		super(serId);
	}

	/**
	 * ci is written before options; this order is the wire layout read depends on, so both methods
	 * must change together.
	 */
	public void write(Object objx, BOutput o, long version) throws BException {
		final BRequest_FioService_startExport obj = (BRequest_FioService_startExport) objx;
		final BOutputBin bout = (BOutputBin)o;
		final BBufferBin bbuf = bout.bbuf; 

		// byps.BOutputBin:writeObj()
		bout.writeObj(obj.ci, false, null);

		// byps.BOutputBin:writeObj()
		bout.writeObj(obj.options, false, null);
	}

	public Object read(Object objx, BInput i, long version) throws BException {
		final BInputBin bin = (BInputBin) i;
		// A non-null objx is reused and filled; a null one causes a new request to be created and
		// routed through onObjectCreated before any field is read.
		final BRequest_FioService_startExport obj = (BRequest_FioService_startExport) (objx != null ? objx : bin.onObjectCreated(new BRequest_FioService_startExport()));
		final BBufferBin bbuf = bin.bbuf;

		// byps.BInputBin:readObj()
		obj.ci = (de.brivetor.ix.client.ClientInfo) bin.readObj(false, null);

		// byps.BInputBin:readObj()
		obj.options = (de.brivetor.ix.client.fio.ExportOptions) bin.readObj(false, null);

		return obj;
	}
}
