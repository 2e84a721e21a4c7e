/*
 * Converts a WFVersion array to and from the binary buffer. The array is stored as a length
 * followed by each element as a nested object. read sizes the array from that length and then
 * reads one element per slot, in write order.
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
 * Binary serializer of type 1768472140; writes and reads the same members as JSerializer_1768472140.
 */
public class BSerializer_1768472140 extends BSerializer {

    public final static BSerializer instance = new BSerializer_1768472140();

    public BSerializer_1768472140() {
        super(1768472140);
    }

    @Override
    public Object read(Object g, BInput input, long version) throws BException {
        BInputBin bin = (BInputBin)input;
        BBufferBin bbuf = bin.bbuf;
        // A stored length of 0 gives an empty array, and no elements are read.
        WFVersion[] v = new WFVersion[bbuf.getLength()];
        // The array is registered with the input before any element is read.
        bin.onObjectCreated(v);
        for (int i = 0; i < v.length; i++)
            v[i] = (WFVersion)bin.readObj(false, null);
        return v;
    }

    @Override
    public void write(Object v0, BOutput out, long version) throws BException {
        BOutputBin bout = (BOutputBin)out;
        BBufferBin bbuf = bout.bbuf;
        WFVersion[] v = (WFVersion[])v0;
        bbuf.putLength(v.length);
        for (WFVersion elem : v)
            bout.writeObj(elem, false, null);
    }
}
