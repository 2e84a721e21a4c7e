/*
 * Converts a FileData array to and from the binary stream. The array is stored as a length
 * followed by each element written as a full object. read sizes the array from that length,
 * registers it, then fills the slots in order, so an empty array is stored as length 0 with
 * nothing after it.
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
 * Binary serializer of type 1078168929; writes and reads the same members as JSerializer_1078168929.
 */
public class BSerializer_1078168929 extends BSerializer {

    public final static BSerializer instance = new BSerializer_1078168929();

    public BSerializer_1078168929() {
        super(1078168929);
    }

    @Override
    public Object read(Object g, BInput input, long version) throws BException {
        BInputBin bin = (BInputBin)input;
        BBufferBin bbuf = bin.bbuf;
        // The length written by write sizes the array. For three elements the stream holds 3 and
        // then three objects, which read places into v[0], v[1] and v[2] in that order.
        FileData[] v = new FileData[bbuf.getLength()];
        bin.onObjectCreated(v);
        for (int i = 0; i < v.length; i++)
            v[i] = (FileData)bin.readObj(false, null);
        return v;
    }

    @Override
    public void write(Object v0, BOutput out, long version) throws BException {
        BOutputBin bout = (BOutputBin)out;
        BBufferBin bbuf = bout.bbuf;
        FileData[] v = (FileData[])v0;
        // Each element goes through writeObj with no fixed serializer, and read casts every result
        // back to FileData.
        bbuf.putLength(v.length);
        for (FileData elem : v)
            bout.writeObj(elem, false, null);
    }
}
