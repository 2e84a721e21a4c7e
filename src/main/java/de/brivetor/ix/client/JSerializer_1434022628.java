/*
 * Reads and writes a HashMap from Integer to Integer as a JSON object whose member names are the
 * keys as strings, so a map {7=3} becomes "7":3.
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
import java.util.Iterator;
import java.util.Set;

public class JSerializer_1434022628 extends JSerializer_13 {

    public static final BSerializer instance = new  JSerializer_1434022628(); 
    public JSerializer_1434022628() {
        super(1434022628);
        
    }

	@SuppressWarnings("all")
	public Object read(Object existing, BInput in, long version) throws BException {
		
		BInputJson bin =  (BInputJson) in;
		BJsonObject js = bin.currentObject;
		
		Set<String> keys = js.keys();
		
		// The map is sized to the number of keys and registered with bin before any entry is
		// added.
		HashMap<Integer, Integer> map = new HashMap<Integer, Integer>(keys.size());
		bin.onObjectCreated(map);
		Iterator<String> iter = keys.iterator();
		while (iter.hasNext()) {
			String keyName = iter.next();
			// An empty or null key name maps to 0; any other name must parse as an int, or
			// Integer.parseInt throws NumberFormatException.
			Integer key = (keyName==null || keyName.length()==0) ? 0 : Integer.parseInt(keyName);
			Integer value = js.getInt(keyName);
			map.put(key, value);
		}

		return map;

	}

	
	@SuppressWarnings("all")
	protected void internalWriteKeyValue(BOutputJson bout, BBufferJson bbuf, Object key, Object value)
			throws BException {
		
		// A null key is written as an empty name, which read turns into key 0, and a null value is
		// written as 0, so nulls come back as zeros after a round trip.
		String keyName = key!=null ? key.toString() : "";
		
		bbuf.putInt(keyName, (int)((value != null) ? (Integer)value : 0));
		
	}
}
