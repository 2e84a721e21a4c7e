/*
 * Serializes ReportInfoUserModified by handing all work to BSerializer_175726414. The type adds no
 * members of its own, so after the base has written or read its part, nothing further goes to or
 * comes from the stream.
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
 * Binary serializer of type 1649121955; writes and reads the same members as JSerializer_1649121955.
 */
public class BSerializer_1649121955 extends BSerializer_175726414 {

    public final static BSerializer instance = new BSerializer_1649121955();

    public BSerializer_1649121955() {
        super(1649121955);
    }

    public BSerializer_1649121955(int typeId) {
        // Lets a subclass reuse this layout under its own type id.
        super(typeId);
    }

    @Override
    public void write(Object value, BOutput output, long version) throws BException {
        ReportInfoUserModified obj = (ReportInfoUserModified)value;
        // The base members go first. read also calls super.read first, so both sides agree on the
        // layout.
        super.write(obj, output, version);
        BOutputBin bout = (BOutputBin)output;
        BBufferBin bbuf = bout.bbuf;

    }

    @Override
    public Object read(Object value, BInput input, long version) throws BException {
        BInputBin bin = (BInputBin)input;
        ReportInfoUserModified obj = (ReportInfoUserModified)(value != null ? value : bin.onObjectCreated(new ReportInfoUserModified()));
        // Passes this object so the base reads into it rather than into another one.
        super.read(obj, bin, version);
        BBufferBin bbuf = bin.bbuf;

        return obj;
    }
}
