/*
 * Turns a BRequest_IXServicePortIF_deleteKeywordList into JSON and back. internalWrite puts kwid
 * inline as a string and hands ci and unlockZ to the output's writeObj. internalRead restores the
 * same three fields from the current JSON object, using the same keys.
 */
package de.brivetor.ix.client;

import byps.BBufferJson;
import byps.BException;
import byps.BInputJson;
import byps.BJsonObject;
import byps.BOutputJson;
import byps.BSerializer;
import byps.JSerializer_Object;

public class JSerializer_1321521914 extends JSerializer_Object {

	/**
	 * This is the shared instance. The no-argument constructor passes 1321521914 to the base as
	 * the uid, and the other constructor lets a caller pass its own uid.
	 */
	final static public BSerializer instance = new JSerializer_1321521914();

	public JSerializer_1321521914() {
		super(1321521914);
	}

	public JSerializer_1321521914(int uid) {
		super(uid);
	}
	
	@Override
	public void internalWrite(Object __obj, BOutputJson out, BBufferJson bout_cur) throws BException {
	
		BRequest_IXServicePortIF_deleteKeywordList sc = (BRequest_IXServicePortIF_deleteKeywordList) __obj;
		

		// Write own properties
		bout_cur.putString("kwid", sc.kwid);
	
		out.writeObj("ci", sc.ci, false, null);
	
		out.writeObj("unlockZ", sc.unlockZ, false, null);
	
	}

	@Override
	public Object internalRead(Object __old_obj, BInputJson bin) throws BException {
	
		BRequest_IXServicePortIF_deleteKeywordList sc = (BRequest_IXServicePortIF_deleteKeywordList) (__old_obj != null ? __old_obj : bin.onObjectCreated(new BRequest_IXServicePortIF_deleteKeywordList()));

		// Read the own members
		BJsonObject bc = bin.currentObject;
	

		// Read own properties
		sc.kwid = bc.getString("kwid");
	
		sc.ci = (ClientInfo) bin.readObj("ci", false, null);
	
		sc.unlockZ = (LockZ) bin.readObj("unlockZ", false, null);
	
		return sc;
	}

}
