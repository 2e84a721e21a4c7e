/*
 * Binary serializer for BRequest_IXServicePortIF_checkinCounters under type id 1020556978; no
 * members are written or read, so write emits nothing and read just supplies the request object.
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
 * Binary serializer of type 1020556978; writes and reads the same members as JSerializer_1020556978.
 */
public class BSerializer_1020556978 extends BSerializer {

    public final static BSerializer instance = new BSerializer_1020556978();

    public BSerializer_1020556978() {
        super(1020556978);
    }

    /**
     * Constructor for subclasses that need a different type id but the same empty body.
     */
    public BSerializer_1020556978(int typeId) {
        super(typeId);
    }

    @Override
    public void write(Object value, BOutput output, long version) throws BException {
        BRequest_IXServicePortIF_checkinCounters obj = (BRequest_IXServicePortIF_checkinCounters)value;
        BOutputBin bout = (BOutputBin)output;
        BBufferBin bbuf = bout.bbuf;

    }

    @Override
    public Object read(Object value, BInput input, long version) throws BException {
        BInputBin bin = (BInputBin)input;
        // When value is null a fresh request is created and handed to onObjectCreated; a supplied
        // value is returned as is.
        BRequest_IXServicePortIF_checkinCounters obj = (BRequest_IXServicePortIF_checkinCounters)(value != null ? value : bin.onObjectCreated(new BRequest_IXServicePortIF_checkinCounters()));
        BBufferBin bbuf = bin.bbuf;

        return obj;
    }
}
