/*
 * Writes and reads MapDomain arrays as JSON arrays with one entry per element. Each element is
 * passed to the object writer or reader with no explicit serializer.
 */
package de.brivetor.ix.client;

import byps.BBufferJson;
import byps.BException;
import byps.BInputJson;
import byps.BJsonObject;
import byps.BOutputJson;
import byps.BSerializer;
import byps.JSerializer_Array;

public class JSerializer_1963952629 extends JSerializer_Array {
    
    public final static BSerializer instance = new JSerializer_1963952629();
    
    public JSerializer_1963952629() {
        super(1963952629);
    }
    
    @Override
    public Object internalRead(BInputJson in) throws BException {
        final BJsonObject parent = in.currentObject;
        
        // A null current object leaves size at 0, so an empty MapDomain array is returned and no
        // element is read.
        int size = 0;
        if (parent != null) {
            size = parent.size();
        }
        
        MapDomain[] arr = new MapDomain[size];
        // The array is handed to onObjectCreated before its elements are filled, so at that moment
        // all of its slots are null.
        in.onObjectCreated(arr);
        
        MapDomain[] obj = arr;
        for (int i = 0; i < size; i++) {
            obj[i] = (MapDomain) in.<MapDomain>readObj(i, false, null);
        }
        
        return arr;
    }
    
    @Override
    public void internalWrite(Object v, BOutputJson out, BBufferJson buf) throws BException {
        MapDomain[] arr = (MapDomain[])v;
        
        final int size = arr.length;
        MapDomain[] obj = arr;
        buf.beginArray();
        for (int i = 0; i < size; i++) {
            // Array entries carry no key, so each element is written with a null name between
            // beginArray and endArray.
            out.writeObj(null, obj[i], false, null);
        }
        buf.endArray();
    }
    
}
