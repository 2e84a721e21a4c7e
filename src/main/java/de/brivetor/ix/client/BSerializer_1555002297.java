/*
 * Converts a checkoutWorkflowHistory request to and from the binary stream. write emits the
 * request's two object members, checkoutWorkflowHistoryParams and then ci. read fills the same two
 * members, in the same order, into an existing or newly created request.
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
 * Binary serializer of type 1555002297; writes and reads the same members as JSerializer_1555002297.
 */
public class BSerializer_1555002297 extends BSerializer {

    /**
     * Shared instance; other serializers in this package pass such instance fields to writeObj and
     * readObj instead of creating new ones.
     */
    public final static BSerializer instance = new BSerializer_1555002297();

    public BSerializer_1555002297() {
        super(1555002297);
    }

    /**
     * Lets a subclass register under its own type id while reusing these member routines, as
     * subclasses elsewhere in this package do with super(typeId).
     */
    public BSerializer_1555002297(int typeId) {
        super(typeId);
    }

    @Override
    public void write(Object value, BOutput output, long version) throws BException {
        BRequest_IXServicePortIF_checkoutWorkflowHistory obj = (BRequest_IXServicePortIF_checkoutWorkflowHistory)value;
        BOutputBin bout = (BOutputBin)output;
        BBufferBin bbuf = bout.bbuf;
        bout.writeObj(obj.checkoutWorkflowHistoryParams, false, null);
        bout.writeObj(obj.ci, false, null);
    }

    @Override
    public Object read(Object value, BInput input, long version) throws BException {
        BInputBin bin = (BInputBin)input;
        // A non-null value is filled in place, which is how a subclass's read lets its base fill
        // inherited members. Otherwise a new request is passed through onObjectCreated before any
        // member is read.
        BRequest_IXServicePortIF_checkoutWorkflowHistory obj = (BRequest_IXServicePortIF_checkoutWorkflowHistory)(value != null ? value : bin.onObjectCreated(new BRequest_IXServicePortIF_checkoutWorkflowHistory()));
        BBufferBin bbuf = bin.bbuf;
        // Members must be read in exactly the order write emitted them. Swapping these two lines
        // would cast a ClientInfo as CheckoutWorkflowHistoryParams.
        obj.checkoutWorkflowHistoryParams = (CheckoutWorkflowHistoryParams) bin.readObj(false, null);
        obj.ci = (ClientInfo) bin.readObj(false, null);
        return obj;
    }
}
