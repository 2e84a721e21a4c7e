/*
 * Converts a checkoutStorage request to and from the binary stream as three object members: ci,
 * ids and lockZ. write and read use the same order. ids is a String array written and read with
 * BSerializer_1888107655, the same serializer the Sord serializer uses for parentIds.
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
 * Binary serializer of type 1576625569; writes and reads the same members as JSerializer_1576625569.
 */
public class BSerializer_1576625569 extends BSerializer {

    public final static BSerializer instance = new BSerializer_1576625569();

    public BSerializer_1576625569() {
        super(1576625569);
    }

    public BSerializer_1576625569(int typeId) {
        super(typeId);
    }

    @Override
    public void write(Object value, BOutput output, long version) throws BException {
        BRequest_IXServicePortIF_checkoutStorage obj = (BRequest_IXServicePortIF_checkoutStorage)value;
        BOutputBin bout = (BOutputBin)output;
        BBufferBin bbuf = bout.bbuf;
        bout.writeObj(obj.ci, false, null);
        // The String[] serializer passed here must match the one in read, or the array bytes would
        // be decoded with a different layout.
        bout.writeObj(obj.ids, false, BSerializer_1888107655.instance);
        bout.writeObj(obj.lockZ, false, null);
    }

    @Override
    public Object read(Object value, BInput input, long version) throws BException {
        BInputBin bin = (BInputBin)input;
        // A non-null value is filled in place. Otherwise a new request is created and passed
        // through onObjectCreated first.
        BRequest_IXServicePortIF_checkoutStorage obj = (BRequest_IXServicePortIF_checkoutStorage)(value != null ? value : bin.onObjectCreated(new BRequest_IXServicePortIF_checkoutStorage()));
        BBufferBin bbuf = bin.bbuf;
        obj.ci = (ClientInfo) bin.readObj(false, null);
        obj.ids = (String[]) bin.readObj(false, BSerializer_1888107655.instance);
        // lockZ is read last because write emits it last. Reordering either side would hand a
        // ClientInfo or String[] to the LockZ cast.
        obj.lockZ = (LockZ) bin.readObj(false, null);
        return obj;
    }
}
