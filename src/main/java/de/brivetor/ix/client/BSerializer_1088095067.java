/*
 * Converts a TranslateTerm array into a length followed by its elements as full objects, and reads
 * it back the same way. read registers the array with the input before filling it, then stores
 * each object at the next index.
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
 * Binary serializer of type 1088095067; writes and reads the same members as JSerializer_1088095067.
 */
public class BSerializer_1088095067 extends BSerializer {

    public final static BSerializer instance = new BSerializer_1088095067();

    public BSerializer_1088095067() {
        super(1088095067);
    }

    @Override
    public Object read(Object g, BInput input, long version) throws BException {
        BInputBin bin = (BInputBin)input;
        BBufferBin bbuf = bin.bbuf;
        // The array is allocated at the stored length before any element is read. A length of 0
        // yields an empty array and no further reads.
        TranslateTerm[] v = new TranslateTerm[bbuf.getLength()];
        bin.onObjectCreated(v);
        for (int i = 0; i < v.length; i++)
            v[i] = (TranslateTerm)bin.readObj(false, null);
        return v;
    }

    @Override
    public void write(Object v0, BOutput out, long version) throws BException {
        BOutputBin bout = (BOutputBin)out;
        BBufferBin bbuf = bout.bbuf;
        TranslateTerm[] v = (TranslateTerm[])v0;
        // The length goes first so the reader can size the array. Each element follows through
        // writeObj with no fixed serializer.
        bbuf.putLength(v.length);
        for (TranslateTerm elem : v)
            bout.writeObj(elem, false, null);
    }
}
