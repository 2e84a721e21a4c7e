/*
 * Converts a ProcessScript to and from the binary stream. The inherited serializer writes the
 * base-type members first, then name, processPostfix and tag follow. read mirrors that sequence
 * exactly, so the string, boolean, string pattern has to match on both sides.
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
 * Binary serializer of type 1122555546; writes and reads the same members as JSerializer_1122555546.
 */
public class BSerializer_1122555546 extends BSerializer_175726414 {

    public final static BSerializer instance = new BSerializer_1122555546();

    public BSerializer_1122555546() {
        super(1122555546);
    }

    public BSerializer_1122555546(int typeId) {
        super(typeId);
    }

    @Override
    public void write(Object value, BOutput output, long version) throws BException {
        ProcessScript obj = (ProcessScript)value;
        // Base members first. read calls super.read at the same point, before getString for name.
        super.write(obj, output, version);
        BOutputBin bout = (BOutputBin)output;
        BBufferBin bbuf = bout.bbuf;
        bbuf.putString(obj.name);
        // The boolean sits between the two strings. Moving it on one side only would make read
        // take name or tag from the wrong value.
        bbuf.putBoolean(obj.processPostfix);
        bbuf.putString(obj.tag);
    }

    @Override
    public Object read(Object value, BInput input, long version) throws BException {
        BInputBin bin = (BInputBin)input;
        // A supplied ProcessScript is filled in place. Otherwise a new one is registered before
        // super.read runs.
        ProcessScript obj = (ProcessScript)(value != null ? value : bin.onObjectCreated(new ProcessScript()));
        super.read(obj, bin, version);
        BBufferBin bbuf = bin.bbuf;
        obj.name = bbuf.getString();
        obj.processPostfix = bbuf.getBoolean();
        obj.tag = bbuf.getString();
        return obj;
    }
}
