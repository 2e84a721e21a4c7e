/*
 * Converts a HashMap from Integer keys to WFDiagram values to and from a JSON object whose member
 * names are the keys written as decimal text.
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

public class JSerializer_1085717935 extends JSerializer_13 {
    public static final BSerializer instance = new JSerializer_1085717935();

    public JSerializer_1085717935() {
        super(1085717935);
    }

    
	/**
	 * Sizes the map from the number of JSON keys and registers it with the input before any entry
	 * is read.
	 */
	public Object read(Object o, BInput _in, long version) throws BException {
        BInputJson _jin = (BInputJson) (Object) _in;
		BJsonObject js = _jin.currentObject;
		Set<String> keys = js.keys();
		HashMap<Integer,WFDiagram> map = new HashMap<Integer,WFDiagram>(keys.size());
		_jin.onObjectCreated(map);
		
        for (String keyName : keys) {
        	// A null or empty name becomes key 0, and any other name goes through
        	// Integer.parseInt, so "42" gives key 42 while a non-numeric name throws
        	// NumberFormatException.
        	Integer key = (keyName == null || keyName.length() == 0 ? 0 : Integer.parseInt(keyName));
			WFDiagram value = (WFDiagram) _jin.readObj(keyName, false, null);
			map.put(key, value);
		}
        
		return map;
	}
	
	
    @Override
    protected void internalWriteKeyValue(BOutputJson _out, BBufferJson _buf, Object key, Object value) throws BException {
    	// A null key is written under the empty name, which read turns back into key 0; any other
    	// key is written with its toString text.
    	String keyName = (key != null ? key.toString() : "");
    	_out.writeObj(keyName, value, false, null);
    }

    
}
