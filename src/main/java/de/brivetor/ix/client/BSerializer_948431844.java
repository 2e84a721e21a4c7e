/*
 * Handles CheckoutOrgUnitInfo, which puts no members on the wire. Write only casts the value and
 * emits nothing, and read consumes no bytes.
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
 * Binary serializer of type 948431844; writes and reads the same members as JSerializer_948431844.
 */
public class BSerializer_948431844 extends BSerializer {

    public final static BSerializer instance = new BSerializer_948431844();

    public BSerializer_948431844() {
        super(948431844);
    }

    public BSerializer_948431844(int typeId) {
        super(typeId);
    }

    @Override
    public void write(Object value, BOutput output, long version) throws BException {
        // The cast throws ClassCastException for any value that is not a CheckoutOrgUnitInfo. A
        // null value passes and writes nothing.
        CheckoutOrgUnitInfo obj = (CheckoutOrgUnitInfo)value;
        BOutputBin bout = (BOutputBin)output;
        BBufferBin bbuf = bout.bbuf;

    }

    @Override
    public Object read(Object value, BInput input, long version) throws BException {
        BInputBin bin = (BInputBin)input;
        // With nothing to read, the result is either the given value or a new CheckoutOrgUnitInfo
        // passed through bin.onObjectCreated.
        CheckoutOrgUnitInfo obj = (CheckoutOrgUnitInfo)(value != null ? value : bin.onObjectCreated(new CheckoutOrgUnitInfo()));
        BBufferBin bbuf = bin.bbuf;

        return obj;
    }
}
