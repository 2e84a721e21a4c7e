/*
 * Converts a findNextTasks request to and from the binary stream: idx, max and searchId go
 * directly into the buffer, followed by ClientInfo as a nested object. read restores them in the
 * same sequence, and the sequence is the layout, so both methods must change together.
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
 * Binary serializer of type 1498959148; writes and reads the same members as JSerializer_1498959148.
 */
public class BSerializer_1498959148 extends BSerializer {

    public final static BSerializer instance = new BSerializer_1498959148();

    public BSerializer_1498959148() {
        super(1498959148);
    }

    /**
     * Lets a subclass reuse this layout under its own type id.
     */
    public BSerializer_1498959148(int typeId) {
        super(typeId);
    }

    @Override
    public void write(Object value, BOutput output, long version) throws BException {
        BRequest_IXServicePortIF_findNextTasks obj = (BRequest_IXServicePortIF_findNextTasks)value;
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
        BRequest_IXServicePortIF_findNextTasks obj = (BRequest_IXServicePortIF_findNextTasks)(value != null ? value : bin.onObjectCreated(new BRequest_IXServicePortIF_findNextTasks()));
        BBufferBin bbuf = bin.bbuf;
        obj.idx = bbuf.getInt();
        obj.max = bbuf.getInt();
        obj.searchId = bbuf.getString();
        // The cast throws if the nested object is not a ClientInfo.
        obj.ci = (de.brivetor.ix.client.ClientInfo) bin.readObj(false, null);
        return obj;
    }
}
