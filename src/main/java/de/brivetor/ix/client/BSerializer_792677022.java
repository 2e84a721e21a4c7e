/*
 * Converts a BResult_1699606509 to and from the binary stream by writing its single result member
 * as an object and reading it back as a ForwardWorkflowNodeResult, so write and read must handle
 * that member the same way.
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
 * Binary serializer of type 792677022; writes and reads the same members as JSerializer_792677022.
 */
public class BSerializer_792677022 extends BSerializer {

    public final static BSerializer instance = new BSerializer_792677022();

    public BSerializer_792677022() {
        super(792677022);
    }

    public BSerializer_792677022(int typeId) {
        super(typeId);
    }

    @Override
    public void write(Object value, BOutput output, long version) throws BException {
        BResult_1699606509 obj = (BResult_1699606509)value;
        BOutputBin bout = (BOutputBin)output;
        BBufferBin bbuf = bout.bbuf;
        bout.writeObj(obj.result, false, null);
    }

    @Override
    public Object read(Object value, BInput input, long version) throws BException {
        BInputBin bin = (BInputBin)input;
        // A non-null value is filled in place. Otherwise a new result is created and handed to
        // onObjectCreated before its member is read, and the returned reference is the one that
        // gets populated.
        BResult_1699606509 obj = (BResult_1699606509)(value != null ? value : bin.onObjectCreated(new BResult_1699606509()));
        BBufferBin bbuf = bin.bbuf;
        obj.result = (ForwardWorkflowNodeResult) bin.readObj(false, null);
        return obj;
    }
}
