/*
 * Serializes a ReportInfoC by deferring entirely to BSerializer_1285453013 under type id
 * 1071192839; it writes and reads nothing beyond the superclass.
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
 * Binary serializer of type 1071192839; writes and reads the same members as JSerializer_1071192839.
 */
public class BSerializer_1071192839 extends BSerializer_1285453013 {

    public final static BSerializer instance = new BSerializer_1071192839();

    public BSerializer_1071192839() {
        super(1071192839);
    }

    /**
     * Lets a subclass register under its own type id.
     */
    public BSerializer_1071192839(int typeId) {
        super(typeId);
    }

    @Override
    public void write(Object value, BOutput output, long version) throws BException {
        ReportInfoC obj = (ReportInfoC)value;
        // The superclass writes every encoded member; no bytes follow.
        super.write(obj, output, version);
        BOutputBin bout = (BOutputBin)output;
        BBufferBin bbuf = bout.bbuf;

    }

    @Override
    public Object read(Object value, BInput input, long version) throws BException {
        BInputBin bin = (BInputBin)input;
        // Takes value when it is non-null, otherwise creates a ReportInfoC and registers it via
        // onObjectCreated, then lets super.read fill it.
        ReportInfoC obj = (ReportInfoC)(value != null ? value : bin.onObjectCreated(new ReportInfoC()));
        super.read(obj, bin, version);
        BBufferBin bbuf = bin.bbuf;

        return obj;
    }
}
