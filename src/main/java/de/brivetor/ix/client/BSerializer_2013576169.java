/*
 * Binary serializer for SessionInfoParams, a type with no members of its own. Both methods just
 * delegate to BSerializer_175726414, so its wire form equals the parent's.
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
 * Binary serializer of type 2013576169; writes and reads the same members as JSerializer_2013576169.
 */
public class BSerializer_2013576169 extends BSerializer_175726414 {

    public final static BSerializer instance = new BSerializer_2013576169();

    public BSerializer_2013576169() {
        super(2013576169);
    }

    public BSerializer_2013576169(int typeId) {
        super(typeId);
    }

    @Override
    public void write(Object value, BOutput output, long version) throws BException {
        SessionInfoParams obj = (SessionInfoParams)value;
        // Nothing follows the parent's output, so any member written after this call must also be
        // read after super.read, in the same order.
        super.write(obj, output, version);
        BOutputBin bout = (BOutputBin)output;
        BBufferBin bbuf = bout.bbuf;

    }

    @Override
    public Object read(Object value, BInput input, long version) throws BException {
        BInputBin bin = (BInputBin)input;
        // When value is non-null, as when a subclass serializer passes its own object down, fields
        // are filled into that object instead of a new SessionInfoParams.
        SessionInfoParams obj = (SessionInfoParams)(value != null ? value : bin.onObjectCreated(new SessionInfoParams()));
        super.read(obj, bin, version);
        BBufferBin bbuf = bin.bbuf;

        return obj;
    }
}
