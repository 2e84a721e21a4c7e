/*
 * Converts a checkout request for an object's path to and from JSON. The object id is a string
 * property, and client info, a CheckoutSordPathInfo and a SordZ go through the output's object
 * writer. Reading looks each property up by the same name and casts it to the field type.
 */
package de.brivetor.ix.client;

import byps.BBufferJson;
import byps.BException;
import byps.BInputJson;
import byps.BJsonObject;
import byps.BOutputJson;
import byps.BSerializer;
import byps.JSerializer_Object;

public class JSerializer_1700856977 extends JSerializer_Object {
	public final static BSerializer instance = new JSerializer_1700856977();
	
	public JSerializer_1700856977(int id) {
		super(id);
	}
	public JSerializer_1700856977() {
		super(1700856977);
	}
	public void internalWrite(Object value, BOutputJson bout, BBufferJson bbuf) throws BException {
		BRequest_IXServicePortIF_checkoutSordPath obj = (BRequest_IXServicePortIF_checkoutSordPath) (Object) value;
		bbuf.putString("objId", obj.objId);
		bout.writeObj("ci", obj.ci, false, null);
		bout.writeObj("csi", obj.csi, false, null);
		bout.writeObj("sordZ", obj.sordZ, false, null);
	}
	public Object internalRead(Object value, BInputJson bin) throws BException {
		// When value is null, a new request is created and registered with the input before any
		// field is read.
		BRequest_IXServicePortIF_checkoutSordPath obj = (BRequest_IXServicePortIF_checkoutSordPath) (value != null ? value : bin.onObjectCreated(new BRequest_IXServicePortIF_checkoutSordPath()));
		BJsonObject js = bin.currentObject;
		obj.objId = js.getString("objId");
		obj.ci = (ClientInfo) bin.readObj("ci", false, null);
		obj.csi = (CheckoutSordPathInfo) bin.readObj("csi", false, null);
		obj.sordZ = (SordZ) bin.readObj("sordZ", false, null);
		return obj;
	}
}
