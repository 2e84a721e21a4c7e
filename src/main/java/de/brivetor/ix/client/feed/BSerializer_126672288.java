/*
 * Serializes a FeedZ as its lone bset long under type id 126672288. write stores only that long
 * and read restores only that long, so the layout is a single value.
 */
package de.brivetor.ix.client.feed;

import byps.BBufferBin;
import byps.BException;
import byps.BInput;
import byps.BInputBin;
import byps.BOutput;
import byps.BOutputBin;
import byps.BSerializer;

public class BSerializer_126672288 extends BSerializer {

    public BSerializer_126672288() {
        // Fixes the type id 126672288 that the shared instance carries.
        super(126672288);
    }

    /**
     * Takes an explicit type id so a subclass can reuse this one-long layout.
     */
    public BSerializer_126672288(int typeId) {
        super(typeId);
    }

    public static final BSerializer instance = new BSerializer_126672288();
    // Type of de.brivetor.ix.client.feed.FeedZ

    @Override
    public void write(Object value, BOutput output, long version) throws BException {
        de.brivetor.ix.client.feed.FeedZ obj = (de.brivetor.ix.client.feed.FeedZ)value;
        BOutputBin bout = (BOutputBin)output;
        BBufferBin bbuf = bout.bbuf;
        bbuf.putLong(obj.bset);

    }

    @Override
    public Object read(Object value, BInput input, long version) throws BException {
        BInputBin bin = (BInputBin)input;
        // Fills a given FeedZ in place. Otherwise it creates one and passes it to onObjectCreated
        // before bset is read.
        de.brivetor.ix.client.feed.FeedZ obj = (de.brivetor.ix.client.feed.FeedZ)(value!=null ? value : bin.onObjectCreated(new de.brivetor.ix.client.feed.FeedZ()));
        BBufferBin bbuf = bin.bbuf;
        obj.bset = bbuf.getLong();
        return obj;
    }
}
