/*
 * Writes and reads the request object for checkoutSordPath. One inline string, objId, comes first.
 * Then three nested objects follow: the client info, the checkout options, and the SordZ selector.
 * read consumes them in the same order, because the binary stream identifies members only by
 * position.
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
 * Binary serializer of type 1700856977; writes and reads the same members as JSerializer_1700856977.
 */
public class BSerializer_1700856977 extends BSerializer {

    public final static BSerializer instance = new BSerializer_1700856977();

    public BSerializer_1700856977() {
        super(1700856977);
    }

    /**
     * Lets a subclass reuse this member order under its own type id.
     */
    public BSerializer_1700856977(int typeId) {
        super(typeId);
    }

    @Override
    public void write(Object value, BOutput output, long version) throws BException {
        BRequest_IXServicePortIF_checkoutSordPath obj = (BRequest_IXServicePortIF_checkoutSordPath)value;
        BOutputBin bout = (BOutputBin)output;
        BBufferBin bbuf = bout.bbuf;
        // The only inline member, written before any nested object.
        bbuf.putString(obj.objId);
        bout.writeObj(obj.ci, false, null);
        // Nested objects follow in a fixed order: ci, then csi, then sordZ.
        bout.writeObj(obj.csi, false, null);
        bout.writeObj(obj.sordZ, false, null);
    }

    @Override
    public Object read(Object value, BInput input, long version) throws BException {
        BInputBin bin = (BInputBin)input;
        BRequest_IXServicePortIF_checkoutSordPath obj = (BRequest_IXServicePortIF_checkoutSordPath)(value != null ? value : bin.onObjectCreated(new BRequest_IXServicePortIF_checkoutSordPath()));
        BBufferBin bbuf = bin.bbuf;
        // Must stay the first read so that its bytes line up with the string written first.
        obj.objId = bbuf.getString();
        obj.ci = (ClientInfo) bin.readObj(false, null);
        obj.csi = (CheckoutSordPathInfo) bin.readObj(false, null);
        obj.sordZ = (SordZ) bin.readObj(false, null);
        return obj;
    }
}
