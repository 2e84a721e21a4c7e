/*
 * Converts KeyInfo arrays to and from JSON arrays, one entry per element in index order.
 */
package de.brivetor.ix.client;

import byps.BBufferJson;
import byps.BException;
import byps.BInputJson;
import byps.BJsonObject;
import byps.BOutputJson;
import byps.BSerializer;
import byps.JSerializer_Array;

public class JSerializer_1112009864 extends JSerializer_Array {
    public static final BSerializer instance = new JSerializer_1112009864();

    public JSerializer_1112009864() {
        super(1112009864);
    }

    
    public Object internalRead(BInputJson _in) throws BException {
        BJsonObject json = _in.currentObject;
        int n=0;
        
        // The length is taken from the current JSON object's entry count, falling back to 0 when
        // there is no object, which gives an empty array.
        n = (json != null ? json.size() : 0);
        
        KeyInfo[] arr = new KeyInfo[n];
        // The array is registered with the input before the loop reads each element by its index
        // into the matching slot.
        _in.onObjectCreated(arr);
        KeyInfo[] _arr = arr;
        
        for (int i=0; i<n; ++i) {
            _arr[i] = (KeyInfo) _in.readObj(i, false, null);
        }
        
        return arr;
    }
    

    
    public void internalWrite(Object _obj, BOutputJson _out, BBufferJson _jbuf) throws BException {
        KeyInfo[] arr = (KeyInfo[]) (KeyInfo[]) _obj;
        int n = arr.length;
        KeyInfo[] _arr = arr;
        
        // Elements are written unnamed between beginArray and endArray, so the JSON array has
        // exactly arr.length entries in the same order.
        _jbuf.beginArray();
        
        for (int i=0; i<n; ++i) {
            _out.writeObj(null, _arr[i], false, null);
        }
        
        _jbuf.endArray();
    }

    
}
