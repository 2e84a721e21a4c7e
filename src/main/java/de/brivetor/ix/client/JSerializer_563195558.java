/*
 * Handles a getServerInfoDM request whose only field is ci, written and read as a nested object
 * under that key with no explicit serializer.
 */
package de.brivetor.ix.client;

import byps.BBufferJson;
import byps.BException;
import byps.BInputJson;
import byps.BJsonObject;
import byps.BOutputJson;
import byps.BSerializer;
import byps.JSerializer_Object;

public class JSerializer_563195558 extends JSerializer_Object
{
	public final static BSerializer instance = new JSerializer_563195558();
	
	public JSerializer_563195558() {
		super(563195558);
	}
	
	public JSerializer_563195558(int clazzId) {
		super(clazzId);
	}

	@Override
	public void internalWrite(Object o, BOutputJson bout, BBufferJson bbuf) throws BException {
		BRequest_IXServicePortIF_getServerInfoDM target = (BRequest_IXServicePortIF_getServerInfoDM)o;
		bout.writeObj("ci", target.ci, false, null);
	}

	@Override
	public Object internalRead(Object o, BInputJson bin) throws BException {
		// A new request is created and registered through onObjectCreated only when no object was
		// passed in.
		BRequest_IXServicePortIF_getServerInfoDM target = (BRequest_IXServicePortIF_getServerInfoDM)(o != null ? o : bin.onObjectCreated(new BRequest_IXServicePortIF_getServerInfoDM()));
		// No scalar field exists here, so curr is not consulted; only the nested ci is read.
		BJsonObject curr = bin.currentObject;
		Object val;
		val = bin.readObj("ci", false, null);
		target.ci = (ClientInfo)val;
		return target;
	}

}
