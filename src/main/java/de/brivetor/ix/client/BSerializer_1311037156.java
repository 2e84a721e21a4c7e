/*
 * Moves an adminMode request between object and binary stream. The int mode goes straight into the
 * buffer, then ClientInfo is written as a nested object, and read pulls both back in that order.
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
 * Binary serializer of type 1311037156; writes and reads the same members as JSerializer_1311037156.
 */
public class BSerializer_1311037156 extends BSerializer {

    public final static BSerializer instance = new BSerializer_1311037156();

    public BSerializer_1311037156() {
        super(1311037156);
    }

    /**
     * Lets a subclass reuse this layout under another type id.
     */
    public BSerializer_1311037156(int typeId) {
        super(typeId);
    }

    @Override
    public void write(Object value, BOutput output, long version) throws BException {
        BRequest_IXServicePortIF_adminMode obj = (BRequest_IXServicePortIF_adminMode)value;
        BOutputBin bout = (BOutputBin)output;
        BBufferBin bbuf = bout.bbuf;
        bbuf.putInt(obj.mode);
        bout.writeObj(obj.ci, false, null);
    }

    @Override
    public Object read(Object value, BInput input, long version) throws BException {
        BInputBin bin = (BInputBin)input;
        // A given value is filled in place; otherwise a new request is created and registered
        // through onObjectCreated first.
        BRequest_IXServicePortIF_adminMode obj = (BRequest_IXServicePortIF_adminMode)(value != null ? value : bin.onObjectCreated(new BRequest_IXServicePortIF_adminMode()));
        BBufferBin bbuf = bin.bbuf;
        obj.mode = bbuf.getInt();
        // The cast throws if the nested object is not a ClientInfo.
        obj.ci = (ClientInfo) bin.readObj(false, null);
        return obj;
    }
}
