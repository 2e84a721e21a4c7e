/*
 * Carries the same name, objId, ci and startWfInfo members as the startAdHocWorkFlow3 request,
 * plus userNodeInfo, a UserNodeInfo array handled by JSerializer_1772247724. Strings go directly
 * into the buffer, while the nested objects and the array pass through bout and bin.
 */
package de.brivetor.ix.client;

import byps.BBufferJson;
import byps.BException;
import byps.BInputJson;
import byps.BJsonObject;
import byps.BOutputJson;
import byps.BSerializer;
import byps.JSerializer_Object;

public class JSerializer_1726573786 extends JSerializer_Object {

	public static final BSerializer instance = new JSerializer_1726573786();


	public JSerializer_1726573786() {
		super(1726573786);
	}

	public JSerializer_1726573786(int typeId) {
		super(typeId);
	}

	@Override
	public void internalWrite(Object v, BOutputJson bout, BBufferJson bbuf) throws BException {

		BRequest_IXServicePortIF_startAdHocWorkFlow2 o = (BRequest_IXServicePortIF_startAdHocWorkFlow2) v;
		bbuf.putString("name", o.name);
		bbuf.putString("objId", o.objId);
		bout.writeObj("ci", o.ci, false, null);
		bout.writeObj("startWfInfo", o.startWfInfo, false, null);
		// The array serializer is passed explicitly on both sides, and the readObj call for
		// userNodeInfo uses the same instance and key.
		bout.writeObj("userNodeInfo", o.userNodeInfo, false, JSerializer_1772247724.instance);
	}

	@Override
	public Object internalRead(Object vo, BInputJson bin) throws BException {
		BRequest_IXServicePortIF_startAdHocWorkFlow2 o = (BRequest_IXServicePortIF_startAdHocWorkFlow2) 
			(vo != null ? vo : bin.onObjectCreated(new BRequest_IXServicePortIF_startAdHocWorkFlow2()));
		BJsonObject j  = bin.currentObject;

		// Each key read here must equal its counterpart in internalWrite, otherwise that field is
		// not restored.
		o.name = j.getString("name");
		o.objId = j.getString("objId");
		o.ci = (ClientInfo) bin.readObj("ci", false, null);
		o.startWfInfo = (StartAdHocWorkflowInfo) bin.readObj("startWfInfo", false, null);
		o.userNodeInfo = (de.brivetor.ix.client.UserNodeInfo[]) bin.readObj("userNodeInfo", false, JSerializer_1772247724.instance);

		return o;
	}

	
}
