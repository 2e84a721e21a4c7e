/*
 * Serializes the startAdHocWorkFlow3 request. The strings name and objId are put directly into the
 * buffer, followed by the next field and startWfInfo as objects. read reverses this in the same
 * sequence.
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
 * Serializer class for de.brivetor.ix.client.BRequest_IXServicePortIF_startAdHocWorkFlow3.
 */
@SuppressWarnings("all")
public class BSerializer_1726573785 extends BSerializer {

	public static final BSerializer instance = new BSerializer_1726573785();

	public BSerializer_1726573785() {
		super(1726573785);
	}

	/**
	 * Lets a caller build this serializer under a class id other than the default one.
	 */
	public BSerializer_1726573785(int classId) {
		super(classId);
	}

	@Override
	public void write(Object o, BOutput out, long version) throws BException {
		de.brivetor.ix.client.BRequest_IXServicePortIF_startAdHocWorkFlow3 z = (de.brivetor.ix.client.BRequest_IXServicePortIF_startAdHocWorkFlow3) o;
		BBufferBin bbuf = ((BOutputBin) out).bbuf;
		// Strings come before the object fields on both sides, because read calls getString twice
		// before any readObj.
		bbuf.putString(z.name);
		bbuf.putString(z.objId);
		((BOutputBin) out).writeObj(z.ci, false, null);
		((BOutputBin) out).writeObj(z.startWfInfo, false, null);
	}

	@Override
	public Object read(Object o, BInput in, long version) throws BException {
		BInputBin bin = (BInputBin) in;
		// A caller-supplied object is filled directly; otherwise a new request is created and
		// handed to onObjectCreated before its fields are read.
		de.brivetor.ix.client.BRequest_IXServicePortIF_startAdHocWorkFlow3 z = (o != null) ? (de.brivetor.ix.client.BRequest_IXServicePortIF_startAdHocWorkFlow3) o
				: (de.brivetor.ix.client.BRequest_IXServicePortIF_startAdHocWorkFlow3) bin.onObjectCreated(
						new de.brivetor.ix.client.BRequest_IXServicePortIF_startAdHocWorkFlow3());
		BBufferBin bbuf = bin.bbuf;
		z.name = bbuf.getString();
		z.objId = bbuf.getString();
		z.ci = (de.brivetor.ix.client.ClientInfo) bin.readObj(false, null);
		z.startWfInfo = (de.brivetor.ix.client.StartAdHocWorkflowInfo) bin.readObj(false, null);
		return z;
	}

}
