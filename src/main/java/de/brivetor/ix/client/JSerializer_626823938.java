/*
 * Maps a BRequest_IXServicePortIF_beginEditWorkFlowNode request to and from a JSON object. The two
 * integer IDs, nFlowId and nNodeId, are written directly as ints. The ClientInfo and LockZ members
 * go through the output's writeObj. Reading restores all four by name into the object passed in,
 * or into a new one.
 */
package de.brivetor.ix.client;

import byps.BBufferJson;
import byps.BException;
import byps.BInputJson;
import byps.BJsonObject;
import byps.BOutputJson;
import byps.BSerializer;
import byps.JSerializer_Object;

/**
 * JSON serializer of type 626823938; writes and reads the same members as BSerializer_626823938.
 */
public class JSerializer_626823938 extends JSerializer_Object {

	public static final BSerializer instance = new JSerializer_626823938();

	public JSerializer_626823938() {
		super(626823938);
	}

	/**
	 * Passes a caller-chosen type ID to the base serializer for the same member layout.
	 */
	public JSerializer_626823938(int typeId) {
		super(typeId);
	}

	@Override
	public void internalWrite(Object value, BOutputJson bout, BBufferJson bbuf) throws BException {
		BRequest_IXServicePortIF_beginEditWorkFlowNode obj = (BRequest_IXServicePortIF_beginEditWorkFlowNode)value;
		// The ints go straight into the buffer under their names, while object members below are
		// written through the output so it can serialize them.
		bbuf.putInt("nFlowId", obj.nFlowId);
		bbuf.putInt("nNodeId", obj.nNodeId);
		bout.writeObj("ci", obj.ci, false, null);
		bout.writeObj("lockZ", obj.lockZ, false, null);
	}

	@Override
	public Object internalRead(Object value, BInputJson bin) throws BException {
		// When value is null, a new request is created and handed to the input before any member
		// is read.
		BRequest_IXServicePortIF_beginEditWorkFlowNode obj = (BRequest_IXServicePortIF_beginEditWorkFlowNode)(value != null ? value : bin.onObjectCreated(new BRequest_IXServicePortIF_beginEditWorkFlowNode()));
		BJsonObject js = bin.currentObject;
		// Keys are looked up by name, so the read order does not depend on the write order.
		obj.nFlowId = js.getInt("nFlowId");
		obj.nNodeId = js.getInt("nNodeId");
		obj.ci = (ClientInfo) bin.readObj("ci", false, null);
		obj.lockZ = (LockZ) bin.readObj("lockZ", false, null);
		return obj;
	}
}
