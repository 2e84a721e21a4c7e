/*
 * Serializes a CryptInfo array by writing its length and then each element as an object. Reading
 * takes the length, allocates the array, registers it with the input and reads the elements one by
 * one.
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
 * Binary serializer of type 809229049; writes and reads the same members as JSerializer_809229049.
 */
public class BSerializer_809229049 extends BSerializer {

    public final static BSerializer instance = new BSerializer_809229049();

    public BSerializer_809229049() {
        super(809229049);
    }

    @Override
    public Object read(Object g, BInput input, long version) throws BException {
        BInputBin bin = (BInputBin)input;
        BBufferBin bbuf = bin.bbuf;
        CryptInfo[] v = new CryptInfo[bbuf.getLength()];
        bin.onObjectCreated(v);
        for (int i = 0; i < v.length; i++)
            v[i] = (CryptInfo)bin.readObj(false, null);
        return v;
    }

    @Override
    public void write(Object v0, BOutput out, long version) throws BException {
        BOutputBin bout = (BOutputBin)out;
        BBufferBin bbuf = bout.bbuf;
        CryptInfo[] v = (CryptInfo[])v0;
        // Read uses this length prefix to size the array, so an empty array writes only a zero
        // length.
        bbuf.putLength(v.length);
        for (CryptInfo elem : v)
            bout.writeObj(elem, false, null);
    }
}
