/*
 * Converts a BRequest_IXServicePortIF_createNote2 request to JSON and back. It writes noteType as
 * an int, objId and templId as strings, and ci as a nested object, then reads each back under the
 * same key.
 */
package de.brivetor.ix.client;

import byps.BBufferJson;
import byps.BException;
import byps.BInputJson;
import byps.BJsonObject;
import byps.BOutputJson;
import byps.BSerializer;
import byps.JSerializer_Object;

public class JSerializer_1327237138 extends JSerializer_Object {

	final static public BSerializer instance = new JSerializer_1327237138();

	public JSerializer_1327237138() {
		super(1327237138);
	}

	public JSerializer_1327237138(int uid) {
		super(uid);
	}
	
	@Override
	public void internalWrite(Object __obj, BOutputJson out, BBufferJson bout_cur) throws BException {
	
		BRequest_IXServicePortIF_createNote2 sc = (BRequest_IXServicePortIF_createNote2) __obj;
		

		// Write own properties
		bout_cur.putInt("noteType", sc.noteType);
	
		bout_cur.putString("objId", sc.objId);
	
		bout_cur.putString("templId", sc.templId);
	
		// ci is nested through writeObj with no serializer named here. This differs from the plain
		// fields above, which go straight into bout_cur.
		out.writeObj("ci", sc.ci, false, null);
	
	}

	@Override
	public Object internalRead(Object __old_obj, BInputJson bin) throws BException {
	
		// A non-null old object is filled in place. Otherwise a fresh request is passed through
		// onObjectCreated before its fields are set.
		BRequest_IXServicePortIF_createNote2 sc = (BRequest_IXServicePortIF_createNote2) (__old_obj != null ? __old_obj : bin.onObjectCreated(new BRequest_IXServicePortIF_createNote2()));

		// Read the own members
		BJsonObject bc = bin.currentObject;
	

		// Read own properties
		sc.noteType = bc.getInt("noteType");
	
		sc.objId = bc.getString("objId");
	
		sc.templId = bc.getString("templId");
	
		sc.ci = (ClientInfo) bin.readObj("ci", false, null);
	
		return sc;
	}

}
