/*
 * Converts a MapHist array to and from the binary buffer. The array is stored as a length followed
 * by each element as a nested object. read depends on that order: it sizes the array from the
 * length, then fills each slot in turn.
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
 * Binary serializer of type 1756288553; writes and reads the same members as JSerializer_1756288553.
 */
public class BSerializer_1756288553 extends BSerializer {

    public final static BSerializer instance = new BSerializer_1756288553();

    public BSerializer_1756288553() {
        super(1756288553);
    }

    @Override
    public Object read(Object g, BInput input, long version) throws BException {
        BInputBin bin = (BInputBin)input;
        BBufferBin bbuf = bin.bbuf;
        // A stored length of 0 gives an empty array, and the loop then reads no elements.
        MapHist[] v = new MapHist[bbuf.getLength()];
        // The array is registered with the input before any element is read.
        bin.onObjectCreated(v);
        for (int i = 0; i < v.length; i++)
            v[i] = (MapHist)bin.readObj(false, null);
        return v;
    }

    @Override
    public void write(Object v0, BOutput out, long version) throws BException {
        BOutputBin bout = (BOutputBin)out;
        BBufferBin bbuf = bout.bbuf;
        MapHist[] v = (MapHist[])v0;
        bbuf.putLength(v.length);
        for (MapHist elem : v)
            bout.writeObj(elem, false, null);
    }
}
