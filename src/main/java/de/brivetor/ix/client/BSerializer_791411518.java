/*
 * Serializes the request for collectWorkFlowNodes. First come six strings and ints and two
 * booleans put straight into the buffer, then three nested objects: ci, the userIds String array
 * and wfTypeZ. Each group is in name order: enterDateIso through onlyStartNodes, then ci, userIds,
 * wfTypeZ. read takes exactly this sequence, so a change in one method must be copied into the
 * other.
 */
package de.brivetor.ix.client;

import byps.BBufferBin;
import byps.BException;
import byps.BInput;
import byps.BInputBin;
import byps.BOutput;
import byps.BOutputBin;
import byps.BSerializer;

public class BSerializer_791411518 extends BSerializer {
	public static final BSerializer instance = new BSerializer_791411518();

	public BSerializer_791411518(int classId) {
		super(classId);
	}

	public BSerializer_791411518() {
		this(791411518);
	}

	public void write(Object value, BOutput out, long classId)
			throws BException {
		final BRequest_IXServicePortIF_collectWorkFlowNodes obj = (BRequest_IXServicePortIF_collectWorkFlowNodes) value;

		final BOutputBin bout = (BOutputBin) out;
		final BBufferBin bbuf = bout.bbuf;

		bbuf.putString(obj.enterDateIso);

		bbuf.putString(obj.exitDateIso);

		bbuf.putString(obj.flowName);

		bbuf.putString(obj.nodeName);

		// nodeType is the only int, placed by name between nodeName and objId.
		bbuf.putInt(obj.nodeType);

		bbuf.putString(obj.objId);

		bbuf.putBoolean(obj.onlyActive);

		bbuf.putBoolean(obj.onlyStartNodes);

		// The nested objects start here, after all direct buffer values.
		bout.writeObj(obj.ci, false, null);

		// userIds uses BSerializer_1888107655 explicitly; read passes the same serializer.
		bout.writeObj(obj.userIds, true, BSerializer_1888107655.instance);

		bout.writeObj(obj.wfTypeZ, false, null);
	}

	public Object read(Object val, BInput in, long classId) throws BException {
		final BInputBin bin = (BInputBin) in;
		// A val that is passed in is filled in place; otherwise a new request is created and
		// registered first.
		final BRequest_IXServicePortIF_collectWorkFlowNodes obj = (BRequest_IXServicePortIF_collectWorkFlowNodes) (val != null ? val
				: bin
						.onObjectCreated(new BRequest_IXServicePortIF_collectWorkFlowNodes()));

		final BBufferBin bbuf = bin.bbuf;

		obj.enterDateIso = bbuf.getString();

		obj.exitDateIso = bbuf.getString();

		obj.flowName = bbuf.getString();

		obj.nodeName = bbuf.getString();

		obj.nodeType = bbuf.getInt();

		obj.objId = bbuf.getString();

		obj.onlyActive = bbuf.getBoolean();

		obj.onlyStartNodes = bbuf.getBoolean();

		// The direct values have all been read by now, so the nested objects follow in the order
		// write used.
		obj.ci = (de.brivetor.ix.client.ClientInfo) bin.readObj(false, null);

		obj.userIds = (java.lang.String[]) bin.readObj(true, BSerializer_1888107655.instance);

		obj.wfTypeZ = (de.brivetor.ix.client.WFTypeZ) bin.readObj(false, null);

		return obj;
	}
}
