/*
 * Writes and reads the two object members of a controlBackgroundThread request, ci and then
 * jobState, through the binary output and input. The read side creates or reuses the request
 * object and restores the members in exactly the order the write side emitted them, because the
 * members are matched by position alone.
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
 * Binary serializer of type 796672607; writes and reads the same members as JSerializer_796672607.
 */
public class BSerializer_796672607 extends BSerializer {

    public final static BSerializer instance = new BSerializer_796672607();

    public BSerializer_796672607() {
        super(796672607);
    }

    public BSerializer_796672607(int typeId) {
        super(typeId);
    }

    @Override
    public void write(Object value, BOutput output, long version) throws BException {
        BRequest_IXServicePortIF_controlBackgroundThread obj = (BRequest_IXServicePortIF_controlBackgroundThread)value;
        BOutputBin bout = (BOutputBin)output;
        BBufferBin bbuf = bout.bbuf;
        bout.writeObj(obj.ci, false, null);
        bout.writeObj(obj.jobState, false, null);
    }

    @Override
    public Object read(Object value, BInput input, long version) throws BException {
        BInputBin bin = (BInputBin)input;
        // Reuses value when a caller passes one; otherwise it registers a fresh request with the
        // input before any member is read.
        BRequest_IXServicePortIF_controlBackgroundThread obj = (BRequest_IXServicePortIF_controlBackgroundThread)(value != null ? value : bin.onObjectCreated(new BRequest_IXServicePortIF_controlBackgroundThread()));
        BBufferBin bbuf = bin.bbuf;
        obj.ci = (ClientInfo) bin.readObj(false, null);
        obj.jobState = (JobState) bin.readObj(false, null);
        return obj;
    }
}
