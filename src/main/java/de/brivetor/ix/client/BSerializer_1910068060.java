/*
 * Binary serializer for the unlinkSords request under type id 1910068060. Write puts fromId
 * straight into the buffer as a string, then emits ci and linkZ as nested objects. Read consumes
 * the same three values in the same order, so the field sequence is the wire contract and both
 * methods must change together.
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
 * Binary serializer of type 1910068060; writes and reads the same members as JSerializer_1910068060.
 */
public class BSerializer_1910068060 extends BSerializer {

    public final static BSerializer instance = new BSerializer_1910068060();

    public BSerializer_1910068060() {
        super(1910068060);
    }

    public BSerializer_1910068060(int typeId) {
        super(typeId);
    }

    @Override
    public void write(Object value, BOutput output, long version) throws BException {
        de.brivetor.ix.client.BRequest_IXServicePortIF_unlinkSords obj = (de.brivetor.ix.client.BRequest_IXServicePortIF_unlinkSords)value;
        BOutputBin bout = (BOutputBin)output;
        BBufferBin bbuf = bout.bbuf;
        // The string goes directly into the buffer rather than through writeObj, and read uses
        // getString at the matching position.
        bbuf.putString(obj.fromId);
        // Nested objects are written after the string. Read casts them back to ClientInfo and
        // LinkSordZ, in this same order.
        bout.writeObj(obj.ci, false, null);
        bout.writeObj(obj.linkZ, false, null);
    }

    @Override
    public Object read(Object value, BInput input, long version) throws BException {
        BInputBin bin = (BInputBin)input;
        de.brivetor.ix.client.BRequest_IXServicePortIF_unlinkSords obj = (de.brivetor.ix.client.BRequest_IXServicePortIF_unlinkSords)(value != null ? value : bin.onObjectCreated(new de.brivetor.ix.client.BRequest_IXServicePortIF_unlinkSords()));
        BBufferBin bbuf = bin.bbuf;
        // Reading the objects before the string, or swapping ci and linkZ, would shift every later
        // value and produce wrong casts.
        obj.fromId = bbuf.getString();
        obj.ci = (de.brivetor.ix.client.ClientInfo) bin.readObj(false, null);
        obj.linkZ = (de.brivetor.ix.client.LinkSordZ) bin.readObj(false, null);
        return obj;
    }
}
