/*
 * Serializes a UserInfo array as a length prefix followed by each element as a nested object. read
 * rebuilds an array of exactly that length.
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
 * Binary serializer of type 1132956238; writes and reads the same members as JSerializer_1132956238.
 */
public class BSerializer_1132956238 extends BSerializer {

    public final static BSerializer instance = new BSerializer_1132956238();

    public BSerializer_1132956238() {
        super(1132956238);
    }

    @Override
    public Object read(Object g, BInput input, long version) throws BException {
        BInputBin bin = (BInputBin)input;
        BBufferBin bbuf = bin.bbuf;
        // The length prefix sizes the array before any element is read. For example, a stored
        // length of 3 gives three slots filled by three readObj calls, and 0 gives an empty array
        // with no element reads.
        UserInfo[] v = new UserInfo[bbuf.getLength()];
        // The array is handed to onObjectCreated while still unfilled, before the element loop
        // runs.
        bin.onObjectCreated(v);
        for (int i = 0; i < v.length; i++)
            v[i] = (UserInfo)bin.readObj(false, null);
        return v;
    }

    @Override
    public void write(Object v0, BOutput out, long version) throws BException {
        BOutputBin bout = (BOutputBin)out;
        BBufferBin bbuf = bout.bbuf;
        UserInfo[] v = (UserInfo[])v0;
        // The length goes first so that read can allocate the array before it reads any element.
        bbuf.putLength(v.length);
        for (UserInfo elem : v)
            bout.writeObj(elem, false, null);
    }
}
