/*
 * Converts a checkinWorkFlow request to and from JSON, carrying ci, unlockZ, wf and
 * workFlowDiagramZ as nested objects. Reading looks each field up by key, so the four key strings
 * must stay identical between internalWrite and internalRead.
 */
package de.brivetor.ix.client;

/**
 * Writes/reads a request of IXServicePortIF.checkinWorkFlow.  
 */
public class JSerializer_614110410 extends byps.JSerializer_Object {
	
	public static final byps.BSerializer instance = new JSerializer_614110410();
	
	public JSerializer_614110410() {
		super(614110410);
	}
	
	public JSerializer_614110410(int serializerId) {
		super(serializerId);
	}

	public void internalWrite(Object o, byps.BOutputJson bout, byps.BBufferJson bbuf) throws byps.BException {
		BRequest_IXServicePortIF_checkinWorkFlow obj = (BRequest_IXServicePortIF_checkinWorkFlow) o;
		bout.writeObj("ci", obj.ci, false, null);
		bout.writeObj("unlockZ", obj.unlockZ, false, null);
		bout.writeObj("wf", obj.wf, false, null);
		bout.writeObj("workFlowDiagramZ", obj.workFlowDiagramZ, false, null);
	}
	
	public Object internalRead(Object o, byps.BInputJson bin) throws byps.BException {
		BRequest_IXServicePortIF_checkinWorkFlow obj 
			= (BRequest_IXServicePortIF_checkinWorkFlow) (o != null ? o : bin.onObjectCreated(new BRequest_IXServicePortIF_checkinWorkFlow()));
		byps.BJsonObject js = bin.currentObject;
		obj.ci = (ClientInfo) bin.readObj("ci", false, null);
		obj.unlockZ = (LockZ) bin.readObj("unlockZ", false, null);
		// The generic read is cast to WFDiagram, so the stored value must be of that type or the
		// cast throws ClassCastException.
		obj.wf = (WFDiagram) bin.readObj("wf", false, null);
		obj.workFlowDiagramZ = (WFDiagramZ) bin.readObj("workFlowDiagramZ", false, null);
		return obj;
	}
}
