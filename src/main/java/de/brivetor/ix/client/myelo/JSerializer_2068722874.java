/*
 * Converts the request object for MyELOService checkState to and from JSON under type id
 * 2068722874: two strings plus a nested ClientInfo.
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

public class JSerializer_2068722874 extends JSerializer_Object {

	public static final BSerializer instance = new JSerializer_2068722874();

	public JSerializer_2068722874() {
		super(2068722874);
	}
	
	public JSerializer_2068722874(int typeId) {
		super(typeId);
	}

	public void internalWrite(Object value, BOutputJson bout, BBufferJson bbuf) throws BException {
		BRequest_MyELOService_checkState obj = (BRequest_MyELOService_checkState)value;
		// The strings go straight into the buffer under their keys. ci is a nested object written
		// through bout.writeObj with a null serializer argument, which matches how it is read
		// back.
		bbuf.putString("sinceDateIso", obj.sinceDateIso);
		bbuf.putString("userGuidOrID", obj.userGuidOrID);
		bout.writeObj("ci", obj.ci, false, null);
	}

	public Object internalRead(Object value, BInputJson bin) throws BException {
		// Without a supplied instance, a fresh request object is created and passed to
		// bin.onObjectCreated before its fields are read.
		BRequest_MyELOService_checkState obj = (BRequest_MyELOService_checkState)((value != null) ? value : bin.onObjectCreated(new BRequest_MyELOService_checkState()));
		BJsonObject js = bin.currentObject;
		obj.sinceDateIso = js.getString("sinceDateIso");
		obj.userGuidOrID = js.getString("userGuidOrID");
		obj.ci = (ClientInfo)bin.readObj("ci", false, null);
		return obj;
	}
}
