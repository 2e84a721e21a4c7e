/*
 * Converts a HashMap of Integer to Integer into a JSON object and back. Each map key is written as
 * its decimal string and each value as an int.
 */
package de.brivetor.ix.client;

import byps.BBufferJson;
import byps.BException;
import byps.BInput;
import byps.BInputJson;
import byps.BJsonObject;
import byps.BOutputJson;
import byps.BSerializer;
import byps.JSerializer_13;

import java.util.Set;

public class JSerializer_1347703734 extends JSerializer_13 {

	final static public BSerializer instance = new JSerializer_1347703734();

	public JSerializer_1347703734() {
		super(1347703734);
	}

	@Override
	public Object read(Object __old_obj, BInput inp, long vers) throws BException {
		
		BInputJson bin = (BInputJson) inp;
		
		BJsonObject jobj = bin.currentObject;

		Set<String> keys = jobj.keys();

		// The map is sized to the key count. A key that is not empty and not a number makes
		// Integer.parseInt throw NumberFormatException.
		java.util.HashMap<Integer, Integer> __coll = new java.util.HashMap<Integer, Integer>(keys.size());

		bin.onObjectCreated(__coll);

		for (String ks : keys) {
			Integer key;
			Integer val;
			// Keys are stored as strings in JSON; an empty key maps to 0
			key = ks != null && ks.length() != 0 ? Integer.parseInt(ks) : 0;
			val = jobj.getInt(ks); 
			__coll.put(key, val);
		}
		return __coll;
		
	}

	@Override
	protected void internalWriteKeyValue(BOutputJson out, BBufferJson bout_cur, Object __key, Object __val) throws BException {
		
		String keyStr = __key != null ? __key.toString() : "";
		// A null key becomes the empty string and a null value becomes 0, so {null:5} is written
		// under the key "" and reads back as {0:5}.
		bout_cur.putInt(keyStr, __val != null ? (Integer)__val : 0);
		
	}
}
