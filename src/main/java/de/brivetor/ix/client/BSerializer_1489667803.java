/*
 * Converts a list of string lists. write puts the element count first, then each inner list
 * through BSerializer_2123584667. read takes the count, builds an ArrayList of that capacity, and
 * reads that many inner lists with the same serializer.
 */
package de.brivetor.ix.client;

import byps.BBufferBin;
import byps.BException;
import byps.BInput;
import byps.BInputBin;
import byps.BOutput;
import byps.BOutputBin;
import byps.BSerializer;

import java.util.ArrayList;
import java.util.List;

public class BSerializer_1489667803 extends BSerializer {

	public BSerializer_1489667803() {
        super(1489667803);
    }

    @Override
    public Object read(Object value, BInput in, long version) throws BException {

        BInputBin bin = (BInputBin)in;
        BBufferBin bbuf = bin.bbuf;

        // Count written by putLength in write. An empty list sends only the count 0 and reads back
        // as an empty ArrayList.
        final int n = bbuf.getLength();
        final ArrayList<List<String>> arr = new ArrayList<List<String>>(n); 
        // The list is handed to onObjectCreated before any element is read. The call's result is
        // ignored, and arr itself is returned.
        bin.onObjectCreated(arr);

        for (int i0=0; i0<n; i0++) {
            List<String> obj = (List<String>)bin.readObj(false, BSerializer_2123584667.instance);
            arr.add(obj);
        }
        
        return arr;
    }

    @Override
    public void write(Object value, BOutput out, long version) throws BException {
        BOutputBin bout = (BOutputBin)out;
        BBufferBin bbuf = bout.bbuf;
    
        @SuppressWarnings("unchecked")
        final List<List<String>> arr = (List<List<String>>)value;
        // The count must equal the number of elements written below, because read reads exactly
        // that many.
        final int n = arr.size();
        bbuf.putLength(n);
        for (List<String> obj : arr) {
            bout.writeObj(obj, false, BSerializer_2123584667.instance);
        }
    }
    
    public static final BSerializer instance = new BSerializer_1489667803();

}
