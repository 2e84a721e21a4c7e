/*
 * Serializes the findNextNotification request. idx, max and searchId go straight into the binary
 * buffer, then the nested ci object follows via writeObj, and read takes them back in the same
 * order. For example, idx 10 with max 20 is emitted as int 10, int 20, the searchId string, then
 * ci. Reading the ints the other way round would silently swap idx and max.
 */
package de.brivetor.ix.client.feed;

import byps.BBufferBin;
import byps.BException;
import byps.BInput;
import byps.BInputBin;
import byps.BOutput;
import byps.BOutputBin;
import byps.BSerializer;

public class BSerializer_1326557416 extends BSerializer {

    public BSerializer_1326557416() {
        super(1326557416);
    }

    public BSerializer_1326557416(int typeId) {
        super(typeId);
    }

    public static final BSerializer instance = new BSerializer_1326557416();
    // Type of de.brivetor.ix.client.feed.BRequest_FeedService_findNextNotification

    @Override
    public void write(Object value, BOutput output, long version) throws BException {
        de.brivetor.ix.client.feed.BRequest_FeedService_findNextNotification obj = (de.brivetor.ix.client.feed.BRequest_FeedService_findNextNotification)value;
        BOutputBin bout = (BOutputBin)output;
        BBufferBin bbuf = bout.bbuf;
        bbuf.putInt(obj.idx);
        bbuf.putInt(obj.max);
        bbuf.putString(obj.searchId);

        // ci is the only nested object and always comes after the primitives.
        bout.writeObj(obj.ci, false, null);

    }

    @Override
    public Object read(Object value, BInput input, long version) throws BException {
        BInputBin bin = (BInputBin)input;
        // Reuses value when given. Otherwise it creates the request and passes it to
        // onObjectCreated before any field is read.
        de.brivetor.ix.client.feed.BRequest_FeedService_findNextNotification obj = (de.brivetor.ix.client.feed.BRequest_FeedService_findNextNotification)(value!=null ? value : bin.onObjectCreated(new de.brivetor.ix.client.feed.BRequest_FeedService_findNextNotification()));
        BBufferBin bbuf = bin.bbuf;
        obj.idx = bbuf.getInt();
        obj.max = bbuf.getInt();
        obj.searchId = bbuf.getString();

        // Read last, matching its position in write, and cast to ClientInfo.
        obj.ci = (de.brivetor.ix.client.ClientInfo)bin.readObj(false, null);

        return obj;
    }
}
