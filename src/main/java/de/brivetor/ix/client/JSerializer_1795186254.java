/*
 * Converts the checkinCryptInfos request to and from JSON: a ClientInfo, a CryptInfo array and a
 * LockZ, visited in the same key order on write and read.
 */
package de.brivetor.ix.client;

import byps.BBufferJson;
import byps.BException;
import byps.BInputJson;
import byps.BJsonObject;
import byps.BOutputJson;
import byps.BSerializer;
import byps.JSerializer_Object;

public class JSerializer_1795186254 extends JSerializer_Object {
	public static final BSerializer instance = new JSerializer_1795186254();

	public JSerializer_1795186254(int sid) {
		super(sid);
	}

	public JSerializer_1795186254() {
		super(1795186254);
	}

	public void internalWrite(Object o, BOutputJson bout, BBufferJson bbuf) throws BException {
		final BRequest_IXServicePortIF_checkinCryptInfos obj = (BRequest_IXServicePortIF_checkinCryptInfos)o;
					bout.writeObj("ci", obj.ci, false, null);
			// The CryptInfo array goes through JSerializer_809229049, and the read side passes the
			// same delegate so that the cast to CryptInfo[] matches.
			bout.writeObj("cryptInfos", obj.cryptInfos, false, JSerializer_809229049.instance);
			bout.writeObj("unlockZ", obj.unlockZ, false, null);
					}

	@Override
	public Object internalRead(Object objIn, BInputJson bin) throws BException {
		// Fills objIn when provided; otherwise it creates a request and registers it with the
		// input before the fields are read.
		final BRequest_IXServicePortIF_checkinCryptInfos obj = objIn != null ? (BRequest_IXServicePortIF_checkinCryptInfos)objIn : (BRequest_IXServicePortIF_checkinCryptInfos)bin.onObjectCreated(new BRequest_IXServicePortIF_checkinCryptInfos());
		final BJsonObject js = bin.currentObject;
					obj.ci = (ClientInfo)bin.readObj("ci", false, null);
			obj.cryptInfos = (CryptInfo[])bin.readObj("cryptInfos", false, JSerializer_809229049.instance);
			obj.unlockZ = (LockZ)bin.readObj("unlockZ", false, null);
					return obj;
	}
}
