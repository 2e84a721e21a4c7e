/*
 * Converts a findNextUsers request to and from the binary stream: idx, max and searchId go
 * directly into the buffer, followed by ClientInfo as a nested object. read restores them in that
 * sequence, and since the sequence is the layout, both methods must be edited together.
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
 * Binary serializer of type 1500405670; writes and reads the same members as JSerializer_1500405670.
 */
public class BSerializer_1500405670 extends BSerializer {

    public final static BSerializer instance = new BSerializer_1500405670();

    public BSerializer_1500405670() {
        super(1500405670);
    }

    /**
     * Lets a subclass reuse this layout under its own type id.
     */
    public BSerializer_1500405670(int typeId) {
        super(typeId);
    }

    @Override
    public void write(Object value, BOutput output, long version) throws BException {
        BRequest_IXServicePortIF_findNextUsers obj = (BRequest_IXServicePortIF_findNextUsers)value;
        BOutputBin bout = (BOutputBin)output;
        BBufferBin bbuf = bout.bbuf;
        bbuf.putInt(obj.idx);
        bbuf.putInt(obj.max);
        bbuf.putString(obj.searchId);
        // ci is written with no fixed serializer, so the stream resolves one for the object.
        bout.writeObj(obj.ci, false, null);
    }

    @Override
    public Object read(Object value, BInput input, long version) throws BException {
        BInputBin bin = (BInputBin)input;
        // A caller-supplied value is filled in place; otherwise a fresh request is registered
        // through onObjectCreated first.
        BRequest_IXServicePortIF_findNextUsers obj = (BRequest_IXServicePortIF_findNextUsers)(value != null ? value : bin.onObjectCreated(new BRequest_IXServicePortIF_findNextUsers()));
        BBufferBin bbuf = bin.bbuf;
        obj.idx = bbuf.getInt();
        obj.max = bbuf.getInt();
        obj.searchId = bbuf.getString();
        // The cast throws if the nested object is not a ClientInfo.
        obj.ci = (de.brivetor.ix.client.ClientInfo) bin.readObj(false, null);
        return obj;
    }
}
