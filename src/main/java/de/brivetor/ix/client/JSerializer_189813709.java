/*
 * Reads and writes a list of InvalidateCacheInfoParam as a JSON array. It extends BSerializer
 * directly and overrides read and write itself. Reading always builds an ArrayList, while writing
 * accepts any List and emits its elements in iteration order.
 */
package de.brivetor.ix.client;

import byps.BBufferJson;
import byps.BException;
import byps.BInput;
import byps.BInputJson;
import byps.BOutput;
import byps.BOutputJson;
import byps.BSerializer;

import java.util.ArrayList;
import java.util.List;

public class JSerializer_189813709 extends BSerializer {

    static public final BSerializer instance = new JSerializer_189813709();

    
    public JSerializer_189813709() {
        super(189813709);
    }

    @Override
    public Object read(Object o, BInput  in_, long typeid) throws BException {
        BInputJson in = (BInputJson)in_;
        BBufferJson buf = in.bbuf;

        
        // n is the number of entries in the current JSON node; the list is filled from JSON index
        // 0 to n-1, so three entries give a three-element list in the same order.
        int n = in.currentObject.size();
        ArrayList<InvalidateCacheInfoParam> arr = new ArrayList<InvalidateCacheInfoParam>(n);
        // The list is registered with onObjectCreated before its elements are read.
        in.onObjectCreated(arr);

        for (int i = 0; i < n; i++) {
            InvalidateCacheInfoParam x = (InvalidateCacheInfoParam)(in.readObj(i, false, null));
            arr.add(x);
        }
        return arr;
    }
            
    @Override
    public void write(Object o, BOutput out_, long typeid) throws BException {        
        BOutputJson out = (BOutputJson)out_;
        BBufferJson buf = out.bbuf;
        @SuppressWarnings("unchecked")
        List<InvalidateCacheInfoParam> arr = (List<InvalidateCacheInfoParam>)o;
        int n = arr.size();
        
        buf.beginArray();
        for (InvalidateCacheInfoParam obj : arr) {
            // Elements carry no member name because they sit inside the array opened by beginArray
            // and closed by endArray.
            out.writeObj(null, obj, false, null);
        }
        buf.endArray();
    }

}
