/*
 * Converts the request object for MyELOService readContent to and from JSON under type id
 * 261913914. It carries only nested objects: a ClientInfo, a MyELOInfo and a MyELOState.
 */
package de.brivetor.ix.client.myelo;

import byps.BBufferJson;
import byps.BException;
import byps.BInputJson;
import byps.BJsonObject;
import byps.BOutputJson;
import byps.BSerializer;
import byps.JSerializer_Object;

import de.brivetor.ix.client.ClientInfo;

public class JSerializer_261913914 extends JSerializer_Object {

	public static final BSerializer instance = new JSerializer_261913914();

	public JSerializer_261913914() {
		super(261913914);
	}
	
	public JSerializer_261913914(int typeId) {
		super(typeId);
	}

	public void internalWrite(Object value, BOutputJson bout, BBufferJson bbuf) throws BException {
		BRequest_MyELOService_readContent obj = (BRequest_MyELOService_readContent)value;
		// The keys ci, info and state must match the ones read in internalRead. Each passes null
		// as the serializer argument on both sides.
		bout.writeObj("ci", obj.ci, false, null);
		bout.writeObj("info", obj.info, false, null);
		bout.writeObj("state", obj.state, false, null);
	}

	public Object internalRead(Object value, BInputJson bin) throws BException {
		BRequest_MyELOService_readContent obj = (BRequest_MyELOService_readContent)((value != null) ? value : bin.onObjectCreated(new BRequest_MyELOService_readContent()));
		BJsonObject js = bin.currentObject;
		obj.ci = (ClientInfo)bin.readObj("ci", false, null);
		// The read result is cast to the field type, so a payload holding some other type under
		// info or state fails here with a ClassCastException.
		obj.info = (de.brivetor.ix.client.myelo.MyELOInfo)bin.readObj("info", false, null);
		obj.state = (de.brivetor.ix.client.myelo.MyELOState)bin.readObj("state", false, null);
		return obj;
	}
}
