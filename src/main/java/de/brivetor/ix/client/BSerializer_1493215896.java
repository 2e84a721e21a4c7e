/*
 * Writes and reads a SubscriptionZ, whose only member carried here is the long bset. read fills a
 * given object or a newly registered one.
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
 * Binary serializer of type 1493215896; writes and reads the same members as JSerializer_1493215896.
 */
public class BSerializer_1493215896 extends BSerializer {

    public final static BSerializer instance = new BSerializer_1493215896();

    public BSerializer_1493215896() {
        super(1493215896);
    }

    /**
     * Lets a subclass keep this one-long layout under another type id.
     */
    public BSerializer_1493215896(int typeId) {
        super(typeId);
    }

    @Override
    public void write(Object value, BOutput output, long version) throws BException {
        de.brivetor.ix.client.SubscriptionZ obj = (de.brivetor.ix.client.SubscriptionZ)value;
        BOutputBin bout = (BOutputBin)output;
        BBufferBin bbuf = bout.bbuf;
        // bset goes out as one long and read takes exactly one long back, so the stream stays in
        // step.
        bbuf.putLong(obj.bset);
    }

    @Override
    public Object read(Object value, BInput input, long version) throws BException {
        BInputBin bin = (BInputBin)input;
        // Without a given value, a new SubscriptionZ is registered through onObjectCreated before
        // its field is set.
        de.brivetor.ix.client.SubscriptionZ obj = (de.brivetor.ix.client.SubscriptionZ)(value != null ? value : bin.onObjectCreated(new de.brivetor.ix.client.SubscriptionZ()));
        BBufferBin bbuf = bin.bbuf;
        obj.bset = bbuf.getLong();
        return obj;
    }
}
