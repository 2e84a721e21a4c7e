/*
 * Serializes a CounterInfo array as a length followed by each element as a nested object. read
 * sizes a new array from the length, registers it, and then fills each slot in index order. write
 * emits the elements in the same order.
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
 * Binary serializer of type 1698110251; writes and reads the same members as JSerializer_1698110251.
 */
public class BSerializer_1698110251 extends BSerializer {

    public final static BSerializer instance = new BSerializer_1698110251();

    public BSerializer_1698110251() {
        super(1698110251);
    }

    @Override
    public Object read(Object g, BInput input, long version) throws BException {
        BInputBin bin = (BInputBin)input;
        BBufferBin bbuf = bin.bbuf;
        // The array length comes straight from the prefix. A prefix of 0 gives an empty array and
        // no element reads.
        CounterInfo[] v = new CounterInfo[bbuf.getLength()];
        bin.onObjectCreated(v);
        for (int i = 0; i < v.length; i++)
            v[i] = (CounterInfo)bin.readObj(false, null);
        return v;
    }

    @Override
    public void write(Object v0, BOutput out, long version) throws BException {
        BOutputBin bout = (BOutputBin)out;
        BBufferBin bbuf = bout.bbuf;
        CounterInfo[] v = (CounterInfo[])v0;
        // Length first, so the reader can allocate the array before any element arrives.
        bbuf.putLength(v.length);
        for (CounterInfo elem : v)
            bout.writeObj(elem, false, null);
    }
}
