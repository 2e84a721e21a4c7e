/*
 * Encodes and decodes the BRequest_IXServicePortIF_checkinReportOptions request as three nested
 * objects, in the order ci, options, unlockZ. Read takes them back in that same order. No member
 * names are written, so the order alone defines the format.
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
 * Binary serializer of type 955196883; writes and reads the same members as JSerializer_955196883.
 */
public class BSerializer_955196883 extends BSerializer {

    public final static BSerializer instance = new BSerializer_955196883();

    public BSerializer_955196883() {
        super(955196883);
    }

    public BSerializer_955196883(int typeId) {
        super(typeId);
    }

    @Override
    public void write(Object value, BOutput output, long version) throws BException {
        BRequest_IXServicePortIF_checkinReportOptions obj = (BRequest_IXServicePortIF_checkinReportOptions)value;
        BOutputBin bout = (BOutputBin)output;
        BBufferBin bbuf = bout.bbuf;
        // Each member goes through writeObj with no explicit serializer. A change to this sequence
        // needs the same change in read.
        bout.writeObj(obj.ci, false, null);
        bout.writeObj(obj.options, false, null);
        bout.writeObj(obj.unlockZ, false, null);
    }

    @Override
    public Object read(Object value, BInput input, long version) throws BException {
        BInputBin bin = (BInputBin)input;
        // A non-null value is filled in place. Otherwise a new request object is passed through
        // bin.onObjectCreated before any member is read.
        BRequest_IXServicePortIF_checkinReportOptions obj = (BRequest_IXServicePortIF_checkinReportOptions)(value != null ? value : bin.onObjectCreated(new BRequest_IXServicePortIF_checkinReportOptions()));
        BBufferBin bbuf = bin.bbuf;
        obj.ci = (ClientInfo) bin.readObj(false, null);
        obj.options = (ReportOptions) bin.readObj(false, null);
        // unlockZ is cast to LockZ. A nested object of another type at this position throws
        // ClassCastException.
        obj.unlockZ = (LockZ) bin.readObj(false, null);
        return obj;
    }
}
