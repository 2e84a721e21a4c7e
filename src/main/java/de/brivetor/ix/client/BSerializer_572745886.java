/*
 * Serializes an object that carries no members on the wire. write only checks, through the cast,
 * that the value is an EventBusC, and it emits nothing. read returns the supplied object, or a new
 * one registered with the input.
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
 * Binary serializer of type 572745886; writes and reads the same members as JSerializer_572745886.
 */
public class BSerializer_572745886 extends BSerializer {

    public final static BSerializer instance = new BSerializer_572745886();

    public BSerializer_572745886() {
        super(572745886);
    }

    public BSerializer_572745886(int typeId) {
        super(typeId);
    }

    @Override
    public void write(Object value, BOutput output, long version) throws BException {
        EventBusC obj = (EventBusC)value;
        BOutputBin bout = (BOutputBin)output;
        BBufferBin bbuf = bout.bbuf;

    }

    @Override
    public Object read(Object value, BInput input, long version) throws BException {
        BInputBin bin = (BInputBin)input;
        // Even with nothing to read, a new object is still registered, so the input records every
        // object created during reading.
        EventBusC obj = (EventBusC)(value != null ? value : bin.onObjectCreated(new EventBusC()));
        BBufferBin bbuf = bin.bbuf;

        return obj;
    }
}
