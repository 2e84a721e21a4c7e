/*
 * Writes and reads AclItem arrays as JSON arrays with one entry per element. Each element is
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

public class JSerializer_1944875656 extends JSerializer_Array {
    
    public final static BSerializer instance = new JSerializer_1944875656();
    
    public JSerializer_1944875656() {
        super(1944875656);
    }
    
    @Override
    public Object internalRead(BInputJson in) throws BException {
        final BJsonObject parent = in.currentObject;
        
        // A null current object leaves size at 0, so the result is an empty AclItem array and the
        // loop below does not run.
        int size = 0;
        if (parent != null) {
            size = parent.size();
        }
        
        AclItem[] arr = new AclItem[size];
        // The array goes to onObjectCreated before any element is read, so at that point all of
        // its slots are still null.
        in.onObjectCreated(arr);
        
        AclItem[] obj = arr;
        for (int i = 0; i < size; i++) {
            obj[i] = (AclItem) in.<AclItem>readObj(i, false, null);
        }
        
        return arr;
    }
    
    @Override
    public void internalWrite(Object v, BOutputJson out, BBufferJson buf) throws BException {
        AclItem[] arr = (AclItem[])v;
        
        final int size = arr.length;
        AclItem[] obj = arr;
        buf.beginArray();
        for (int i = 0; i < size; i++) {
            // Array entries have no key, so each element is written with a null name between
            // beginArray and endArray.
            out.writeObj(null, obj[i], false, null);
        }
        buf.endArray();
    }
    
}
