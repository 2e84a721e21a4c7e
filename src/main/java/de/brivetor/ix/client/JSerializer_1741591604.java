/*
 * Converts a map from integer keys to lists of WFDiagram to and from a JSON object, handing each
 * list to JSerializer_2063419988; read turns member names back into Integer keys, and
 * internalWriteKeyValue names each member by its key's text.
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

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Set;

//
// JSerialize converts objects to byte arrays and reads objects from byte arrays.
//
public class JSerializer_1741591604 extends  JSerializer_13 {
    
	// Element JSerializer_1741591604 as instance field type BSerializer
	public static final BSerializer instance = new JSerializer_1741591604();

	@Override
	public Object read(Object existing, BInput bin1, long maxId) throws BException  {
	    BInputJson bin = (BInputJson)bin1;
	    BJsonObject json = (BJsonObject)bin.currentObject;
	    Set<String> keys = json.keys();
	    HashMap<Integer, ArrayList<WFDiagram>> map = new HashMap<Integer, ArrayList<WFDiagram>>(keys.size());
	    bin.onObjectCreated(map);
	    for (String keyName : keys) {
	        Integer key;
	    	// A null or empty name is read as key 0, so "" gives 0 and "42" gives 42; a
	    	// non-numeric name makes parseInt throw NumberFormatException.
	    	if (keyName == null || keyName.length() == 0) {
	    		key = 0;
	    	} else {
	    		key = Integer.parseInt(keyName);
	    	}
	        ArrayList<WFDiagram> value = (ArrayList<WFDiagram>) bin.readObj(keyName, false, (BSerializer) JSerializer_2063419988.instance);
	        map.put(key, value);
	    }
	    
	    return map;
	}
	
	@Override
	protected void internalWriteKeyValue(BOutputJson bout, BBufferJson bbuf, Object key, Object value) throws BException {
		// A null key is written as "", which read turns into key 0.
		String keyName = (key != null ? key.toString() : "");
		bout.writeObj(keyName, value, false, JSerializer_2063419988.instance);
	}
	
	public JSerializer_1741591604() {
		super(1741591604);
	}

}
