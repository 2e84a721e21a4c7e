/*
 * Encodes an array of SordZ as its length followed by each element, and decodes it back into an
 * array of exactly that length. This class has no constructor taking a type id, so it cannot be
 * reused under another id.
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
 * Binary serializer of type 1559053609; writes and reads the same members as JSerializer_1559053609.
 */
public class BSerializer_1559053609 extends BSerializer {

    public final static BSerializer instance = new BSerializer_1559053609();

    public BSerializer_1559053609() {
        super(1559053609);
    }

    @Override
    public Object read(Object g, BInput input, long version) throws BException {
        BInputBin bin = (BInputBin)input;
        BBufferBin bbuf = bin.bbuf;
        // The array is sized from the stored length before any element is read. A stored 0 yields
        // an empty array and the loop does not run.
        de.brivetor.ix.client.SordZ[] v = new de.brivetor.ix.client.SordZ[bbuf.getLength()];
        // The array is registered through onObjectCreated before its elements are filled, so it
        // exists before the nested element reads run.
        bin.onObjectCreated(v);
        for (int i = 0; i < v.length; i++)
            v[i] = (de.brivetor.ix.client.SordZ)bin.readObj(false, null);
        return v;
    }

    @Override
    public void write(Object v0, BOutput out, long version) throws BException {
        BOutputBin bout = (BOutputBin)out;
        BBufferBin bbuf = bout.bbuf;
        de.brivetor.ix.client.SordZ[] v = (de.brivetor.ix.client.SordZ[])v0;
        // The length must precede the elements, because read allocates the whole array from it
        // before reading the first element.
        bbuf.putLength(v.length);
        for (de.brivetor.ix.client.SordZ elem : v)
            bout.writeObj(elem, false, null);
    }
}
