/*
 * Reads and writes a String-to-Feed map as a JSON object whose property names are the map keys.
 * read builds a HashMap sized to the key count and reads one Feed per key. internalWriteKeyValue
 * emits one entry for each key and value pair.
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

import de.brivetor.ix.client.feed.Feed;

import java.util.HashMap;
import java.util.Set;

@SuppressWarnings("all")

public class JSerializer_425536672 extends JSerializer_13 {

    public static final BSerializer instance  = new JSerializer_425536672();

    public JSerializer_425536672() {
        super(425536672);
    }
    
    @Override
    public Object read(Object existing, BInput input, long version) throws BException {
        BInputJson _bin_ = (BInputJson)input;
        
        BJsonObject js = (BJsonObject)_bin_.currentObject;
        Set<String> keys = js.keys();

        HashMap<String,Feed> map = new HashMap<String,Feed>(keys.size());
        // The empty map is handed to onObjectCreated before any value is read, and that same map
        // is filled and returned.
        _bin_.onObjectCreated(map);
        for (String key : keys)
        {
            String keyName = key;
            Feed value;
            value = (Feed)_bin_.readObj(key, false, null);
            
            map.put(keyName, value);
        }
        
        return map;
    }
    
    @Override
    protected void internalWriteKeyValue(BOutputJson bout, BBufferJson bbuf, Object key, Object value) throws BException {
        // A null key is written under the name "", so after a round trip it comes back as the key
        // "".
        String keyName = key != null ? (String)key : "";
        bout.writeObj(keyName, value, false, null);
    }
}
