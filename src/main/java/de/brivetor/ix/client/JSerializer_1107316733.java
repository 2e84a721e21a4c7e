/*
 * Converts DocMaskLineTemplate arrays to and from JSON arrays, keeping element order by index.
 */
package de.brivetor.ix.client;

import byps.BBufferJson;
import byps.BException;
import byps.BInputJson;
import byps.BJsonObject;
import byps.BOutputJson;
import byps.BSerializer;
import byps.JSerializer_Array;

public class JSerializer_1107316733 extends JSerializer_Array {
    public static final BSerializer instance = new JSerializer_1107316733();

    public JSerializer_1107316733() {
        super(1107316733);
    }

    
    public Object internalRead(BInputJson _in) throws BException {
        BJsonObject json = _in.currentObject;
        int n=0;
        
        // The array length is the JSON entry count; when there is no current JSON object the
        // result is an empty array, not null.
        n = (json != null ? json.size() : 0);
        
        DocMaskLineTemplate[] arr = new DocMaskLineTemplate[n];
        // The new array is registered with the input before its elements are read, then each slot
        // is filled by reading the entry at the same index.
        _in.onObjectCreated(arr);
        DocMaskLineTemplate[] _arr = arr;
        
        for (int i=0; i<n; ++i) {
            _arr[i] = (DocMaskLineTemplate) _in.readObj(i, false, null);
        }
        
        return arr;
    }
    

    
    public void internalWrite(Object _obj, BOutputJson _out, BBufferJson _jbuf) throws BException {
        DocMaskLineTemplate[] arr = (DocMaskLineTemplate[]) (DocMaskLineTemplate[]) _obj;
        int n = arr.length;
        DocMaskLineTemplate[] _arr = arr;
        
        // Each element is written without a name inside beginArray and endArray, so an array of
        // two templates becomes a two-entry JSON array and reads back with length 2.
        _jbuf.beginArray();
        
        for (int i=0; i<n; ++i) {
            _out.writeObj(null, _arr[i], false, null);
        }
        
        _jbuf.endArray();
    }

    
}
