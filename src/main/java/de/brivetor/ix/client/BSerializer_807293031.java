/*
 * Serializes a DocVersion array as its length followed by each element written as an object, and
 * reads it back into a newly allocated array of the stored length.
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
 * Binary serializer of type 807293031; writes and reads the same members as JSerializer_807293031.
 */
public class BSerializer_807293031 extends BSerializer {

    public final static BSerializer instance = new BSerializer_807293031();

    public BSerializer_807293031() {
        super(807293031);
    }

    @Override
    public Object read(Object g, BInput input, long version) throws BException {
        BInputBin bin = (BInputBin)input;
        BBufferBin bbuf = bin.bbuf;
        DocVersion[] v = new DocVersion[bbuf.getLength()];
        // The array is registered with the input before any element is read, just as the object
        // serializers register a new object before reading its members.
        bin.onObjectCreated(v);
        for (int i = 0; i < v.length; i++)
            v[i] = (DocVersion)bin.readObj(false, null);
        return v;
    }

    @Override
    public void write(Object v0, BOutput out, long version) throws BException {
        BOutputBin bout = (BOutputBin)out;
        BBufferBin bbuf = bout.bbuf;
        DocVersion[] v = (DocVersion[])v0;
        bbuf.putLength(v.length);
        for (DocVersion elem : v)
            bout.writeObj(elem, false, null);
    }
}
