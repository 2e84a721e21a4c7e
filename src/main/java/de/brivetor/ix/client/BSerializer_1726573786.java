/*
 * Serializes the startAdHocWorkFlow2 request, which carries the same leading fields as
 * startAdHocWorkFlow3 plus the userNodeInfo array. Two strings go into the buffer, then three
 * objects go through writeObj. read takes them back in the same order.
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
 * Serializer class for de.brivetor.ix.client.BRequest_IXServicePortIF_startAdHocWorkFlow2.
 */
@SuppressWarnings("all")
public class BSerializer_1726573786 extends BSerializer {

	public static final BSerializer instance = new BSerializer_1726573786();

	public BSerializer_1726573786() {
		super(1726573786);
	}

	public BSerializer_1726573786(int classId) {
		super(classId);
	}

	@Override
	public void write(Object o, BOutput out, long version) throws BException {
		de.brivetor.ix.client.BRequest_IXServicePortIF_startAdHocWorkFlow2 z = (de.brivetor.ix.client.BRequest_IXServicePortIF_startAdHocWorkFlow2) o;
		BBufferBin bbuf = ((BOutputBin) out).bbuf;
		// name must precede objId on both sides. Both are strings, so swapping them would not fail
		// but would silently exchange the two values.
		bbuf.putString(z.name);
		bbuf.putString(z.objId);
		((BOutputBin) out).writeObj(z.ci, false, null);
		((BOutputBin) out).writeObj(z.startWfInfo, false, null);
		((BOutputBin) out).writeObj(z.userNodeInfo, false,
				de.brivetor.ix.client.BSerializer_1772247724.instance);
	}

	@Override
	public Object read(Object o, BInput in, long version) throws BException {
		BInputBin bin = (BInputBin) in;
		de.brivetor.ix.client.BRequest_IXServicePortIF_startAdHocWorkFlow2 z = (o != null) ? (de.brivetor.ix.client.BRequest_IXServicePortIF_startAdHocWorkFlow2) o
				: (de.brivetor.ix.client.BRequest_IXServicePortIF_startAdHocWorkFlow2) bin.onObjectCreated(
						new de.brivetor.ix.client.BRequest_IXServicePortIF_startAdHocWorkFlow2());
		BBufferBin bbuf = bin.bbuf;
		z.name = bbuf.getString();
		z.objId = bbuf.getString();
		z.ci = (de.brivetor.ix.client.ClientInfo) bin.readObj(false, null);
		z.startWfInfo = (de.brivetor.ix.client.StartAdHocWorkflowInfo) bin.readObj(false, null);
		// The array is read with the serializer instance named in write, so both sides agree on
		// how its elements are encoded. The cast to UserNodeInfo[] expects that result.
		z.userNodeInfo = (de.brivetor.ix.client.UserNodeInfo[]) bin.readObj(false,
				de.brivetor.ix.client.BSerializer_1772247724.instance);
		return z;
	}

}
