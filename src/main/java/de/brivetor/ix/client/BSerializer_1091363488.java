/*
 * Serializes ActivityC by delegating entirely to the serializer of its base type. ActivityC adds
 * no members of its own to the stream, so its binary form equals the base type's. Both methods
 * still cast to ActivityC, so a value of another type fails with ClassCastException before
 * anything is written.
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
 * Binary serializer of type 1091363488; writes and reads the same members as JSerializer_1091363488.
 */
public class BSerializer_1091363488 extends BSerializer_72578008 {

    public final static BSerializer instance = new BSerializer_1091363488();

    public BSerializer_1091363488() {
        super(1091363488);
    }

    public BSerializer_1091363488(int typeId) {
        super(typeId);
    }

    @Override
    public void write(Object value, BOutput output, long version) throws BException {
        ActivityC obj = (ActivityC)value;
        // Only the base members are written. Any member added to ActivityC later has to be written
        // after this call and read after super.read.
        super.write(obj, output, version);
        BOutputBin bout = (BOutputBin)output;
        BBufferBin bbuf = bout.bbuf;

    }

    @Override
    public Object read(Object value, BInput input, long version) throws BException {
        BInputBin bin = (BInputBin)input;
        // The ActivityC is created here, not in the base serializer, so the result has this
        // subtype even though all of its data comes from super.read.
        ActivityC obj = (ActivityC)(value != null ? value : bin.onObjectCreated(new ActivityC()));
        super.read(obj, bin, version);
        BBufferBin bbuf = bin.bbuf;

        return obj;
    }
}
