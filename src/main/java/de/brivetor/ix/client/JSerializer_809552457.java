/*
 * Handles an exportWorkflow request in JSON. It consists of two nested objects, ci and
 * wfExportOptions, each written and read through the generic writeObj and readObj with no fixed
 * serializer.
 */
package de.brivetor.ix.client;

import byps.BBufferJson;
import byps.BException;
import byps.BInputJson;
import byps.BJsonObject;
import byps.BOutputJson;
import byps.BSerializer;
import byps.JSerializer_Object;

public class JSerializer_809552457 extends JSerializer_Object
{
	public static final BSerializer instance = new JSerializer_809552457();
	
	public JSerializer_809552457( ) {
		super(809552457);
	}

	/**
	 * Lets a subclass reuse these methods while registering under a different type id.
	 */
	public JSerializer_809552457( int typeId ) {
		super(typeId);
	}

	@Override
	public void internalWrite( Object value, BOutputJson bout, BBufferJson bbuf ) throws BException {
		BRequest_IXServicePortIF_exportWorkflow obj = (BRequest_IXServicePortIF_exportWorkflow)value;
		bout.writeObj("ci", obj.ci, false, null);
		bout.writeObj("wfExportOptions", obj.wfExportOptions, false, null);
	}

	@Override
	public Object internalRead( Object value, BInputJson bin ) throws BException {
		// Reuses a passed-in object or creates and registers a fresh request.
		BRequest_IXServicePortIF_exportWorkflow obj = (BRequest_IXServicePortIF_exportWorkflow)( (value != null) ? value : bin.onObjectCreated(new BRequest_IXServicePortIF_exportWorkflow()) );
		BJsonObject js = bin.currentObject;
		// Each nested object is read by key and cast to its declared type, so a value of another
		// type raises a ClassCastException here.
		obj.ci = (ClientInfo)bin.readObj("ci", false, null);
		obj.wfExportOptions = (WorkflowExportOptions)bin.readObj("wfExportOptions", false, null);
		return obj;
	}
}
