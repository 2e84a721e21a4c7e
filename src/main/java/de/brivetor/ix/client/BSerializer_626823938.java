/*
 * Encodes the beginEditWorkFlowNode request as two ints, nFlowId and nNodeId, followed by the
 * ClientInfo and LockZ objects, and decodes it in that same order.
 */
package de.brivetor.ix.client;

import byps.BBufferBin;
import byps.BException;
import byps.BInput;
import byps.BInputBin;
import byps.BOutput;
import byps.BOutputBin;
import byps.BSerializer;

public class BSerializer_626823938 extends BSerializer {

	public final static BSerializer instance = new BSerializer_626823938();
	public BSerializer_626823938() { super(626823938); }
	public BSerializer_626823938(int serializerId) { super(serializerId); }

	public void write(Object objParam, BOutput objOut, long serializerVersion) throws BException {
		BRequest_IXServicePortIF_beginEditWorkFlowNode obj = (BRequest_IXServicePortIF_beginEditWorkFlowNode)objParam;
		BOutputBin out = (BOutputBin)objOut;
		BBufferBin b = out.bbuf;
		b.putInt(obj.nFlowId);
		b.putInt(obj.nNodeId);
		// Nested objects are written through out.writeObj rather than put on the raw buffer like
		// the two ids above.
		out.writeObj(obj.ci, false, null);
		out.writeObj(obj.lockZ, false, null);
	}

	public Object read(Object objParam, BInput objIn, long serializerVersion) throws BException {
		BInputBin in = (BInputBin)objIn;
		BRequest_IXServicePortIF_beginEditWorkFlowNode obj = (BRequest_IXServicePortIF_beginEditWorkFlowNode)(objParam != null ? objParam : in.onObjectCreated(new BRequest_IXServicePortIF_beginEditWorkFlowNode()));
		BBufferBin b = in.bbuf;
		obj.nFlowId = b.getInt();
		obj.nNodeId = b.getInt();
		// The read order matches the write order; if the stream holds another type at this
		// position, the cast fails with a ClassCastException.
		obj.ci = (ClientInfo)in.readObj(false, null);
		obj.lockZ = (LockZ)in.readObj(false, null);
		return obj;
	}

}
