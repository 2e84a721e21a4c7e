/*
 * Converts a List of feed HashTagRelation objects to and from the buffer as a length prefix and
 * then the elements in list order. Each element is written and read as a nested object. read sizes
 * an ArrayList to the prefix and registers it with onObjectCreated before filling it.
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

public class BSerializer_1403472717 extends BSerializer {

    public final static BSerializer instance = new BSerializer_1403472717();

    public BSerializer_1403472717() {
        super(1403472717);
    }

    @Override
    public Object read(Object value, BInput input, long version) throws BException {
        BInputBin bin = (BInputBin) input;
        BBufferBin bbuf = bin.bbuf;

        int n = bbuf.getLength();
        List<de.brivetor.ix.client.feed.HashTagRelation> arr = new ArrayList<de.brivetor.ix.client.feed.HashTagRelation>(n);
        // Registering happens before any element is read, while the list is still empty.
        bin.onObjectCreated(arr);
        for (int i0 = 0; i0 < n; i0++) {
                
            de.brivetor.ix.client.feed.HashTagRelation obj = (de.brivetor.ix.client.feed.HashTagRelation) bin.readObj(false, null);
            arr.add(obj);
            
        }
        return arr;
    }

    @SuppressWarnings("unchecked")
    @Override
    public void write(Object value, BOutput output, long version) throws BException {
        BOutputBin bout = (BOutputBin) output;
        BBufferBin bbuf = bout.bbuf;

        List<de.brivetor.ix.client.feed.HashTagRelation> arr = (List<de.brivetor.ix.client.feed.HashTagRelation>) value;
        // A null value throws NullPointerException at size(). An empty list yields a prefix of 0,
        // and read returns an empty list.
        int n = arr.size();
        // read runs its loop exactly this many times, so the prefix must match the count of
        // elements the loop below writes.
        bbuf.putLength(n);
        for (de.brivetor.ix.client.feed.HashTagRelation obj : arr) {
                    
            bout.writeObj(obj, false, null);
            
        }
    }

}
