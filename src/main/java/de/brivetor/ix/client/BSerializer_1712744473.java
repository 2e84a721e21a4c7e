/*
 * Converts an IndexServerForArchive array to and from the binary buffer. The array is stored as a
 * length followed by each element as a nested object. Both methods must keep this order, because
 * read takes the count first and then reads exactly that many elements.
 */
package de.brivetor.ix.client;

import byps.BBufferBin;
import byps.BException;
import byps.BInput;
import byps.BInputBin;
import byps.BOutput;
import byps.BOutputBin;
import byps.BSerializer;


/**
 * Binary serializer of type 1712744473; writes and reads the same members as JSerializer_1712744473.
 */
public class BSerializer_1712744473 extends BSerializer {

    /**
     * Shared instance; the class holds no per-call state, so one object can serve every call.
     */
    public final static BSerializer instance = new BSerializer_1712744473();

    public BSerializer_1712744473() {
        super(1712744473);
    }

    @Override
    public Object read(Object g, BInput input, long version) throws BException {
        BInputBin bin = (BInputBin)input;
        BBufferBin bbuf = bin.bbuf;
        // The array size comes from the length that write stored; a stored length of 0 gives an
        // empty array, and the loop then reads nothing.
        IndexServerForArchive[] v = new IndexServerForArchive[bbuf.getLength()];
        // The array is registered with the input before any element is read.
        bin.onObjectCreated(v);
        for (int i = 0; i < v.length; i++)
            v[i] = (IndexServerForArchive)bin.readObj(false, null);
        return v;
    }

    @Override
    public void write(Object v0, BOutput out, long version) throws BException {
        BOutputBin bout = (BOutputBin)out;
        BBufferBin bbuf = bout.bbuf;
        IndexServerForArchive[] v = (IndexServerForArchive[])v0;
        bbuf.putLength(v.length);
        for (IndexServerForArchive elem : v)
            bout.writeObj(elem, false, null);
    }
}
