/*
 * Serializes EloFtOptC purely through its superclass BSerializer_1220982870. Both methods delegate
 * to the superclass, then add nothing of their own, so the stream for this type has exactly the
 * superclass's layout.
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
 * Binary serializer of type 1603857234; writes and reads the same members as JSerializer_1603857234.
 */
public class BSerializer_1603857234 extends BSerializer_1220982870 {

    public final static BSerializer instance = new BSerializer_1603857234();

    public BSerializer_1603857234() {
        super(1603857234);
    }

    public BSerializer_1603857234(int typeId) {
        super(typeId);
    }

    @Override
    public void write(Object value, BOutput output, long version) throws BException {
        EloFtOptC obj = (EloFtOptC)value;
        // All bytes for this type come from super.write, and read delegates to super.read in the
        // same way.
        super.write(obj, output, version);
        BOutputBin bout = (BOutputBin)output;
        BBufferBin bbuf = bout.bbuf;

    }

    @Override
    public Object read(Object value, BInput input, long version) throws BException {
        BInputBin bin = (BInputBin)input;
        // A non-null value is reused. Otherwise a new EloFtOptC is created and registered before
        // super.read fills its inherited members.
        EloFtOptC obj = (EloFtOptC)(value != null ? value : bin.onObjectCreated(new EloFtOptC()));
        super.read(obj, bin, version);
        BBufferBin bbuf = bin.bbuf;

        // No own members are read after super.read, matching the empty tail of write.
        return obj;
    }
}
