/*
 * Converts a beginForwardWorkflowNode request object to and from JSON. internalWrite puts flowId
 * and nodeId as integers and hands ci, fwdInfo and lockZ to the output's nested writer.
 * internalRead fills the same fields from the current JSON object under the same keys, casting the
 * nested values to ClientInfo, BeginForwardWorkflowNodeInfo and LockZ. Callers share the static
 * instance, which registers under type id 48774765.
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
 * JSON Serializer
 */
public class JSerializer_48774765 extends JSerializer_Object {

	public static final BSerializer instance = new JSerializer_48774765();

	public JSerializer_48774765() {
		super(48774765);
	}

	/**
	 * Lets a subclass serializer reuse this one under its own type id, the way
	 * JSerializer_494610451 passes its id up to JSerializer_175726414.
	 */
	public JSerializer_48774765(int jTypeId) {
		super(jTypeId);
	}

	@Override
    public void internalWrite(Object __this, BOutputJson bout, BBufferJson bbuf) 	throws BException {
		BRequest_IXServicePortIF_beginForwardWorkflowNode obj = (BRequest_IXServicePortIF_beginForwardWorkflowNode) __this;
		bbuf.putInt("flowId", obj.flowId);
		bbuf.putInt("nodeId", obj.nodeId);
		bout.writeObj("ci", obj.ci, false, null);
		bout.writeObj("fwdInfo", obj.fwdInfo, false, null);
		bout.writeObj("lockZ", obj.lockZ, false, null);
    }

	@Override
    public Object internalRead(Object __old, BInputJson bin) 	throws BException {
		// Reuses a caller-supplied object when there is one; otherwise the new object goes through
		// onObjectCreated before any field is read into it.
		BRequest_IXServicePortIF_beginForwardWorkflowNode obj = (BRequest_IXServicePortIF_beginForwardWorkflowNode)
			(__old != null ? __old : bin.onObjectCreated(new BRequest_IXServicePortIF_beginForwardWorkflowNode()));
		BJsonObject js = bin.currentObject;
		obj.flowId = js.getInt("flowId");
		obj.nodeId = js.getInt("nodeId");
		obj.ci = (ClientInfo)  bin.readObj("ci", false, null);
		obj.fwdInfo = (BeginForwardWorkflowNodeInfo)  bin.readObj("fwdInfo", false, null);
		obj.lockZ = (LockZ)  bin.readObj("lockZ", false, null);
		return obj;
	}

}
