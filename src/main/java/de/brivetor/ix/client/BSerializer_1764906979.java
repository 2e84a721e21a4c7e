/*
 * Handles QueryJobProtocolC, which has no members on the wire: write adds nothing to the buffer,
 * and read only returns the object. If members are added, both methods must write and read them in
 * the same order.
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
 * Binary serializer of type 1764906979; writes and reads the same members as JSerializer_1764906979.
 */
public class BSerializer_1764906979 extends BSerializer {

    public final static BSerializer instance = new BSerializer_1764906979();

    public BSerializer_1764906979() {
        super(1764906979);
    }

    /**
     * Takes a type id so a subclass can keep this layout under its own id.
     */
    public BSerializer_1764906979(int typeId) {
        super(typeId);
    }

    @Override
    public void write(Object value, BOutput output, long version) throws BException {
        QueryJobProtocolC obj = (QueryJobProtocolC)value;
        BOutputBin bout = (BOutputBin)output;
        BBufferBin bbuf = bout.bbuf;

    }

    @Override
    public Object read(Object value, BInput input, long version) throws BException {
        BInputBin bin = (BInputBin)input;
        // Returns a passed-in object unchanged. Otherwise a new QueryJobProtocolC is created and
        // registered with the input.
        QueryJobProtocolC obj = (QueryJobProtocolC)(value != null ? value : bin.onObjectCreated(new QueryJobProtocolC()));
        BBufferBin bbuf = bin.bbuf;

        return obj;
    }
}
