/*
 * Serializes a request to create an event-bus listener: a long subscription id, then a client info
 * and an event listener object. The long goes straight into the buffer, while both objects go
 * through the output's object writer. read takes them back in the same order, so the id must stay
 * first on both sides.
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
 * Binary serializer of type 563568172; writes and reads the same members as JSerializer_563568172.
 */
public class BSerializer_563568172 extends BSerializer {

    public final static BSerializer instance = new BSerializer_563568172();

    public BSerializer_563568172() {
        super(563568172);
    }

    public BSerializer_563568172(int typeId) {
        super(typeId);
    }

    @Override
    public void write(Object value, BOutput output, long version) throws BException {
        BRequest_IXServicePortIF_createEventBusListener obj = (BRequest_IXServicePortIF_createEventBusListener)value;
        BOutputBin bout = (BOutputBin)output;
        BBufferBin bbuf = bout.bbuf;
        bbuf.putLong(obj.subsId);
        bout.writeObj(obj.ci, false, null);
        bout.writeObj(obj.eventListener, false, null);
    }

    @Override
    public Object read(Object value, BInput input, long version) throws BException {
        BInputBin bin = (BInputBin)input;
        BRequest_IXServicePortIF_createEventBusListener obj = (BRequest_IXServicePortIF_createEventBusListener)(value != null ? value : bin.onObjectCreated(new BRequest_IXServicePortIF_createEventBusListener()));
        BBufferBin bbuf = bin.bbuf;
        // Reading the id before the objects mirrors write; swapping these steps would misread the
        // object data as the long.
        obj.subsId = bbuf.getLong();
        obj.ci = (ClientInfo) bin.readObj(false, null);
        obj.eventListener = (EventListener) bin.readObj(false, null);
        return obj;
    }
}
