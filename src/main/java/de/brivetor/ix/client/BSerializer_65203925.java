/*
 * Converts a BRequest_IXServicePortIF_findCompletion request to and from the binary stream. write
 * emits the int max and then the ci and findInfo objects, and read consumes the same sequence into
 * a supplied or newly created instance.
 */
package de.brivetor.ix.client;

import byps.BBufferBin;
import byps.BException;
import byps.BInput;
import byps.BInputBin;
import byps.BOutput;
import byps.BOutputBin;
import byps.BSerializer;

public class BSerializer_65203925 extends BSerializer {
    public static final BSerializer instance = new BSerializer_65203925();

    public BSerializer_65203925() {
        super(65203925);
    }

    public BSerializer_65203925(int typeId) {
        super(typeId);
    }

    @Override
    public void write(Object value, BOutput out, long version) throws BException {
        BRequest_IXServicePortIF_findCompletion obj = (BRequest_IXServicePortIF_findCompletion) value;

        BOutputBin bout = (BOutputBin) out;
        BBufferBin bbuf = bout.bbuf;

        // The primitive goes ahead of the objects, and read expects it there. Moving it would
        // misalign ci and findInfo.
        bbuf.putInt(obj.max);
        bout.writeObj(obj.ci, false, null);
        bout.writeObj(obj.findInfo, false, null);
    }

    @Override
    public Object read(Object target, BInput in, long version) throws BException {
        BInputBin bin = (BInputBin) in;

        // The new instance is passed to onObjectCreated before its fields are read.
        BRequest_IXServicePortIF_findCompletion obj = (BRequest_IXServicePortIF_findCompletion) (target != null ? target : bin.onObjectCreated(new BRequest_IXServicePortIF_findCompletion()));

        BBufferBin bbuf = bin.bbuf;

        obj.max = bbuf.getInt();
        obj.ci = (ClientInfo) bin.readObj(false, null);
        obj.findInfo = (FindInfo) bin.readObj(false, null);

        return obj;
    }

}
