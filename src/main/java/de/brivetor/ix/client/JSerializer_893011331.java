/*
 * Reads and writes a HashMap from Integer to OrgUnitInfo as a JSON object whose property names are
 * the keys in decimal text. read walks all property names of the current JSON object and rebuilds
 * the map. internalWriteKeyValue writes one entry, naming the property after the key's toString.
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

@SuppressWarnings("all")
public class JSerializer_893011331 extends JSerializer_13 {
    
    public final static BSerializer instance = new JSerializer_893011331();
    
    public JSerializer_893011331() {
        super(893011331);
    }
    
    public Object read(Object target0, BInput bin0, long version) throws BException {
        BInputJson bin = (BInputJson)bin0;
        BJsonObject js = (BJsonObject)bin.currentObject;
        
        Set<String> keys = js.keys();
        HashMap<Integer,OrgUnitInfo> map = new HashMap<Integer,OrgUnitInfo>(keys.size());
        bin.onObjectCreated(map);
        for (String keyName : keys) {
            // A null or empty property name maps to key 0; any other name is parsed, so "17"
            // becomes 17. A name that is not a valid int makes Integer.parseInt throw
            // NumberFormatException.
            Integer key = (keyName==null || keyName.length()==0) ? (int)0 : Integer.parseInt(keyName);
            OrgUnitInfo value = (OrgUnitInfo)bin.readObj(keyName, false, null);
            map.put(key, value);
        }
        
        return map;
    }
    

    @Override
    protected void internalWriteKeyValue(BOutputJson bout, BBufferJson bbuf, Object key, Object value) throws BException {
        // A null key is written as the empty name, which read turns back into key 0.
        String keyName = (key!=null) ? key.toString() : "";
        bout.writeObj(keyName, value, false, null);
    }
}
