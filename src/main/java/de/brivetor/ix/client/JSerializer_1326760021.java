/*
 * Maps a BRequest_IXServicePortIF_linkSords request to JSON and back. fromId goes inline as a
 * string, and ci and linkZ go through writeObj without a named serializer. toIds is written
 * through its own serializer and read back as a String array.
 */
package de.brivetor.ix.client;

import byps.BBufferJson;
import byps.BException;
import byps.BInputJson;
import byps.BJsonObject;
import byps.BOutputJson;
import byps.BSerializer;
import byps.JSerializer_Object;

public class JSerializer_1326760021 extends JSerializer_Object {

	final static public BSerializer instance = new JSerializer_1326760021();

	public JSerializer_1326760021() {
		super(1326760021);
	}

	public JSerializer_1326760021(int uid) {
		super(uid);
	}
	
	@Override
	public void internalWrite(Object __obj, BOutputJson out, BBufferJson bout_cur) throws BException {
	
		BRequest_IXServicePortIF_linkSords sc = (BRequest_IXServicePortIF_linkSords) __obj;
		

		// Write own properties
		bout_cur.putString("fromId", sc.fromId);
	
		out.writeObj("ci", sc.ci, false, null);
	
		out.writeObj("linkZ", sc.linkZ, false, null);
	
		// toIds is the only field passed with true and an explicit serializer,
		// JSerializer_1888107655. internalRead must name the same serializer so the value can be
		// cast to String[].
		out.writeObj("toIds", sc.toIds, true, JSerializer_1888107655.instance);
	
	}

	@Override
	public Object internalRead(Object __old_obj, BInputJson bin) throws BException {
	
		// Fills the caller's object when one is given; otherwise it fills a new one passed through
		// onObjectCreated.
		BRequest_IXServicePortIF_linkSords sc = (BRequest_IXServicePortIF_linkSords) (__old_obj != null ? __old_obj : bin.onObjectCreated(new BRequest_IXServicePortIF_linkSords()));

		// Read the own members
		BJsonObject bc = bin.currentObject;
	

		// Read own properties
		sc.fromId = bc.getString("fromId");
	
		sc.ci = (ClientInfo) bin.readObj("ci", false, null);
	
		sc.linkZ = (LinkSordZ) bin.readObj("linkZ", false, null);
	
		sc.toIds = (String[]) bin.readObj("toIds", true, JSerializer_1888107655.instance);
	
		return sc;
	}

}
