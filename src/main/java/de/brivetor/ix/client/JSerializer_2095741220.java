/*
 * Converts the delegateWorkFlowNode request to JSON and back. Its three members are all objects,
 * so each goes through rawout.writeObj and rawin.readObj rather than the scalar put methods of
 * jout. The delegateNodeInfo member is a WFDelegateNodeInfo, the type that JSerializer_20892334
 * writes.
 */
package de.brivetor.ix.client;

import byps.BBufferJson;
import byps.BException;
import byps.BInputJson;
import byps.BJsonObject;
import byps.BOutputJson;
import byps.BSerializer;
import byps.JSerializer_Object;

public class JSerializer_2095741220 extends JSerializer_Object {

	public static final BSerializer instance = new JSerializer_2095741220();

	public JSerializer_2095741220() {
		super(2095741220);
	}

	public JSerializer_2095741220(int classId) {
		super(classId);
	}

	public void internalWrite(Object obj, BOutputJson rawout, BBufferJson jout)
			throws BException {
		BRequest_IXServicePortIF_delegateWorkFlowNode x = (BRequest_IXServicePortIF_delegateWorkFlowNode)obj;

		rawout.writeObj("ci", x.ci, false, null);
		// delegateNodeInfo is written as a nested value under its own key, holding the flat node
		// fields shown in JSerializer_20892334.
		rawout.writeObj("delegateNodeInfo", x.delegateNodeInfo, false, null);
		rawout.writeObj("lockZ", x.lockZ, false, null);
	}

	public Object internalRead(Object obj, BInputJson rawin)
			throws BException {
		// Reuses obj when given. Otherwise it creates the request, registers it via
		// onObjectCreated, and fills the registered instance.
		BRequest_IXServicePortIF_delegateWorkFlowNode x = (BRequest_IXServicePortIF_delegateWorkFlowNode)(obj != null ? obj : rawin.onObjectCreated(new BRequest_IXServicePortIF_delegateWorkFlowNode()));

		BJsonObject jin = rawin.currentObject;
		x.ci = (ClientInfo)rawin.readObj("ci", false, null);
		x.delegateNodeInfo = (WFDelegateNodeInfo)rawin.readObj("delegateNodeInfo", false, null);
		x.lockZ = (LockZ)rawin.readObj("lockZ", false, null);
		return x;
	}
}
