/*
 * Writes a FindByFulltextResultItem array as a length followed by each element as an object. It
 * rebuilds the array by reading the length, allocating an array of that size and reading that many
 * elements back in order.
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
 * Binary serializer of type 804274709; writes and reads the same members as JSerializer_804274709.
 */
public class BSerializer_804274709 extends BSerializer {

    public final static BSerializer instance = new BSerializer_804274709();

    public BSerializer_804274709() {
        super(804274709);
    }

    @Override
    public Object read(Object g, BInput input, long version) throws BException {
        BInputBin bin = (BInputBin)input;
        BBufferBin bbuf = bin.bbuf;
        // The length read first sizes the array. A length of 0 gives an empty array and no element
        // reads, while a length of 3 leads to exactly three readObj calls.
        FindByFulltextResultItem[] v = new FindByFulltextResultItem[bbuf.getLength()];
        bin.onObjectCreated(v);
        for (int i = 0; i < v.length; i++)
            v[i] = (FindByFulltextResultItem)bin.readObj(false, null);
        return v;
    }

    @Override
    public void write(Object v0, BOutput out, long version) throws BException {
        BOutputBin bout = (BOutputBin)out;
        BBufferBin bbuf = bout.bbuf;
        FindByFulltextResultItem[] v = (FindByFulltextResultItem[])v0;
        bbuf.putLength(v.length);
        for (FindByFulltextResultItem elem : v)
            bout.writeObj(elem, false, null);
    }
}
