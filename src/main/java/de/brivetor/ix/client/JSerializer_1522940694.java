/*
 * Serializes the onBeforeStartWorkFlow event request, which holds only nested objects: the context
 * ec, a Sord, a SordZ and a WFDiagram. Each is passed to writeObj or readObj under a fixed key, so
 * the serializers for those types decide how the inner objects look in JSON.
 */
package de.brivetor.ix.client;

import byps.BBufferJson;
import byps.BException;
import byps.BInputJson;
import byps.BJsonObject;
import byps.BOutputJson;
import byps.BSerializer;
import byps.JSerializer_Object;

public class JSerializer_1522940694 extends JSerializer_Object {
	public static final BSerializer instance = new JSerializer_1522940694();
	
	public JSerializer_1522940694() {
		super(1522940694);
	}
	
	public JSerializer_1522940694(int id) {
		super(id);
	}

	@Override
	public void internalWrite(Object value, BOutputJson bout, BBufferJson bbuf) throws BException {
		BRequest_IXServerEvents_onBeforeStartWorkFlow obj = (BRequest_IXServerEvents_onBeforeStartWorkFlow) value;
		// There are no primitive members, so the JSON buffer is never written directly here; all
		// four members go through writeObj.
		bout.writeObj("ec", obj.ec, false, null);
		bout.writeObj("sord", obj.sord, false, null);
		bout.writeObj("sordZ", obj.sordZ, false, null);
		bout.writeObj("workflow", obj.workflow, false, null);
	}

	@Override
	public Object internalRead(Object value, BInputJson bin) throws BException {
		BRequest_IXServerEvents_onBeforeStartWorkFlow obj = (BRequest_IXServerEvents_onBeforeStartWorkFlow) (value != null ? value : bin.onObjectCreated( new BRequest_IXServerEvents_onBeforeStartWorkFlow() ) );
		BJsonObject js = bin.currentObject;
		// Each cast must match the type stored under that key, or ClassCastException is raised
		// when the decoded object is of another class.
		obj.ec = (IXServerEventsContext) bin.readObj("ec", false, null);
		obj.sord = (Sord) bin.readObj("sord", false, null);
		obj.sordZ = (SordZ) bin.readObj("sordZ", false, null);
		obj.workflow = (WFDiagram) bin.readObj("workflow", false, null);
		return obj;
	}
}
