/*
 * Writes and reads an AlertDataC, whose single serialized member is the int lnMemo, filling a
 * given object or a newly registered one.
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
 * Binary serializer of type 1498169909; writes and reads the same members as JSerializer_1498169909.
 */
public class BSerializer_1498169909 extends BSerializer {

    public final static BSerializer instance = new BSerializer_1498169909();

    public BSerializer_1498169909() {
        super(1498169909);
    }

    /**
     * Lets a subclass keep this layout under another type id.
     */
    public BSerializer_1498169909(int typeId) {
        super(typeId);
    }

    @Override
    public void write(Object value, BOutput output, long version) throws BException {
        AlertDataC obj = (AlertDataC)value;
        BOutputBin bout = (BOutputBin)output;
        BBufferBin bbuf = bout.bbuf;
        // One int out here must match the one getInt in read.
        bbuf.putInt(obj.lnMemo);
    }

    @Override
    public Object read(Object value, BInput input, long version) throws BException {
        BInputBin bin = (BInputBin)input;
        // Without a given value, a new AlertDataC is registered through onObjectCreated before
        // lnMemo is set.
        AlertDataC obj = (AlertDataC)(value != null ? value : bin.onObjectCreated(new AlertDataC()));
        BBufferBin bbuf = bin.bbuf;
        obj.lnMemo = bbuf.getInt();
        return obj;
    }
}
