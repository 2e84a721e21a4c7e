/*
 * Serializes a Reminder array as a length prefix followed by each element as a nested object. read
 * allocates the array from the prefix, registers it, and fills it from index 0 upward. write emits
 * elements in the same index order.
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
 * Binary serializer of type 1701141707; writes and reads the same members as JSerializer_1701141707.
 */
public class BSerializer_1701141707 extends BSerializer {

    public final static BSerializer instance = new BSerializer_1701141707();

    public BSerializer_1701141707() {
        super(1701141707);
    }

    @Override
    public Object read(Object g, BInput input, long version) throws BException {
        BInputBin bin = (BInputBin)input;
        BBufferBin bbuf = bin.bbuf;
        // A prefix of 0 yields an empty array and skips the loop.
        Reminder[] v = new Reminder[bbuf.getLength()];
        bin.onObjectCreated(v);
        for (int i = 0; i < v.length; i++)
            v[i] = (Reminder)bin.readObj(false, null);
        return v;
    }

    @Override
    public void write(Object v0, BOutput out, long version) throws BException {
        BOutputBin bout = (BOutputBin)out;
        BBufferBin bbuf = bout.bbuf;
        Reminder[] v = (Reminder[])v0;
        // Length goes out first so the reader can size the array before reading the elements.
        bbuf.putLength(v.length);
        for (Reminder elem : v)
            bout.writeObj(elem, false, null);
    }
}
