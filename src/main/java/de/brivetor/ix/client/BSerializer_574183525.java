/*
 * Converts a sord check-in request between object and binary form through four nested objects:
 * client info, the sord, a sordZ value and an unlock object. No primitives are written directly.
 * write passes every member to the output's object writer, and read restores them in the same
 * order into either a supplied object or a newly registered one.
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
 * Binary serializer of type 574183525; writes and reads the same members as JSerializer_574183525.
 */
public class BSerializer_574183525 extends BSerializer {

    public final static BSerializer instance = new BSerializer_574183525();

    public BSerializer_574183525() {
        super(574183525);
    }

    public BSerializer_574183525(int typeId) {
        super(typeId);
    }

    @Override
    public void write(Object value, BOutput output, long version) throws BException {
        BRequest_IXServicePortIF_checkinSord obj = (BRequest_IXServicePortIF_checkinSord)value;
        BOutputBin bout = (BOutputBin)output;
        BBufferBin bbuf = bout.bbuf;
        bout.writeObj(obj.ci, false, null);
        bout.writeObj(obj.sord, false, null);
        bout.writeObj(obj.sordZ, false, null);
        bout.writeObj(obj.unlockZ, false, null);
    }

    @Override
    public Object read(Object value, BInput input, long version) throws BException {
        BInputBin bin = (BInputBin)input;
        BRequest_IXServicePortIF_checkinSord obj = (BRequest_IXServicePortIF_checkinSord)(value != null ? value : bin.onObjectCreated(new BRequest_IXServicePortIF_checkinSord()));
        BBufferBin bbuf = bin.bbuf;
        obj.ci = (ClientInfo) bin.readObj(false, null);
        // Sord and SordZ sit next to each other and have different cast types, so swapping their
        // order on one side can cause a ClassCastException on read.
        obj.sord = (Sord) bin.readObj(false, null);
        obj.sordZ = (SordZ) bin.readObj(false, null);
        obj.unlockZ = (LockZ) bin.readObj(false, null);
        return obj;
    }
}
