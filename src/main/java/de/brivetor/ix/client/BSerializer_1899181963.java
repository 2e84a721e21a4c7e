/*
 * Serializes the checkoutTranslateTerms request as two nested objects: ci, a ClientInfo, then
 * lockZ, a LockZ. read takes them back in the same order. Swapping the order on only one side
 * would place each value into the wrong field and fail on the casts.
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
 * Binary serializer of type 1899181963; writes and reads the same members as JSerializer_1899181963.
 */
public class BSerializer_1899181963 extends BSerializer {

    public final static BSerializer instance = new BSerializer_1899181963();

    public BSerializer_1899181963() {
        super(1899181963);
    }

    /**
     * Takes a type id so a subclass can keep this layout under its own id.
     */
    public BSerializer_1899181963(int typeId) {
        super(typeId);
    }

    @Override
    public void write(Object value, BOutput output, long version) throws BException {
        de.brivetor.ix.client.BRequest_IXServicePortIF_checkoutTranslateTerms obj = (de.brivetor.ix.client.BRequest_IXServicePortIF_checkoutTranslateTerms)value;
        BOutputBin bout = (BOutputBin)output;
        BBufferBin bbuf = bout.bbuf;
        bout.writeObj(obj.ci, false, null);
        bout.writeObj(obj.lockZ, false, null);
    }

    @Override
    public Object read(Object value, BInput input, long version) throws BException {
        BInputBin bin = (BInputBin)input;
        // A passed-in object is filled in place. Otherwise a new request is created and registered
        // with the input before its members are read.
        de.brivetor.ix.client.BRequest_IXServicePortIF_checkoutTranslateTerms obj = (de.brivetor.ix.client.BRequest_IXServicePortIF_checkoutTranslateTerms)(value != null ? value : bin.onObjectCreated(new de.brivetor.ix.client.BRequest_IXServicePortIF_checkoutTranslateTerms()));
        BBufferBin bbuf = bin.bbuf;
        // ci must be read before lockZ, because write stored them in that order.
        obj.ci = (de.brivetor.ix.client.ClientInfo) bin.readObj(false, null);
        obj.lockZ = (de.brivetor.ix.client.LockZ) bin.readObj(false, null);
        return obj;
    }
}
