/*
 * Maps a HashMap from String to HashTag to and from a JSON object whose property names are the map
 * keys. Reading walks every property and reads each value as a nested object. Writing relies on
 * the JSerializer_13 superclass and supplies internalWriteKeyValue, which puts a single entry as a
 * named nested value.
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

import de.brivetor.ix.client.feed.HashTag;

import java.util.HashMap;
import java.util.Set;

public class JSerializer_1239602222 extends JSerializer_13 {

	public static final BSerializer instance = new JSerializer_1239602222();

	public JSerializer_1239602222() {
		super(1239602222);
	}

	@Override
	public Object read(Object target, BInput binput, long version)
			throws BException {
		BInputJson bin = (BInputJson) binput;
		BJsonObject json = bin.currentObject;
		Set<String> keys = json.keys();
		
		// The map is sized by the property count and registered before any value is read.
		HashMap<String,HashTag> map = new HashMap<String,HashTag>(keys.size());
		bin.onObjectCreated(map);
		
		for (String keyName : keys) {
			String key = keyName;
			// Each value goes through the general reader with no explicit serializer and is then
			// cast to HashTag.
			HashTag value = (HashTag) bin.readObj(keyName, false, null);
			map.put(key, value);
		}
		return map;		
		
	}
	
	@Override
	protected void internalWriteKeyValue(BOutputJson bout, 
			BBufferJson bbuf, Object key, Object value) throws BException {
		// A null key is written under the empty name rather than failing; any other key must be a
		// String, or the cast throws.
		String keyName = (key != null ? (String) key : "");
		bout.writeObj(keyName, value, false, null);
	}
	

}
