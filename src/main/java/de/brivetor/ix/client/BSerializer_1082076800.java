/*
 * Transports a response whose only member is an AutoFilingResult. write sends that member as a
 * nested object, and read restores it into a supplied or new BResult_1881161566. No plain values
 * are written, so the nested object is the whole encoded form.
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
 * Binary serializer of type 1082076800; writes and reads the same members as JSerializer_1082076800.
 */
public class BSerializer_1082076800 extends BSerializer {

    public final static BSerializer instance = new BSerializer_1082076800();

    public BSerializer_1082076800() {
        super(1082076800);
    }

    public BSerializer_1082076800(int typeId) {
        super(typeId);
    }

    @Override
    public void write(Object value, BOutput output, long version) throws BException {
        BResult_1881161566 obj = (BResult_1881161566)value;
        BOutputBin bout = (BOutputBin)output;
        BBufferBin bbuf = bout.bbuf;
        // No serializer is fixed here, so one is chosen when the object is written. read casts
        // what comes back to AutoFilingResult.
        bout.writeObj(obj.result, false, null);
    }

    @Override
    public Object read(Object value, BInput input, long version) throws BException {
        BInputBin bin = (BInputBin)input;
        // An existing object is filled in place. A new one is passed to onObjectCreated before its
        // result member is read.
        BResult_1881161566 obj = (BResult_1881161566)(value != null ? value : bin.onObjectCreated(new BResult_1881161566()));
        BBufferBin bbuf = bin.bbuf;
        obj.result = (AutoFilingResult) bin.readObj(false, null);
        return obj;
    }
}
