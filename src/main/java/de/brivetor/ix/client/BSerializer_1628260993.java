/*
 * Encodes an ObjKey array as its length followed by each element, and decodes it back into an
 * array of that length. The Sord serializer passes this class's instance explicitly for its
 * objKeys member.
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
 * Binary serializer of type 1628260993; writes and reads the same members as JSerializer_1628260993.
 */
public class BSerializer_1628260993 extends BSerializer {

    public final static BSerializer instance = new BSerializer_1628260993();

    public BSerializer_1628260993() {
        super(1628260993);
    }

    @Override
    public Object read(Object g, BInput input, long version) throws BException {
        BInputBin bin = (BInputBin)input;
        BBufferBin bbuf = bin.bbuf;
        // The array is allocated from the stored length before any element is read. For example, a
        // stored 3 gives three readObj calls, and 0 gives an empty array.
        ObjKey[] v = new ObjKey[bbuf.getLength()];
        // The array is registered through onObjectCreated before the nested ObjKey reads run.
        bin.onObjectCreated(v);
        for (int i = 0; i < v.length; i++)
            v[i] = (ObjKey)bin.readObj(false, null);
        return v;
    }

    @Override
    public void write(Object v0, BOutput out, long version) throws BException {
        BOutputBin bout = (BOutputBin)out;
        BBufferBin bbuf = bout.bbuf;
        ObjKey[] v = (ObjKey[])v0;
        // The length goes first, because read needs it to size the array before reading elements.
        bbuf.putLength(v.length);
        for (ObjKey elem : v)
            bout.writeObj(elem, false, null);
    }
}
