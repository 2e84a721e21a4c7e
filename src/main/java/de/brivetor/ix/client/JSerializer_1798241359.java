/*
 * Maps a BRequest_IXServicePortIF_createWorkFlow to JSON and back. wfName travels as a plain
 * string value, while ci and typeZ go through the object writer as nested objects. Key names here
 * and in internalRead must match one for one.
 */
package de.brivetor.ix.client;

import byps.BBufferJson;
import byps.BException;
import byps.BInputJson;
import byps.BJsonObject;
import byps.BOutputJson;
import byps.BSerializer;
import byps.JSerializer_Object;

public class JSerializer_1798241359 extends JSerializer_Object {

	public static final BSerializer instance = new JSerializer_1798241359();

	public JSerializer_1798241359() {
		super(1798241359);

	}
	
	public JSerializer_1798241359(int classId) {
		super(classId);
	}
	
	@Override
	public void internalWrite(Object obj, BOutputJson bout, BBufferJson bbuf) throws BException {
	
		de.brivetor.ix.client.BRequest_IXServicePortIF_createWorkFlow o = (de.brivetor.ix.client.BRequest_IXServicePortIF_createWorkFlow)obj;

		// wfName is a String, so it is put straight into the buffer instead of going through
		// writeObj.
		bbuf.putString("wfName", o.wfName);
		bout.writeObj("ci", o.ci, false, null);

		bout.writeObj("typeZ", o.typeZ, false, null);
		
	}
	@Override
	public Object internalRead(Object obj, BInputJson bin) throws BException {
		// Reuses obj if given; otherwise a new request is created and registered via
		// onObjectCreated before its fields are read.
		de.brivetor.ix.client.BRequest_IXServicePortIF_createWorkFlow o = (de.brivetor.ix.client.BRequest_IXServicePortIF_createWorkFlow)

		(obj!=null ? ((de.brivetor.ix.client.BRequest_IXServicePortIF_createWorkFlow)obj) : 

			((de.brivetor.ix.client.BRequest_IXServicePortIF_createWorkFlow)bin.onObjectCreated(new de.brivetor.ix.client.BRequest_IXServicePortIF_createWorkFlow()))

	);

		BJsonObject js = bin.currentObject;

		// Plain values come from the current JSON object by key, while nested objects come from
		// bin.readObj.
		o.wfName =  ((String) js.getString("wfName"));
		o.ci = (de.brivetor.ix.client.ClientInfo)bin.readObj("ci", false, null);

		o.typeZ = (de.brivetor.ix.client.WFTypeZ)bin.readObj("typeZ", false, null);
		return o;
	}
}
