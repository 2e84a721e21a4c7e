/*
 * Serializes a HashMap of string keys to string values as a JSON object whose property names are
 * the keys. Reading sizes the map to the key count, registers it with the input, then copies each
 * property's string value. Writing happens one entry at a time through internalWriteKeyValue.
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
import java.util.Set;

public class JSerializer_1710660846 extends JSerializer_13 {
	public final static BSerializer instance = new JSerializer_1710660846();
	
	public JSerializer_1710660846() {
		super(1710660846);
	}
	public Object read(Object obj, BInput input, long version) throws BException {
		BInputJson bin = (BInputJson) (Object) input;
		BJsonObject js = bin.currentObject;
		Set<String> keys = js.keys();
		HashMap<String,String> map = new HashMap<String,String>(keys.size());
		bin.onObjectCreated(map);
		for (String keyName : keys) {
			String key = keyName;
			String value = js.getString(keyName);
			map.put((key), value);
		}
		return (Object) map;
	}
	protected void internalWriteKeyValue(BOutputJson bout, BBufferJson bbuf, Object key, Object value) throws BException {
		// A null key or value is written as an empty string, so an entry null to null reads back
		// as "" to "", and a null key would share its name with any real "" key.
		String keyName = key != null ? (String) key : "";
		bbuf.putString(keyName, value != null ? (String) value : "");
	}
}
