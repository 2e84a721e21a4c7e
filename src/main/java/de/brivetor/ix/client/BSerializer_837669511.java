/*
 * Handles LockC, which puts no members on the wire. Write only casts the value and emits nothing,
 * and read consumes no bytes.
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
 * Binary serializer of type 837669511; writes and reads the same members as JSerializer_837669511.
 */
public class BSerializer_837669511 extends BSerializer {

    public final static BSerializer instance = new BSerializer_837669511();

    public BSerializer_837669511() {
        super(837669511);
    }

    public BSerializer_837669511(int typeId) {
        super(typeId);
    }

    @Override
    public void write(Object value, BOutput output, long version) throws BException {
        // The cast throws ClassCastException for any object that is not a LockC. A null value
        // passes the cast and still writes nothing.
        LockC obj = (LockC)value;
        BOutputBin bout = (BOutputBin)output;
        BBufferBin bbuf = bout.bbuf;

    }

    @Override
    public Object read(Object value, BInput input, long version) throws BException {
        BInputBin bin = (BInputBin)input;
        // With no members to read, the result is either the given value or a new LockC passed
        // through bin.onObjectCreated.
        LockC obj = (LockC)(value != null ? value : bin.onObjectCreated(new LockC()));
        BBufferBin bbuf = bin.bbuf;

        return obj;
    }
}
