/*
 * Serializes a BRequest_IXServicePortIF_findNextSubscriptions: first two ints and a string written
 * straight into the buffer, then ci and subsZ as nested objects. read takes them back in exactly
 * that order, for example idx then max then searchId, so swapping any two lines on one side only
 * shifts every following value.
 */
package de.brivetor.ix.client;

import byps.BBufferBin;
import byps.BException;
import byps.BInput;
import byps.BInputBin;
import byps.BOutput;
import byps.BOutputBin;
import byps.BSerializer;

@SuppressWarnings({"unused", "rawtypes"})
public class BSerializer_1930960532 extends BSerializer {

    public final static BSerializer instance = new BSerializer_1930960532();

    public BSerializer_1930960532() {
        super(1930960532);
    }

    public BSerializer_1930960532(int id) {
        super(id);
    }

    @Override
    public void write(Object v, BOutput out, long version) throws BException {
        BRequest_IXServicePortIF_findNextSubscriptions obj = (BRequest_IXServicePortIF_findNextSubscriptions) v;
        BOutputBin bout = (BOutputBin)out;
        BBufferBin bbuf = bout.bbuf;

        // Primitives bypass writeObj and go straight into bbuf, so read must call getInt, getInt,
        // getString in this same sequence.
        bbuf.putInt(obj.idx);
        bbuf.putInt(obj.max);
        bbuf.putString(obj.searchId);
        // Nested objects follow the primitives; no serializer is named, so null is passed for
        // both.
        bout.writeObj(obj.ci, false, null);
        bout.writeObj(obj.subsZ, false, null);
    }

    @Override
    public Object read(Object g, BInput input, long version) throws BException {

        BInputBin bin = (BInputBin)input;
        // Either fills the caller's g or creates a fresh request and routes it through
        // bin.onObjectCreated first.
        BRequest_IXServicePortIF_findNextSubscriptions obj = (BRequest_IXServicePortIF_findNextSubscriptions) (g!=null ? g : bin.onObjectCreated(new BRequest_IXServicePortIF_findNextSubscriptions()));
        BBufferBin bbuf = bin.bbuf;

        obj.idx = bbuf.getInt();
        obj.max = bbuf.getInt();
        obj.searchId = bbuf.getString();
        obj.ci = (ClientInfo)bin.readObj(false, null);
        obj.subsZ = (SubscriptionZ)bin.readObj(false, null);
        return obj;
    }
}
