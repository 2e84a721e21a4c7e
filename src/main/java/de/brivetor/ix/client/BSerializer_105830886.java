/*
 * Writes a SubsInfo array as its length followed by each element as a nested object, and reads it
 * back into a new array of that length, under type id 105830886.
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
 * Binary serializer of type 105830886; writes and reads the same members as JSerializer_105830886.
 */
public class BSerializer_105830886 extends BSerializer {

    public final static BSerializer instance = new BSerializer_105830886();

    public BSerializer_105830886() {
        super(105830886);
    }

    @Override
    public Object read(Object g, BInput input, long version) throws BException {
        BInputBin bin = (BInputBin)input;
        BBufferBin bbuf = bin.bbuf;
        SubsInfo[] v = new SubsInfo[bbuf.getLength()];
        // The array is passed to onObjectCreated before its elements are read.
        bin.onObjectCreated(v);
        for (int i = 0; i < v.length; i++)
            v[i] = (SubsInfo)bin.readObj(false, null);
        return v;
    }

    @Override
    public void write(Object v0, BOutput out, long version) throws BException {
        BOutputBin bout = (BOutputBin)out;
        BBufferBin bbuf = bout.bbuf;
        SubsInfo[] v = (SubsInfo[])v0;
        // A zero-length array writes only the length and reads back as an empty array.
        bbuf.putLength(v.length);
        for (SubsInfo elem : v)
            bout.writeObj(elem, false, null);
    }
}
