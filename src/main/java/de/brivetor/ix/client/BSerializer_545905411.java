/*
 * Binary serializer for LicenseResult, which has no members of its own. Write and read pass
 * straight through to BSerializer_175726414, so the encoding is the parent's alone.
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
 * Binary serializer of type 545905411; writes and reads the same members as JSerializer_545905411.
 */
public class BSerializer_545905411 extends BSerializer_175726414 {

    public final static BSerializer instance = new BSerializer_545905411();

    public BSerializer_545905411() {
        super(545905411);
    }

    public BSerializer_545905411(int typeId) {
        super(typeId);
    }

    @Override
    public void write(Object value, BOutput output, long version) throws BException {
        LicenseResult obj = (LicenseResult)value;
        // Any member written after this call must be read after super.read, at the same point and
        // in the same order.
        super.write(obj, output, version);
        BOutputBin bout = (BOutputBin)output;
        BBufferBin bbuf = bout.bbuf;

    }

    @Override
    public Object read(Object value, BInput input, long version) throws BException {
        BInputBin bin = (BInputBin)input;
        // With a non-null value, the parent fills that object; with null, a new LicenseResult goes
        // through onObjectCreated first.
        LicenseResult obj = (LicenseResult)(value != null ? value : bin.onObjectCreated(new LicenseResult()));
        super.read(obj, bin, version);
        BBufferBin bbuf = bin.bbuf;

        return obj;
    }
}
