/*
 * Writes and reads a setSessionOptions request as two object members, ci and then opts, which are
 * cast on read to ClientInfo and SessionOptions.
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
 * Binary serializer of type 830182988; writes and reads the same members as JSerializer_830182988.
 */
public class BSerializer_830182988 extends BSerializer {

    public final static BSerializer instance = new BSerializer_830182988();

    public BSerializer_830182988() {
        super(830182988);
    }

    public BSerializer_830182988(int typeId) {
        super(typeId);
    }

    @Override
    public void write(Object value, BOutput output, long version) throws BException {
        BRequest_IXServicePortIF_setSessionOptions obj = (BRequest_IXServicePortIF_setSessionOptions)value;
        BOutputBin bout = (BOutputBin)output;
        BBufferBin bbuf = bout.bbuf;
        // These two writeObj calls fix the order that read relies on. Writing opts before ci would
        // make read cast a SessionOptions to ClientInfo and fail.
        bout.writeObj(obj.ci, false, null);
        bout.writeObj(obj.opts, false, null);
    }

    @Override
    public Object read(Object value, BInput input, long version) throws BException {
        BInputBin bin = (BInputBin)input;
        // Reuses a passed-in value; otherwise it creates the request and registers it with the
        // input before the members are read.
        BRequest_IXServicePortIF_setSessionOptions obj = (BRequest_IXServicePortIF_setSessionOptions)(value != null ? value : bin.onObjectCreated(new BRequest_IXServicePortIF_setSessionOptions()));
        BBufferBin bbuf = bin.bbuf;
        obj.ci = (ClientInfo) bin.readObj(false, null);
        obj.opts = (SessionOptions) bin.readObj(false, null);
        return obj;
    }
}
