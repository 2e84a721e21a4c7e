/*
 * Binary serializer for CheckAccessOptions, which adds no members of its own, so write and read
 * only hand the object to BSerializer_175726414.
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
 * Binary serializer of type 2061147439; writes and reads the same members as JSerializer_2061147439.
 */
public class BSerializer_2061147439 extends BSerializer_175726414 {

    public final static BSerializer instance = new BSerializer_2061147439();

    public BSerializer_2061147439() {
        super(2061147439);
    }

    public BSerializer_2061147439(int typeId) {
        super(typeId);
    }

    @Override
    public void write(Object value, BOutput output, long version) throws BException {
        CheckAccessOptions obj = (CheckAccessOptions)value;
        // Whatever the parent writes is the entire encoding. Any member written after this point
        // needs a matching read after super.read.
        super.write(obj, output, version);
        BOutputBin bout = (BOutputBin)output;
        BBufferBin bbuf = bout.bbuf;

    }

    @Override
    public Object read(Object value, BInput input, long version) throws BException {
        BInputBin bin = (BInputBin)input;
        // Reusing a non-null value lets a subclass serializer fill one object through this chain;
        // with null, a new CheckAccessOptions is created.
        CheckAccessOptions obj = (CheckAccessOptions)(value != null ? value : bin.onObjectCreated(new CheckAccessOptions()));
        super.read(obj, bin, version);
        BBufferBin bbuf = bin.bbuf;

        return obj;
    }
}
