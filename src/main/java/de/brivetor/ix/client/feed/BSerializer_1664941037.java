/*
 * Serializes a HashTagZ as its single bset long under type id 1664941037. The stream for this type
 * holds that one value and nothing else.
 */
package de.brivetor.ix.client.feed;

import byps.BBufferBin;
import byps.BException;
import byps.BInput;
import byps.BInputBin;
import byps.BOutput;
import byps.BOutputBin;
import byps.BSerializer;

public class BSerializer_1664941037 extends BSerializer {

    public BSerializer_1664941037() {
        // Fixes the type id 1664941037 that the shared instance carries.
        super(1664941037);
    }

    public BSerializer_1664941037(int typeId) {
        // Lets a subclass reuse this one-long layout under another type id.
        super(typeId);
    }

    public static final BSerializer instance = new BSerializer_1664941037();
    // Type of de.brivetor.ix.client.feed.HashTagZ

    @Override
    public void write(Object value, BOutput output, long version) throws BException {
        de.brivetor.ix.client.feed.HashTagZ obj = (de.brivetor.ix.client.feed.HashTagZ)value;
        BOutputBin bout = (BOutputBin)output;
        BBufferBin bbuf = bout.bbuf;
        bbuf.putLong(obj.bset);

    }

    @Override
    public Object read(Object value, BInput input, long version) throws BException {
        BInputBin bin = (BInputBin)input;
        // Fills a given HashTagZ in place. Otherwise it creates one and passes it to
        // onObjectCreated before bset is read.
        de.brivetor.ix.client.feed.HashTagZ obj = (de.brivetor.ix.client.feed.HashTagZ)(value!=null ? value : bin.onObjectCreated(new de.brivetor.ix.client.feed.HashTagZ()));
        BBufferBin bbuf = bin.bbuf;
        obj.bset = bbuf.getLong();
        return obj;
    }
}
