/*
 * Writes and reads the request object for createDocMask. It holds one inline string, maskId, and
 * one nested object, the client info. read takes them back in the same order, so the string must
 * stay ahead of the nested object on both sides.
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
 * Binary serializer of type 171070926; writes and reads the same members as JSerializer_171070926.
 */
public class BSerializer_171070926 extends BSerializer {

    public final static BSerializer instance = new BSerializer_171070926();

    public BSerializer_171070926() {
        super(171070926);
    }

    /**
     * Lets a subclass reuse this two-member layout under its own type id.
     */
    public BSerializer_171070926(int typeId) {
        super(typeId);
    }

    @Override
    public void write(Object value, BOutput output, long version) throws BException {
        BRequest_IXServicePortIF_createDocMask obj = (BRequest_IXServicePortIF_createDocMask)value;
        BOutputBin bout = (BOutputBin)output;
        BBufferBin bbuf = bout.bbuf;
        // The inline string is written first, before the nested client info.
        bbuf.putString(obj.maskId);
        bout.writeObj(obj.ci, false, null);
    }

    @Override
    public Object read(Object value, BInput input, long version) throws BException {
        BInputBin bin = (BInputBin)input;
        // Reuses the passed object, or creates and registers a new request before reading.
        BRequest_IXServicePortIF_createDocMask obj = (BRequest_IXServicePortIF_createDocMask)(value != null ? value : bin.onObjectCreated(new BRequest_IXServicePortIF_createDocMask()));
        BBufferBin bbuf = bin.bbuf;
        // Reads the string first to match the write order.
        obj.maskId = bbuf.getString();
        obj.ci = (ClientInfo) bin.readObj(false, null);
        return obj;
    }
}
