/*
 * Serializes the moveDocuments request, which consists of two object fields. They are written
 * through writeObj and read back with readObj in the same order, each cast to its declared type.
 */
package de.brivetor.ix.client;

import byps.BBufferBin;
import byps.BException;
import byps.BInput;
import byps.BInputBin;
import byps.BOutput;
import byps.BOutputBin;
import byps.BSerializer;

/**
 * Serializer class for de.brivetor.ix.client.BRequest_IXServicePortIF_moveDocuments.
 */
@SuppressWarnings("all")
public class BSerializer_1730554767 extends BSerializer {

	public static final BSerializer instance = new BSerializer_1730554767();

	public BSerializer_1730554767() {
		super(1730554767);
	}

	public BSerializer_1730554767(int classId) {
		super(classId);
	}

	@Override
	public void write(Object o, BOutput out, long version) throws BException {
		de.brivetor.ix.client.BRequest_IXServicePortIF_moveDocuments z = (de.brivetor.ix.client.BRequest_IXServicePortIF_moveDocuments) o;
		BBufferBin bbuf = ((BOutputBin) out).bbuf;
		((BOutputBin) out).writeObj(z.ci, false, null);
		((BOutputBin) out).writeObj(z.moveDocumentsInfo, false, null);
	}

	@Override
	public Object read(Object o, BInput in, long version) throws BException {
		BInputBin bin = (BInputBin) in;
		// An existing object is filled in place; otherwise a new one is created through
		// onObjectCreated. The returned value is what the two reads fill and what read returns.
		de.brivetor.ix.client.BRequest_IXServicePortIF_moveDocuments z = (o != null) ? (de.brivetor.ix.client.BRequest_IXServicePortIF_moveDocuments) o
				: (de.brivetor.ix.client.BRequest_IXServicePortIF_moveDocuments) bin.onObjectCreated(
						new de.brivetor.ix.client.BRequest_IXServicePortIF_moveDocuments());
		BBufferBin bbuf = bin.bbuf;
		z.ci = (de.brivetor.ix.client.ClientInfo) bin.readObj(false, null);
		// Reading moveDocumentsInfo second matches write, where it follows the first object.
		z.moveDocumentsInfo = (de.brivetor.ix.client.MoveDocumentsInfo) bin.readObj(false, null);
		return z;
	}

}
