/*
 * Binary serializer for the checkinReport request under type id 1996643915. All four members (ci,
 * lockZ, report, reserved) are nested objects, written in one fixed order. Read restores them in
 * that order as ClientInfo, LockZ, ReportInfo and CheckinReportInfo.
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
 * Binary serializer of type 1996643915; writes and reads the same members as JSerializer_1996643915.
 */
public class BSerializer_1996643915 extends BSerializer {

    public final static BSerializer instance = new BSerializer_1996643915();

    public BSerializer_1996643915() {
        super(1996643915);
    }

    /**
     * Constructor with an explicit type id, for serializers that extend this request layout.
     */
    public BSerializer_1996643915(int typeId) {
        super(typeId);
    }

    @Override
    public void write(Object value, BOutput output, long version) throws BException {
        BRequest_IXServicePortIF_checkinReport obj = (BRequest_IXServicePortIF_checkinReport)value;
        BOutputBin bout = (BOutputBin)output;
        BBufferBin bbuf = bout.bbuf;
        // Only nested objects are written; nothing is put into the buffer directly.
        bout.writeObj(obj.ci, false, null);
        bout.writeObj(obj.lockZ, false, null);
        bout.writeObj(obj.report, false, null);
        bout.writeObj(obj.reserved, false, null);
    }

    @Override
    public Object read(Object value, BInput input, long version) throws BException {
        BInputBin bin = (BInputBin)input;
        // A supplied value is reused. Otherwise a new request object is created and registered
        // through onObjectCreated before its members are read.
        BRequest_IXServicePortIF_checkinReport obj = (BRequest_IXServicePortIF_checkinReport)(value != null ? value : bin.onObjectCreated(new BRequest_IXServicePortIF_checkinReport()));
        BBufferBin bbuf = bin.bbuf;
        // Each position must be read in write order. The report and reserved casts depend on being
        // third and fourth in the stream.
        obj.ci = (ClientInfo) bin.readObj(false, null);
        obj.lockZ = (LockZ) bin.readObj(false, null);
        obj.report = (ReportInfo) bin.readObj(false, null);
        obj.reserved = (CheckinReportInfo) bin.readObj(false, null);
        return obj;
    }
}
