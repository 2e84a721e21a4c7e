/*
 * Serializes ResolveRightsResultC, whose JSON form holds only three fixed numbers and nothing
 * taken from the object.
 */
package de.brivetor.ix.client;

import byps.BBufferJson;
import byps.BException;
import byps.BInputJson;
import byps.BJsonObject;
import byps.BOutputJson;
import byps.BSerializer;
import byps.JSerializer_Object;

public class JSerializer_1322441656 extends JSerializer_Object {

	final static public BSerializer instance = new JSerializer_1322441656();

	public JSerializer_1322441656() {
		super(1322441656);
	}

	public JSerializer_1322441656(int uid) {
		super(uid);
	}
	
	@Override
	public void internalWrite(Object __obj, BOutputJson out, BBufferJson bout_cur) throws BException {
	
		// The cast only checks the type. DIRECT, INHERITED and SUBSTITUTION below are written as
		// the literals 1, 2 and 4, each a distinct single bit.
		ResolveRightsResultC sc = (ResolveRightsResultC) __obj;
		

		// Write own properties
		bout_cur.putInt("DIRECT", 1);
	
		bout_cur.putInt("INHERITED", 2);
	
		bout_cur.putInt("SUBSTITUTION", 4);
	
	}

	@Override
	public Object internalRead(Object __old_obj, BInputJson bin) throws BException {
	
		// Reading restores nothing, so a decoded object keeps whatever state its constructor or
		// the passed-in old object gave it.
		ResolveRightsResultC sc = (ResolveRightsResultC) (__old_obj != null ? __old_obj : bin.onObjectCreated(new ResolveRightsResultC()));

		// Read the own members
		BJsonObject bc = bin.currentObject;
	
		return sc;
	}

}
