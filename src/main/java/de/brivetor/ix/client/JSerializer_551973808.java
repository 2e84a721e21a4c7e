/*
 * Maps an endEditWorkFlowNode request to JSON: two booleans, two ints and two strings go directly
 * into the buffer under their field names, then arrEnterNodesIds and ci are written as nested
 * objects. internalRead fetches the six scalar values from the current JSON object first and then
 * reads the two nested values, so both methods handle the keys in the same sequence.
 */
package de.brivetor.ix.client;

import byps.BBufferJson;
import byps.BException;
import byps.BInputJson;
import byps.BJsonObject;
import byps.BOutputJson;
import byps.BSerializer;
import byps.JSerializer_Object;

public class JSerializer_551973808 extends JSerializer_Object
{
	public final static BSerializer instance = new JSerializer_551973808();
	
	public JSerializer_551973808() {
		super(551973808);
	}
	
	public JSerializer_551973808(int clazzId) {
		super(clazzId);
	}

	@Override
	public void internalWrite(Object o, BOutputJson bout, BBufferJson bbuf) throws BException {
		BRequest_IXServicePortIF_endEditWorkFlowNode target = (BRequest_IXServicePortIF_endEditWorkFlowNode)o;
		bbuf.putBoolean("bCancel", target.bCancel);
		bbuf.putBoolean("bTerminate", target.bTerminate);
		bbuf.putInt("nFlowId", target.nFlowId);
		bbuf.putInt("nNodeId", target.nNodeId);
		bbuf.putString("sComment", target.sComment);
		bbuf.putString("sName", target.sName);
		// The int array of node ids is laid out by the JSerializer_100361105 instance;
		// internalRead uses the same instance and casts the result to int[].
		bout.writeObj("arrEnterNodesIds", target.arrEnterNodesIds, false, JSerializer_100361105.instance);
		bout.writeObj("ci", target.ci, false, null);
	}

	@Override
	public Object internalRead(Object o, BInputJson bin) throws BException {
		BRequest_IXServicePortIF_endEditWorkFlowNode target = (BRequest_IXServicePortIF_endEditWorkFlowNode)(o != null ? o : bin.onObjectCreated(new BRequest_IXServicePortIF_endEditWorkFlowNode()));
		BJsonObject curr = bin.currentObject;
		target.bCancel = curr.getBoolean("bCancel");
		target.bTerminate = curr.getBoolean("bTerminate");
		target.nFlowId = curr.getInt("nFlowId");
		target.nNodeId = curr.getInt("nNodeId");
		target.sComment = curr.getString("sComment");
		target.sName = curr.getString("sName");
		Object val;
		val = bin.readObj("arrEnterNodesIds", false, JSerializer_100361105.instance);
		target.arrEnterNodesIds = (int[])val;
		val = bin.readObj("ci", false, null);
		target.ci = (ClientInfo)val;
		return target;
	}

}
