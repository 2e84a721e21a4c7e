/*
 * Converts a delete-document-mask request to and from a JSON object. internalWrite puts the two
 * string ids in as plain properties and hands the nested client info and lock objects to the
 * output's object writer. internalRead fills either the request passed in or a fresh, registered
 * one, reading back the same property names.
 */
package de.brivetor.ix.client;

import byps.BBufferJson;
import byps.BException;
import byps.BInputJson;
import byps.BJsonObject;
import byps.BOutputJson;
import byps.BSerializer;
import byps.JSerializer_Object;

public class JSerializer_1672606371 extends JSerializer_Object {
	public final static BSerializer instance = new JSerializer_1672606371();
	
	/**
	 * Lets a subclass reuse this field mapping under its own type id.
	 */
	public JSerializer_1672606371(int id) {
		super(id);
	}
	public JSerializer_1672606371() {
		super(1672606371);
	}
	public void internalWrite(Object value, BOutputJson bout, BBufferJson bbuf) throws BException {
		BRequest_IXServicePortIF_deleteDocMask obj = (BRequest_IXServicePortIF_deleteDocMask) (Object) value;
		bbuf.putString("assignMaskId", obj.assignMaskId);
		bbuf.putString("maskId", obj.maskId);
		bout.writeObj("ci", obj.ci, false, null);
		bout.writeObj("unlockZ", obj.unlockZ, false, null);
	}
	public Object internalRead(Object value, BInputJson bin) throws BException {
		BRequest_IXServicePortIF_deleteDocMask obj = (BRequest_IXServicePortIF_deleteDocMask) (value != null ? value : bin.onObjectCreated(new BRequest_IXServicePortIF_deleteDocMask()));
		BJsonObject js = bin.currentObject;
		obj.assignMaskId = js.getString("assignMaskId");
		obj.maskId = js.getString("maskId");
		obj.ci = (ClientInfo) bin.readObj("ci", false, null);
		obj.unlockZ = (LockZ) bin.readObj("unlockZ", false, null);
		return obj;
	}
}
