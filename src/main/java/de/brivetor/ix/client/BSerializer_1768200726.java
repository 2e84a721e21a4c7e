/*
 * Handles BResult_607287445, which has no members on the wire: write puts nothing into the buffer,
 * and read only returns the object. Since nothing is written, read must consume nothing, so the
 * values that follow stay in place.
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
 * Binary serializer of type 1768200726; writes and reads the same members as JSerializer_1768200726.
 */
public class BSerializer_1768200726 extends BSerializer {

    public final static BSerializer instance = new BSerializer_1768200726();

    public BSerializer_1768200726() {
        super(1768200726);
    }

    /**
     * Takes a type id so a subclass can keep this layout under its own id.
     */
    public BSerializer_1768200726(int typeId) {
        super(typeId);
    }

    @Override
    public void write(Object value, BOutput output, long version) throws BException {
        BResult_607287445 obj = (BResult_607287445)value;
        BOutputBin bout = (BOutputBin)output;
        BBufferBin bbuf = bout.bbuf;

    }

    @Override
    public Object read(Object value, BInput input, long version) throws BException {
        BInputBin bin = (BInputBin)input;
        // Returns a passed-in object as it is. Otherwise a new one is created and registered with
        // the input.
        BResult_607287445 obj = (BResult_607287445)(value != null ? value : bin.onObjectCreated(new BResult_607287445()));
        BBufferBin bbuf = bin.bbuf;

        return obj;
    }
}
