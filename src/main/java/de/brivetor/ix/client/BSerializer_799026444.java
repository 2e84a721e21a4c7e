/*
 * Serializes a BResult_776454091 whose only member is a Note array. Both writeObj and readObj
 * receive the array serializer BSerializer_776454091.instance, so the array is written and parsed
 * by the same serializer.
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
 * Binary serializer of type 799026444; writes and reads the same members as JSerializer_799026444.
 */
public class BSerializer_799026444 extends BSerializer {

    public final static BSerializer instance = new BSerializer_799026444();

    public BSerializer_799026444() {
        super(799026444);
    }

    public BSerializer_799026444(int typeId) {
        super(typeId);
    }

    @Override
    public void write(Object value, BOutput output, long version) throws BException {
        BResult_776454091 obj = (BResult_776454091)value;
        BOutputBin bout = (BOutputBin)output;
        BBufferBin bbuf = bout.bbuf;
        // This call must name the same array serializer as the matching readObj call in read.
        bout.writeObj(obj.result, false, BSerializer_776454091.instance);
    }

    @Override
    public Object read(Object value, BInput input, long version) throws BException {
        BInputBin bin = (BInputBin)input;
        // A passed-in value is filled in place; otherwise a new result is created and registered
        // first.
        BResult_776454091 obj = (BResult_776454091)(value != null ? value : bin.onObjectCreated(new BResult_776454091()));
        BBufferBin bbuf = bin.bbuf;
        obj.result = (Note[]) bin.readObj(false, BSerializer_776454091.instance);
        return obj;
    }
}
