/*
 * Serializes a forwardWorkflowNode request: the int ids flowId and nodeId are put straight into
 * the buffer, then ci, fwdInfo and unlockZ are written as nested objects. internalRead reads both
 * ints from the current JSON object before the nested values and casts each nested value to its
 * declared type, among them ForwardWorkflowNodeInfo and LockZ.
 */
package de.brivetor.ix.client;

import byps.BBufferJson;
import byps.BException;
import byps.BInputJson;
import byps.BJsonObject;
import byps.BOutputJson;
import byps.BSerializer;
import byps.JSerializer_Object;

public class JSerializer_572079312 extends JSerializer_Object
{
	public final static BSerializer instance = new JSerializer_572079312();
	
	public JSerializer_572079312() {
		super(572079312);
	}
	
	public JSerializer_572079312(int clazzId) {
		super(clazzId);
	}

	@Override
	public void internalWrite(Object o, BOutputJson bout, BBufferJson bbuf) throws BException {
		BRequest_IXServicePortIF_forwardWorkflowNode target = (BRequest_IXServicePortIF_forwardWorkflowNode)o;
		bbuf.putInt("flowId", target.flowId);
		bbuf.putInt("nodeId", target.nodeId);
		bout.writeObj("ci", target.ci, false, null);
		bout.writeObj("fwdInfo", target.fwdInfo, false, null);
		// unlockZ is written last and read last; every key written here needs a matching read
		// below, or that field is not restored after a round trip.
		bout.writeObj("unlockZ", target.unlockZ, false, null);
	}

	@Override
	public Object internalRead(Object o, BInputJson bin) throws BException {
		BRequest_IXServicePortIF_forwardWorkflowNode target = (BRequest_IXServicePortIF_forwardWorkflowNode)(o != null ? o : bin.onObjectCreated(new BRequest_IXServicePortIF_forwardWorkflowNode()));
		BJsonObject curr = bin.currentObject;
		target.flowId = curr.getInt("flowId");
		target.nodeId = curr.getInt("nodeId");
		Object val;
		val = bin.readObj("ci", false, null);
		target.ci = (ClientInfo)val;
		val = bin.readObj("fwdInfo", false, null);
		target.fwdInfo = (ForwardWorkflowNodeInfo)val;
		val = bin.readObj("unlockZ", false, null);
		target.unlockZ = (LockZ)val;
		return target;
	}

}
