/*
 * Serializes ObjKeyC entirely through the BSerializer_2463451 superclass. Neither write nor read
 * adds any bytes of its own.
 */
package de.brivetor.ix.client;

import byps.BBufferBin;
import byps.BException;
import byps.BInput;
import byps.BInputBin;
import byps.BOutput;
import byps.BOutputBin;
import byps.BSerializer;

public class BSerializer_711473895 extends BSerializer_2463451 {
    public static final BSerializer instance = new BSerializer_711473895();

    public BSerializer_711473895() {
        super(711473895);
    }

    public BSerializer_711473895(int typeId) {
        super(typeId);
    }

    @Override
    public void write(Object value, BOutput out, long version) throws BException {
        ObjKeyC obj = (ObjKeyC) value;
        // Everything ObjKeyC puts in the stream comes from this superclass call.
        super.write(obj, out, version);

        BOutputBin bout = (BOutputBin) out;
        BBufferBin bbuf = bout.bbuf;

    }

    @Override
    public Object read(Object target, BInput in, long version) throws BException {
        BInputBin bin = (BInputBin) in;

        // A supplied target is reused. Otherwise a new ObjKeyC is registered before the superclass
        // fills it.
        ObjKeyC obj = (ObjKeyC) (target != null ? target : bin.onObjectCreated(new ObjKeyC()));
        super.read(obj, bin, version);

        BBufferBin bbuf = bin.bbuf;

        return obj;
    }

}
