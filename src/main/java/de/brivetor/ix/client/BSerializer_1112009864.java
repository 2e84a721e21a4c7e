/*
 * Converts a KeyInfo array into a length followed by its elements as full objects, and reads it
 * back into a newly allocated array. The array is registered with the input before its elements
 * are read.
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
 * Binary serializer of type 1112009864; writes and reads the same members as JSerializer_1112009864.
 */
public class BSerializer_1112009864 extends BSerializer {

    public final static BSerializer instance = new BSerializer_1112009864();

    public BSerializer_1112009864() {
        super(1112009864);
    }

    @Override
    public Object read(Object g, BInput input, long version) throws BException {
        BInputBin bin = (BInputBin)input;
        BBufferBin bbuf = bin.bbuf;
        // The array is sized from the stored length. A length of 0 gives an empty array, and the
        // loop reads nothing.
        KeyInfo[] v = new KeyInfo[bbuf.getLength()];
        bin.onObjectCreated(v);
        for (int i = 0; i < v.length; i++)
            v[i] = (KeyInfo)bin.readObj(false, null);
        return v;
    }

    @Override
    public void write(Object v0, BOutput out, long version) throws BException {
        BOutputBin bout = (BOutputBin)out;
        BBufferBin bbuf = bout.bbuf;
        KeyInfo[] v = (KeyInfo[])v0;
        // The count goes first, then each element through writeObj in array order.
        bbuf.putLength(v.length);
        for (KeyInfo elem : v)
            bout.writeObj(elem, false, null);
    }
}
