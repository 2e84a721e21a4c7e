/*
 * Serializes a UserTask array as a length prefix followed by every element written as an object.
 * It reads the array back by allocating one of that length and filling it element by element.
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
 * Binary serializer of type 829657911; writes and reads the same members as JSerializer_829657911.
 */
public class BSerializer_829657911 extends BSerializer {

    public final static BSerializer instance = new BSerializer_829657911();

    public BSerializer_829657911() {
        super(829657911);
    }

    @Override
    public Object read(Object g, BInput input, long version) throws BException {
        BInputBin bin = (BInputBin)input;
        BBufferBin bbuf = bin.bbuf;
        // For example, a stored length of 2 allocates a two-slot array and makes exactly two
        // readObj calls, while a length of 0 reads no elements.
        UserTask[] v = new UserTask[bbuf.getLength()];
        bin.onObjectCreated(v);
        for (int i = 0; i < v.length; i++)
            v[i] = (UserTask)bin.readObj(false, null);
        return v;
    }

    @Override
    public void write(Object v0, BOutput out, long version) throws BException {
        BOutputBin bout = (BOutputBin)out;
        BBufferBin bbuf = bout.bbuf;
        UserTask[] v = (UserTask[])v0;
        bbuf.putLength(v.length);
        for (UserTask elem : v)
            bout.writeObj(elem, false, null);
    }
}
