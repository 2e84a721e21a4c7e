/*
 * Encodes a Keyword array as a length followed by each element as a nested object, and decodes it
 * back into a new array of that length.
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
 * Binary serializer of type 206201524; writes and reads the same members as JSerializer_206201524.
 */
public class BSerializer_206201524 extends BSerializer {

    public final static BSerializer instance = new BSerializer_206201524();

    public BSerializer_206201524() {
        super(206201524);
    }

    @Override
    public Object read(Object g, BInput input, long version) throws BException {
        BInputBin bin = (BInputBin)input;
        BBufferBin bbuf = bin.bbuf;
        // The array size comes from the stream. A stored length of 3 yields new Keyword[3], filled
        // by three readObj calls; a length of 0 gives an empty array with no reads at all.
        Keyword[] v = new Keyword[bbuf.getLength()];
        bin.onObjectCreated(v);
        for (int i = 0; i < v.length; i++)
            v[i] = (Keyword)bin.readObj(false, null);
        return v;
    }

    @Override
    public void write(Object v0, BOutput out, long version) throws BException {
        BOutputBin bout = (BOutputBin)out;
        BBufferBin bbuf = bout.bbuf;
        Keyword[] v = (Keyword[])v0;
        // Write expects a non-null array, since its length is taken directly; elements are then
        // written in index order, the order read fills them.
        bbuf.putLength(v.length);
        for (Keyword elem : v)
            bout.writeObj(elem, false, null);
    }
}
