/*
 * Encodes the openEventBus request as two nested objects, the ClientInfo and then the
 * EventBusParams. read restores them in that order into a supplied or new request object. Neither
 * member is written as a plain value, so both go through writeObj with no fixed serializer.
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
 * Binary serializer of type 1111320026; writes and reads the same members as JSerializer_1111320026.
 */
public class BSerializer_1111320026 extends BSerializer {

    public final static BSerializer instance = new BSerializer_1111320026();

    public BSerializer_1111320026() {
        super(1111320026);
    }

    public BSerializer_1111320026(int typeId) {
        super(typeId);
    }

    @Override
    public void write(Object value, BOutput output, long version) throws BException {
        BRequest_IXServicePortIF_openEventBus obj = (BRequest_IXServicePortIF_openEventBus)value;
        BOutputBin bout = (BOutputBin)output;
        BBufferBin bbuf = bout.bbuf;
        // ci must come before params. read takes the first nested object as ClientInfo and the
        // second as EventBusParams, so swapping them here alone would fail the cast.
        bout.writeObj(obj.ci, false, null);
        bout.writeObj(obj.params, false, null);
    }

    @Override
    public Object read(Object value, BInput input, long version) throws BException {
        BInputBin bin = (BInputBin)input;
        // Reuse-or-create: a new request object is handed to onObjectCreated before its two
        // members are read.
        BRequest_IXServicePortIF_openEventBus obj = (BRequest_IXServicePortIF_openEventBus)(value != null ? value : bin.onObjectCreated(new BRequest_IXServicePortIF_openEventBus()));
        BBufferBin bbuf = bin.bbuf;
        obj.ci = (ClientInfo) bin.readObj(false, null);
        obj.params = (EventBusParams) bin.readObj(false, null);
        return obj;
    }
}
