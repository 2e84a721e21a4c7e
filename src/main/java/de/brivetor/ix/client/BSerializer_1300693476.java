/*
 * Binary serializer for a result wrapper holding one String array. The result member is written
 * and read through BSerializer_1888107655, the same serializer FindResult names for its ids.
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
 * Binary serializer of type 1300693476; writes and reads the same members as JSerializer_1300693476.
 */
public class BSerializer_1300693476 extends BSerializer {

    public final static BSerializer instance = new BSerializer_1300693476();

    public BSerializer_1300693476() {
        super(1300693476);
    }

    public BSerializer_1300693476(int typeId) {
        super(typeId);
    }

    @Override
    public void write(Object value, BOutput output, long version) throws BException {
        BResult_1888107655 obj = (BResult_1888107655)value;
        BOutputBin bout = (BOutputBin)output;
        BBufferBin bbuf = bout.bbuf;
        // The array serializer is named explicitly instead of null, and read must name the same
        // one.
        bout.writeObj(obj.result, false, BSerializer_1888107655.instance);
    }

    @Override
    public Object read(Object value, BInput input, long version) throws BException {
        BInputBin bin = (BInputBin)input;
        // Uses the passed value if non-null. Otherwise it creates a new BResult_1888107655 and
        // routes it through onObjectCreated.
        BResult_1888107655 obj = (BResult_1888107655)(value != null ? value : bin.onObjectCreated(new BResult_1888107655()));
        BBufferBin bbuf = bin.bbuf;
        // The value read is cast to String[], matching the array written above.
        obj.result = (String[]) bin.readObj(false, BSerializer_1888107655.instance);
        return obj;
    }
}
