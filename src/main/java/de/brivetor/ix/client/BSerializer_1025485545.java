/*
 * Binary serializer for BRequest_IXServerEvents_onAfterCheckinSord under type id 1025485545; write
 * puts nothing into the buffer and read consumes nothing, only creating or reusing the request
 * object.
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
 * Binary serializer of type 1025485545; writes and reads the same members as JSerializer_1025485545.
 */
public class BSerializer_1025485545 extends BSerializer {

    /**
     * Shared serializer object, created once when the class loads.
     */
    public final static BSerializer instance = new BSerializer_1025485545();

    public BSerializer_1025485545() {
        super(1025485545);
    }

    public BSerializer_1025485545(int typeId) {
        super(typeId);
    }

    @Override
    public void write(Object value, BOutput output, long version) throws BException {
        BRequest_IXServerEvents_onAfterCheckinSord obj = (BRequest_IXServerEvents_onAfterCheckinSord)value;
        BOutputBin bout = (BOutputBin)output;
        BBufferBin bbuf = bout.bbuf;

    }

    @Override
    public Object read(Object value, BInput input, long version) throws BException {
        BInputBin bin = (BInputBin)input;
        // Creates the request and passes it to onObjectCreated only when value is null; a non-null
        // value, as from a subclass serializer, comes back unchanged.
        BRequest_IXServerEvents_onAfterCheckinSord obj = (BRequest_IXServerEvents_onAfterCheckinSord)(value != null ? value : bin.onObjectCreated(new BRequest_IXServerEvents_onAfterCheckinSord()));
        BBufferBin bbuf = bin.bbuf;

        return obj;
    }
}
