/*
 * Serializes BResult_460199434, whose only member is result, an Activity. It is written and read
 * as a nested object through writeObj and readObj with no serializer given.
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
 * Binary serializer of type 1768431067; writes and reads the same members as JSerializer_1768431067.
 */
public class BSerializer_1768431067 extends BSerializer {

    public final static BSerializer instance = new BSerializer_1768431067();

    public BSerializer_1768431067() {
        super(1768431067);
    }

    /**
     * Takes a type id so a subclass can keep this layout under its own id.
     */
    public BSerializer_1768431067(int typeId) {
        super(typeId);
    }

    @Override
    public void write(Object value, BOutput output, long version) throws BException {
        BResult_460199434 obj = (BResult_460199434)value;
        BOutputBin bout = (BOutputBin)output;
        BBufferBin bbuf = bout.bbuf;
        bout.writeObj(obj.result, false, null);
    }

    @Override
    public Object read(Object value, BInput input, long version) throws BException {
        BInputBin bin = (BInputBin)input;
        // A passed-in object is filled in place. Otherwise a new one is created and registered
        // with the input before result is read.
        BResult_460199434 obj = (BResult_460199434)(value != null ? value : bin.onObjectCreated(new BResult_460199434()));
        BBufferBin bbuf = bin.bbuf;
        obj.result = (Activity) bin.readObj(false, null);
        return obj;
    }
}
