/*
 * Reads and writes a HashMap from Integer keys to UserName values as a JSON object whose member
 * names are the keys' decimal text. Reading walks every key of the current JSON object and reads
 * its value. Writing is done one entry at a time through internalWriteKeyValue.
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

public class JSerializer_1874463571 extends JSerializer_13 {

    static public final BSerializer instance = new JSerializer_1874463571();

    
    public JSerializer_1874463571() {
        super(1874463571);
    }

    @Override
    public Object read(Object o, BInput  in_, long typeid) throws BException {
        BInputJson in = (BInputJson)in_;

        BJsonObject json = in.currentObject;
        Set<String> keys = json.keys();        
        // Capacity comes from the key count, and the map is registered with onObjectCreated before
        // any value is read.
        HashMap<Integer,UserName> map = new HashMap<Integer,UserName>(keys.size());
        in.onObjectCreated(map);

        for (String key_ : keys) {
            // A null or empty member name becomes key 0, matching the "" that
            // internalWriteKeyValue writes for a null key. A name such as "42" becomes 42, and a
            // non-numeric name makes Integer.parseInt throw NumberFormatException. Names "7" and
            // "07" both parse to 7, so the one read later replaces the earlier.
            Integer key = (key_!=null && key_.length()!=0) ? Integer.parseInt(key_) : 0;
            UserName val = (UserName)(in.readObj(key_, false, null));            
            map.put(key, val);
        }
        return map;
    }
            
    @Override
    public void internalWriteKeyValue(BOutputJson out, BBufferJson buf, Object key, Object val) throws BException {
        // Keys are written as their toString text, so 42 becomes "42"; a null key becomes "",
        // which reads back as 0.
        String key_ = (key!=null) ? key.toString() : "";
        out.writeObj(key_, val, false, null);
    }

}
