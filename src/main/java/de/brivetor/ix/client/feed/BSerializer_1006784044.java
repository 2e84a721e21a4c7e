/*
 * Serializes an ActionZ as its single bset long under type id 1006784044. Both write and read
 * touch only that field, so the stream for this type holds one long and nothing else.
 */
package de.brivetor.ix.client.feed;

import byps.BBufferBin;
import byps.BException;
import byps.BInput;
import byps.BInputBin;
import byps.BOutput;
import byps.BOutputBin;
import byps.BSerializer;

public class BSerializer_1006784044 extends BSerializer {

    public BSerializer_1006784044() {
        // Fixes the type id to 1006784044, which is the id the shared instance below carries.
        super(1006784044);
    }

    /**
     * Lets a subclass reuse this one-long layout under a different type id.
     */
    public BSerializer_1006784044(int typeId) {
        super(typeId);
    }

    public static final BSerializer instance = new BSerializer_1006784044();
    // Type of de.brivetor.ix.client.feed.ActionZ

    @Override
    public void write(Object value, BOutput output, long version) throws BException {
        de.brivetor.ix.client.feed.ActionZ obj = (de.brivetor.ix.client.feed.ActionZ)value;
        BOutputBin bout = (BOutputBin)output;
        BBufferBin bbuf = bout.bbuf;
        bbuf.putLong(obj.bset);

    }

    @Override
    public Object read(Object value, BInput input, long version) throws BException {
        BInputBin bin = (BInputBin)input;
        // Fills a caller-supplied ActionZ in place. Only when value is null is a new one created
        // and passed through onObjectCreated, and that happens before bset is read.
        de.brivetor.ix.client.feed.ActionZ obj = (de.brivetor.ix.client.feed.ActionZ)(value!=null ? value : bin.onObjectCreated(new de.brivetor.ix.client.feed.ActionZ()));
        BBufferBin bbuf = bin.bbuf;
        obj.bset = bbuf.getLong();
        return obj;
    }
}
