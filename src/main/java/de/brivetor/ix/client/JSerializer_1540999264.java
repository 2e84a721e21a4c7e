/*
 * Converts a BRequest_IXServicePortIF_collectWorkFlows to and from JSON with two nested object
 * fields, ci and typeZ. Neither is given an explicit serializer, unlike the result fields of the
 * BResult serializers in this package. Reading mirrors writing key for key on a reused or newly
 * registered instance.
 */
package de.brivetor.ix.client;

import byps.BBufferJson;
import byps.BException;
import byps.BInputJson;
import byps.BJsonObject;
import byps.BOutputJson;
import byps.BSerializer;
import byps.JSerializer_Object;

public class JSerializer_1540999264 extends JSerializer_Object {

	public static final BSerializer instance = new JSerializer_1540999264();

	public JSerializer_1540999264() {
		super(1540999264);
	}

	public JSerializer_1540999264(int typeId) {
		super(typeId);
	}

	@Override
	public void internalWrite(Object value, BOutputJson bout, BBufferJson bbuf) throws BException {
		BRequest_IXServicePortIF_collectWorkFlows obj = (BRequest_IXServicePortIF_collectWorkFlows) value;
		bout.writeObj("ci", obj.ci, false, null);
		bout.writeObj("typeZ", obj.typeZ, false, null);
	}

	@Override
	public Object internalRead(Object value, BInputJson bin) throws BException {
		// Reuses the object passed in; otherwise creates one and registers it with the input
		// before either field is read.
		final BRequest_IXServicePortIF_collectWorkFlows obj = value != null
				? (BRequest_IXServicePortIF_collectWorkFlows) value
				: (BRequest_IXServicePortIF_collectWorkFlows) bin
						.onObjectCreated(new BRequest_IXServicePortIF_collectWorkFlows());
		BJsonObject js = bin.currentObject;
		obj.ci = (ClientInfo) bin.readObj("ci", false, null);
		// typeZ is cast to WFTypeZ, so a value of another type under this key would throw here.
		obj.typeZ = (WFTypeZ) bin.readObj("typeZ", false, null);
		return obj;
	}

}
