/*
 * Converts a List of feed ActionHistory objects to and from the buffer. The layout is a length
 * prefix followed by each element as a nested object. read builds an ArrayList sized to that
 * length and registers it before reading elements; write uses size() as the prefix and then walks
 * the list.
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

public class BSerializer_1399835671 extends BSerializer {

    public final static BSerializer instance = new BSerializer_1399835671();

    public BSerializer_1399835671() {
        super(1399835671);
    }

    @Override
    public Object read(Object value, BInput input, long version) throws BException {
        BInputBin bin = (BInputBin) input;
        BBufferBin bbuf = bin.bbuf;

        int n = bbuf.getLength();
        List<de.brivetor.ix.client.feed.ActionHistory> arr = new ArrayList<de.brivetor.ix.client.feed.ActionHistory>(n);
        // The list goes to onObjectCreated before its elements are read, so it is registered while
        // still empty.
        bin.onObjectCreated(arr);
        for (int i0 = 0; i0 < n; i0++) {
                
            de.brivetor.ix.client.feed.ActionHistory obj = (de.brivetor.ix.client.feed.ActionHistory) bin.readObj(false, null);
            arr.add(obj);
            
        }
        return arr;
    }

    @SuppressWarnings("unchecked")
    @Override
    public void write(Object value, BOutput output, long version) throws BException {
        BOutputBin bout = (BOutputBin) output;
        BBufferBin bbuf = bout.bbuf;

        List<de.brivetor.ix.client.feed.ActionHistory> arr = (List<de.brivetor.ix.client.feed.ActionHistory>) value;
        // A null value throws NullPointerException here. An empty list writes a prefix of 0, and
        // read then returns an empty ArrayList.
        int n = arr.size();
        // The prefix must equal the number of elements the loop writes next, because read loops
        // exactly that many times.
        bbuf.putLength(n);
        for (de.brivetor.ix.client.feed.ActionHistory obj : arr) {
                    
            bout.writeObj(obj, false, null);
            
        }
    }

}
