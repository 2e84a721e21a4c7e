/*
 * Serializes BResult_231031238 for the binary protocol under type id 1008002146; the result
 * carries no members of its own here, so write emits no bytes and read only creates or reuses the
 * object.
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
 * Binary serializer of type 1008002146; writes and reads the same members as JSerializer_1008002146.
 */
public class BSerializer_1008002146 extends BSerializer {

    public final static BSerializer instance = new BSerializer_1008002146();

    public BSerializer_1008002146() {
        super(1008002146);
    }

    /**
     * Lets a subclass serializer register under its own type id while reusing this logic.
     */
    public BSerializer_1008002146(int typeId) {
        super(typeId);
    }

    @Override
    public void write(Object value, BOutput output, long version) throws BException {
        BResult_231031238 obj = (BResult_231031238)value;
        BOutputBin bout = (BOutputBin)output;
        BBufferBin bbuf = bout.bbuf;

    }

    @Override
    public Object read(Object value, BInput input, long version) throws BException {
        BInputBin bin = (BInputBin)input;
        // Reuses a passed-in object; otherwise creates one and hands it to onObjectCreated before
        // returning it.
        BResult_231031238 obj = (BResult_231031238)(value != null ? value : bin.onObjectCreated(new BResult_231031238()));
        BBufferBin bbuf = bin.bbuf;

        return obj;
    }
}
