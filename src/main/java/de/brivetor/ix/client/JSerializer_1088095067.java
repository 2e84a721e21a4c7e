/*
 * Converts TranslateTerm arrays to and from JSON arrays, one entry per element in index order.
 */
package de.brivetor.ix.client;

import byps.BBufferJson;
import byps.BException;
import byps.BInputJson;
import byps.BJsonObject;
import byps.BOutputJson;
import byps.BSerializer;
import byps.JSerializer_Array;

public class JSerializer_1088095067 extends JSerializer_Array {
    public static final BSerializer instance = new JSerializer_1088095067();

    public JSerializer_1088095067() {
        super(1088095067);
    }

    
    public Object internalRead(BInputJson _in) throws BException {
        BJsonObject json = _in.currentObject;
        int n=0;
        
        // The length comes from the JSON entry count, and a missing JSON object yields an empty
        // array instead of null.
        n = (json != null ? json.size() : 0);
        
        TranslateTerm[] arr = new TranslateTerm[n];
        // The array is registered with the input before its elements are read, and each element is
        // then read by its index.
        _in.onObjectCreated(arr);
        TranslateTerm[] _arr = arr;
        
        for (int i=0; i<n; ++i) {
            _arr[i] = (TranslateTerm) _in.readObj(i, false, null);
        }
        
        return arr;
    }
    

    
    public void internalWrite(Object _obj, BOutputJson _out, BBufferJson _jbuf) throws BException {
        TranslateTerm[] arr = (TranslateTerm[]) (TranslateTerm[]) _obj;
        int n = arr.length;
        TranslateTerm[] _arr = arr;
        
        // Elements are written without names between beginArray and endArray, so a length-3 array
        // becomes a three-entry JSON array that read restores to length 3.
        _jbuf.beginArray();
        
        for (int i=0; i<n; ++i) {
            _out.writeObj(null, _arr[i], false, null);
        }
        
        _jbuf.endArray();
    }

    
}
