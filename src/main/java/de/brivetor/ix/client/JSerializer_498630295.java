/*
 * Converts a Map from Integer to String to and from a JSON object whose keys are the decimal text
 * of the integers. Each key is parsed back with Integer.parseInt.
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

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

/** 
 * JSON Serializer
 */
public class JSerializer_498630295 extends JSerializer_13 {

	public static final BSerializer instance = new JSerializer_498630295();

	public JSerializer_498630295() {
		super(498630295);
	}

	@Override
    public Object read(Object __this, BInput bin, long version) 	throws BException {
		Map<Integer, String> map;
		BInputJson bin2 = (BInputJson) bin;
		BJsonObject json = bin2.currentObject;
		Set<String> s = json.keys();
		map = new HashMap<Integer, String>(s.size());
		bin2.onObjectCreated(map);

		for (String _jkey : s) {
			// Read map key
			Integer key = 0;
			// A null or empty key becomes 0, and any other non-numeric key makes parseInt throw
			// NumberFormatException. For example, "42" gives 42, while "" and "0" both map to 0,
			// so whichever of the two is read last replaces the other.
			if (_jkey != null && !_jkey.isEmpty()) {
				key = Integer.parseInt(_jkey);
			}

			// Read map value
			String v = json.getString(_jkey);
			map.put(key, v);
		}
		return map;
    }

	@Override
    protected void internalWriteKeyValue(BOutputJson bout, BBufferJson bbuf, Object _k, Object _v) 	throws BException {
		// Write map key.
		String s = _k != null ? _k.toString() : "";
		// Write map value.
		String v = (String) _v;

		// A null key is written as "", which comes back as key 0 on read, and a null value is
		// written as "".
		bbuf.putString(s, v != null ? v : "");
	}

}
