/*
 * Wraps a single result map in BResult_498630295 and converts it to JSON and back. The map itself
 * is handled by JSerializer_498630295 in both directions.
 */
package de.brivetor.ix.client;

import byps.BBufferJson;
import byps.BException;
import byps.BInputJson;
import byps.BJsonObject;
import byps.BOutputJson;
import byps.BSerializer;
import byps.JSerializer_Object;

import java.util.Map;

public class JSerializer_1349324407 extends JSerializer_Object {

	final static public BSerializer instance = new JSerializer_1349324407();

	public JSerializer_1349324407() {
		super(1349324407);
	}

	public JSerializer_1349324407(int uid) {
		super(uid);
	}
	
	@Override
	public void internalWrite(Object __obj, BOutputJson out, BBufferJson bout_cur) throws BException {
	
		// The result is nested under the key result rather than put inline.
		BResult_498630295 sc = (BResult_498630295) __obj;
		

		// Write own properties
		out.writeObj("result", sc.result, false, JSerializer_498630295.instance);
	
	}

	@Override
	public Object internalRead(Object __old_obj, BInputJson bin) throws BException {
	
		// The decoded value is cast to the raw Map type, so its entry types are whatever
		// JSerializer_498630295 produced.
		BResult_498630295 sc = (BResult_498630295) (__old_obj != null ? __old_obj : bin.onObjectCreated(new BResult_498630295()));

		// Read the own members
		BJsonObject bc = bin.currentObject;
	

		// Read own properties
		sc.result = (Map) bin.readObj("result", false, JSerializer_498630295.instance);
	
		return sc;
	}

}
