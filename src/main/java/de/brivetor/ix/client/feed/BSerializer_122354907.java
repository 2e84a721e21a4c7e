/*
 * Serializes the checkoutHashTag request in a fixed order. The one string, hashtagGuidOrName, goes
 * directly into the buffer, followed by two nested objects, ci and hstgZ, written through
 * writeObj. read consumes the string first and then the two objects in the same order. The string
 * must therefore stay ahead of the objects on both sides.
 */
package de.brivetor.ix.client.feed;

import byps.BBufferBin;
import byps.BException;
import byps.BInput;
import byps.BInputBin;
import byps.BOutput;
import byps.BOutputBin;
import byps.BSerializer;

public class BSerializer_122354907 extends BSerializer {

    public BSerializer_122354907() {
        super(122354907);
    }

    public BSerializer_122354907(int typeId) {
        super(typeId);
    }

    public static final BSerializer instance = new BSerializer_122354907();
    // Type of de.brivetor.ix.client.feed.BRequest_FeedService_checkoutHashTag

    @Override
    public void write(Object value, BOutput output, long version) throws BException {
        de.brivetor.ix.client.feed.BRequest_FeedService_checkoutHashTag obj = (de.brivetor.ix.client.feed.BRequest_FeedService_checkoutHashTag)value;
        BOutputBin bout = (BOutputBin)output;
        BBufferBin bbuf = bout.bbuf;
        // The only primitive field, written before any nested object.
        bbuf.putString(obj.hashtagGuidOrName);

        bout.writeObj(obj.ci, false, null);
        bout.writeObj(obj.hstgZ, false, null);

    }

    @Override
    public Object read(Object value, BInput input, long version) throws BException {
        BInputBin bin = (BInputBin)input;
        // Fills value if given. Otherwise it creates the request and passes it to onObjectCreated
        // before reading.
        de.brivetor.ix.client.feed.BRequest_FeedService_checkoutHashTag obj = (de.brivetor.ix.client.feed.BRequest_FeedService_checkoutHashTag)(value!=null ? value : bin.onObjectCreated(new de.brivetor.ix.client.feed.BRequest_FeedService_checkoutHashTag()));
        BBufferBin bbuf = bin.bbuf;
        obj.hashtagGuidOrName = bbuf.getString();

        obj.ci = (de.brivetor.ix.client.ClientInfo)bin.readObj(false, null);
        // hstgZ is read second, after ci, mirroring write.
        obj.hstgZ = (de.brivetor.ix.client.feed.HashTagZ)bin.readObj(false, null);

        return obj;
    }
}
