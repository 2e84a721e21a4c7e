/*
 * Encodes and decodes a ReplSetNameC as four ints, in the order lnDesc, lnName, lnTStamp,
 * lnTStampSync. There are no nested objects, and read takes the values back in the same order.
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
 * Binary serializer of type 969246601; writes and reads the same members as JSerializer_969246601.
 */
public class BSerializer_969246601 extends BSerializer {

    public final static BSerializer instance = new BSerializer_969246601();

    public BSerializer_969246601() {
        super(969246601);
    }

    public BSerializer_969246601(int typeId) {
        super(typeId);
    }

    @Override
    public void write(Object value, BOutput output, long version) throws BException {
        ReplSetNameC obj = (ReplSetNameC)value;
        BOutputBin bout = (BOutputBin)output;
        BBufferBin bbuf = bout.bbuf;
        // All four values have the same type, so swapping two put calls would not fail. It would
        // silently swap the values.
        bbuf.putInt(obj.lnDesc);
        bbuf.putInt(obj.lnName);
        bbuf.putInt(obj.lnTStamp);
        bbuf.putInt(obj.lnTStampSync);
    }

    @Override
    public Object read(Object value, BInput input, long version) throws BException {
        BInputBin bin = (BInputBin)input;
        // A non-null value is filled in place. Otherwise a new ReplSetNameC is passed through
        // bin.onObjectCreated before the ints are read.
        ReplSetNameC obj = (ReplSetNameC)(value != null ? value : bin.onObjectCreated(new ReplSetNameC()));
        BBufferBin bbuf = bin.bbuf;
        // These getInt calls must follow the same sequence as the putInt calls in write.
        obj.lnDesc = bbuf.getInt();
        obj.lnName = bbuf.getInt();
        obj.lnTStamp = bbuf.getInt();
        obj.lnTStampSync = bbuf.getInt();
        return obj;
    }
}
