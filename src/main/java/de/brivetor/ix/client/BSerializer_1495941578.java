/*
 * Serializes a WFTimeLimit array as a length followed by each element as a nested object. read
 * always builds a new array of the length found in the stream.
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
 * Binary serializer of type 1495941578; writes and reads the same members as JSerializer_1495941578.
 */
public class BSerializer_1495941578 extends BSerializer {

    public final static BSerializer instance = new BSerializer_1495941578();

    public BSerializer_1495941578() {
        super(1495941578);
    }

    /**
     * The incoming g is not consulted; a new array is always made.
     */
    @Override
    public Object read(Object g, BInput input, long version) throws BException {
        BInputBin bin = (BInputBin)input;
        BBufferBin bbuf = bin.bbuf;
        // The length read here fixes the array size; a length of 2 makes a two-slot array and two
        // readObj calls.
        de.brivetor.ix.client.WFTimeLimit[] v = new de.brivetor.ix.client.WFTimeLimit[bbuf.getLength()];
        // The array is registered before its slots are filled.
        bin.onObjectCreated(v);
        for (int i = 0; i < v.length; i++)
            v[i] = (de.brivetor.ix.client.WFTimeLimit)bin.readObj(false, null);
        return v;
    }

    @Override
    public void write(Object v0, BOutput out, long version) throws BException {
        BOutputBin bout = (BOutputBin)out;
        BBufferBin bbuf = bout.bbuf;
        de.brivetor.ix.client.WFTimeLimit[] v = (de.brivetor.ix.client.WFTimeLimit[])v0;
        // An empty array writes only a length of 0.
        bbuf.putLength(v.length);
        for (de.brivetor.ix.client.WFTimeLimit elem : v)
            bout.writeObj(elem, false, null);
    }
}
