/*
 * Converts a Bitset to and from JSON as a single long stored under the key "v".
 */
package de.brivetor.ix.client;

import byps.BBufferJson;
import byps.BException;
import byps.BInputJson;
import byps.BJsonObject;
import byps.BOutputJson;
import byps.BSerializer;
import byps.JSerializer_Object;

public class JSerializer_1084624222 extends JSerializer_Object {
    public static final BSerializer instance = new JSerializer_1084624222();

    public JSerializer_1084624222() {
        super(1084624222);
    }

    public JSerializer_1084624222(int classId) {
        super(classId);
    }

    
    public void internalWrite(Object _obj, BOutputJson _out, BBufferJson _jbuf) throws BException {
        Bitset _v = (Bitset) _obj;
        
        // The whole value goes into the buffer as one long, so all 64 bits round-trip; for example
        // v = 5 is written as "v": 5 and read back as 5.
        _jbuf.putLong("v", _v.v);
    }
    
    
    
    public Object internalRead(Object _obj, BInputJson _in) throws BException {
        // Reuses the object passed in, or creates and registers a new Bitset, before setting v
        // from the current JSON object.
        Bitset _v = (Bitset) (_obj != null ? _obj : _in.onObjectCreated(new Bitset()));
        BJsonObject js = (_in.currentObject);
        
        _v.v = js.getLong(                "v");

	return _v;
    }
    

    
}
