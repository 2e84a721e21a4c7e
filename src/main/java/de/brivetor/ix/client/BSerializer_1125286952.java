/*
 * Transports a response whose only member is a NotifyServerResult. write sends it as a nested
 * object, and read restores it into a supplied or new BResult_810727301. No plain values precede
 * or follow it in the stream.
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
 * Binary serializer of type 1125286952; writes and reads the same members as JSerializer_1125286952.
 */
public class BSerializer_1125286952 extends BSerializer {

    public final static BSerializer instance = new BSerializer_1125286952();

    public BSerializer_1125286952() {
        super(1125286952);
    }

    public BSerializer_1125286952(int typeId) {
        super(typeId);
    }

    @Override
    public void write(Object value, BOutput output, long version) throws BException {
        BResult_810727301 obj = (BResult_810727301)value;
        BOutputBin bout = (BOutputBin)output;
        BBufferBin bbuf = bout.bbuf;
        // No serializer is fixed here, so one is chosen for the object at write time.
        bout.writeObj(obj.result, false, null);
    }

    @Override
    public Object read(Object value, BInput input, long version) throws BException {
        BInputBin bin = (BInputBin)input;
        // An existing result object is filled in place. A new one is passed to onObjectCreated
        // before result is read.
        BResult_810727301 obj = (BResult_810727301)(value != null ? value : bin.onObjectCreated(new BResult_810727301()));
        BBufferBin bbuf = bin.bbuf;
        obj.result = (NotifyServerResult) bin.readObj(false, null);
        return obj;
    }
}
