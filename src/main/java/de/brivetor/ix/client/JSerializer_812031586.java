/*
 * Maps an onAfterEndEditWorkFlowNode event request to and from JSON. nodeId is a plain int in the
 * buffer, while ec, sord, sordZ and workflow are nested objects handled by writeObj and readObj.
 */
package de.brivetor.ix.client;

import byps.BBufferJson;
import byps.BException;
import byps.BInputJson;
import byps.BJsonObject;
import byps.BOutputJson;
import byps.BSerializer;
import byps.JSerializer_Object;

public class JSerializer_812031586 extends JSerializer_Object
{
	public static final BSerializer instance = new JSerializer_812031586();
	
	public JSerializer_812031586( ) {
		super(812031586);
	}

	/**
	 * Allows a subclass to pass its own type id to the base serializer.
	 */
	public JSerializer_812031586( int typeId ) {
		super(typeId);
	}

	@Override
	public void internalWrite( Object value, BOutputJson bout, BBufferJson bbuf ) throws BException {
		BRequest_IXServerEvents_onAfterEndEditWorkFlowNode obj = (BRequest_IXServerEvents_onAfterEndEditWorkFlowNode)value;
		// The int goes out first through bbuf.putInt, and the four objects follow through bout as
		// nested values.
		bbuf.putInt("nodeId", obj.nodeId);
		bout.writeObj("ec", obj.ec, false, null);
		bout.writeObj("sord", obj.sord, false, null);
		bout.writeObj("sordZ", obj.sordZ, false, null);
		bout.writeObj("workflow", obj.workflow, false, null);
	}

	@Override
	public Object internalRead( Object value, BInputJson bin ) throws BException {
		// Fills the given object, or creates a new request and takes whatever onObjectCreated
		// returns.
		BRequest_IXServerEvents_onAfterEndEditWorkFlowNode obj = (BRequest_IXServerEvents_onAfterEndEditWorkFlowNode)( (value != null) ? value : bin.onObjectCreated(new BRequest_IXServerEvents_onAfterEndEditWorkFlowNode()) );
		BJsonObject js = bin.currentObject;
		obj.nodeId = (int)js.getInt("nodeId");
		obj.ec = (IXServerEventsContext)bin.readObj("ec", false, null);
		// sord and sordZ are separate keys with separate declared types, Sord and SordZ, so
		// swapping the keys would fail the casts.
		obj.sord = (Sord)bin.readObj("sord", false, null);
		obj.sordZ = (SordZ)bin.readObj("sordZ", false, null);
		obj.workflow = (WFDiagram)bin.readObj("workflow", false, null);
		return obj;
	}
}
