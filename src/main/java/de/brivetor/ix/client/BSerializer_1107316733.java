/*
 * Converts a DocMaskLineTemplate array into a length followed by each element as a full object,
 * and rebuilds it the same way. The array is registered with the input before its elements are
 * read, and slots are filled from index 0 upward.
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
 * Binary serializer of type 1107316733; writes and reads the same members as JSerializer_1107316733.
 */
public class BSerializer_1107316733 extends BSerializer {

    public final static BSerializer instance = new BSerializer_1107316733();

    public BSerializer_1107316733() {
        super(1107316733);
    }

    @Override
    public Object read(Object g, BInput input, long version) throws BException {
        BInputBin bin = (BInputBin)input;
        BBufferBin bbuf = bin.bbuf;
        // The stored length fixes the array size. For two templates, read allocates two slots and
        // performs exactly two readObj calls.
        DocMaskLineTemplate[] v = new DocMaskLineTemplate[bbuf.getLength()];
        bin.onObjectCreated(v);
        for (int i = 0; i < v.length; i++)
            v[i] = (DocMaskLineTemplate)bin.readObj(false, null);
        return v;
    }

    @Override
    public void write(Object v0, BOutput out, long version) throws BException {
        BOutputBin bout = (BOutputBin)out;
        BBufferBin bbuf = bout.bbuf;
        DocMaskLineTemplate[] v = (DocMaskLineTemplate[])v0;
        // The length is written before any element so read can allocate first. Each element then
        // goes through writeObj without a fixed serializer.
        bbuf.putLength(v.length);
        for (DocMaskLineTemplate elem : v)
            bout.writeObj(elem, false, null);
    }
}
