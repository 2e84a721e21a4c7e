/*
 * Serializes CheckoutUsersZ by letting the parent serializer handle the inherited part, then
 * adding bset as a 64-bit long. Both directions run the parent step first, so on the wire the long
 * follows the inherited part.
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
 * Binary serializer of type 1897433533; writes and reads the same members as JSerializer_1897433533.
 */
public class BSerializer_1897433533 extends BSerializer_175726414 {

    public final static BSerializer instance = new BSerializer_1897433533();

    public BSerializer_1897433533() {
        super(1897433533);
    }

    /**
     * Takes a type id so a subclass can keep this layout under its own id.
     */
    public BSerializer_1897433533(int typeId) {
        super(typeId);
    }

    @Override
    public void write(Object value, BOutput output, long version) throws BException {
        CheckoutUsersZ obj = (CheckoutUsersZ)value;
        super.write(obj, output, version);
        BOutputBin bout = (BOutputBin)output;
        BBufferBin bbuf = bout.bbuf;
        bbuf.putLong(obj.bset);
    }

    @Override
    public Object read(Object value, BInput input, long version) throws BException {
        BInputBin bin = (BInputBin)input;
        // A passed-in object is reused. Otherwise a new one is created and registered before the
        // parent reads into it.
        CheckoutUsersZ obj = (CheckoutUsersZ)(value != null ? value : bin.onObjectCreated(new CheckoutUsersZ()));
        super.read(obj, bin, version);
        BBufferBin bbuf = bin.bbuf;
        obj.bset = bbuf.getLong();
        return obj;
    }
}
