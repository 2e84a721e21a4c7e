/*
 * Converts startAdHocWorkFlow3 requests to JSON. name and objId are plain strings in the buffer,
 * while ci and startWfInfo are nested objects handled by the generic writer and reader.
 */
package de.brivetor.ix.client;

import byps.BBufferJson;
import byps.BException;
import byps.BInputJson;
import byps.BJsonObject;
import byps.BOutputJson;
import byps.BSerializer;
import byps.JSerializer_Object;

public class JSerializer_1726573785 extends JSerializer_Object {

	public static final BSerializer instance = new JSerializer_1726573785();


	public JSerializer_1726573785() {
		super(1726573785);
	}

	public JSerializer_1726573785(int typeId) {
		super(typeId);
	}

	@Override
	public void internalWrite(Object v, BOutputJson bout, BBufferJson bbuf) throws BException {

		BRequest_IXServicePortIF_startAdHocWorkFlow3 o = (BRequest_IXServicePortIF_startAdHocWorkFlow3) v;
		bbuf.putString("name", o.name);
		bbuf.putString("objId", o.objId);
		bout.writeObj("ci", o.ci, false, null);
		bout.writeObj("startWfInfo", o.startWfInfo, false, null);
	}

	@Override
	public Object internalRead(Object vo, BInputJson bin) throws BException {
		// Reuses vo when the caller passes one; otherwise it creates a fresh request and registers
		// it via onObjectCreated.
		BRequest_IXServicePortIF_startAdHocWorkFlow3 o = (BRequest_IXServicePortIF_startAdHocWorkFlow3) 
			(vo != null ? vo : bin.onObjectCreated(new BRequest_IXServicePortIF_startAdHocWorkFlow3()));
		BJsonObject j  = bin.currentObject;

		// Strings are fetched by the same keys putString used; the nested members are read
		// afterwards through bin, each cast to the type written.
		o.name = j.getString("name");
		o.objId = j.getString("objId");
		o.ci = (ClientInfo) bin.readObj("ci", false, null);
		o.startWfInfo = (StartAdHocWorkflowInfo) bin.readObj("startWfInfo", false, null);

		return o;
	}

	
}
