/*
 * Converts a list of InvalidateCacheInfoParam to and from the binary buffer. The list is stored as
 * an element count followed by each element as a nested object. write accepts any List, but read
 * always builds an ArrayList, keeping the element order.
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

/**
 * Binary serializer of type 189813709; writes and reads the same members as JSerializer_189813709.
 */
public class BSerializer_189813709 extends BSerializer {

    public final static BSerializer instance = new BSerializer_189813709();

    public BSerializer_189813709() {
        super(189813709);
    }

    @Override
    public Object read(Object g, BInput input, long version) throws BException {
        BInputBin bin = (BInputBin)input;
        BBufferBin bbuf = bin.bbuf;
        // n is the count that write stored; with 0 the list comes back empty.
        int n = bbuf.getLength();
        ArrayList<InvalidateCacheInfoParam> v = new ArrayList<InvalidateCacheInfoParam>(n);
        // The list is registered with the input before its elements are read.
        bin.onObjectCreated(v);
        for (int i = 0; i < n; i++)
            v.add((InvalidateCacheInfoParam)bin.readObj(false, null));
        return v;
    }

    @SuppressWarnings("unchecked")
    @Override
    public void write(Object v0, BOutput out, long version) throws BException {
        BOutputBin bout = (BOutputBin)out;
        BBufferBin bbuf = bout.bbuf;
        List<InvalidateCacheInfoParam> v = (List<InvalidateCacheInfoParam>)v0;
        // Example: a list [a, b, c] is written as 3, a, b, c.
        bbuf.putLength(v.size());
        for (InvalidateCacheInfoParam elem : v)
            bout.writeObj(elem, false, null);
    }
}
