/*
 * Handles ClientInfoC, which puts no members on the wire. Write only casts the value and emits
 * nothing, and read consumes no bytes from the stream.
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
 * Binary serializer of type 847449421; writes and reads the same members as JSerializer_847449421.
 */
public class BSerializer_847449421 extends BSerializer {

    public final static BSerializer instance = new BSerializer_847449421();

    public BSerializer_847449421() {
        super(847449421);
    }

    public BSerializer_847449421(int typeId) {
        super(typeId);
    }

    @Override
    public void write(Object value, BOutput output, long version) throws BException {
        // The cast throws ClassCastException if the value is not a ClientInfoC. A null value
        // passes and writes nothing.
        ClientInfoC obj = (ClientInfoC)value;
        BOutputBin bout = (BOutputBin)output;
        BBufferBin bbuf = bout.bbuf;

    }

    @Override
    public Object read(Object value, BInput input, long version) throws BException {
        BInputBin bin = (BInputBin)input;
        // With no members to read, the result is either the given value or a new ClientInfoC
        // passed through bin.onObjectCreated.
        ClientInfoC obj = (ClientInfoC)(value != null ? value : bin.onObjectCreated(new ClientInfoC()));
        BBufferBin bbuf = bin.bbuf;

        return obj;
    }
}
