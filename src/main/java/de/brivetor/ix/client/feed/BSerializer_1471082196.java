/*
 * Serializes the createHashTagSubscription request. Two strings, hashtagGuidOrName then
 * userGuidOrId, go directly into the buffer, followed by the nested ci object, and read restores
 * them in the same order. Because both fields are strings, swapping their order on one side would
 * raise no error. It would silently exchange the hashtag value and the user value.
 */
package de.brivetor.ix.client.feed;

import byps.BBufferBin;
import byps.BException;
import byps.BInput;
import byps.BInputBin;
import byps.BOutput;
import byps.BOutputBin;
import byps.BSerializer;

public class BSerializer_1471082196 extends BSerializer {

    public BSerializer_1471082196() {
        super(1471082196);
    }

    public BSerializer_1471082196(int typeId) {
        super(typeId);
    }

    public static final BSerializer instance = new BSerializer_1471082196();
    // Type of de.brivetor.ix.client.feed.BRequest_FeedService_createHashTagSubscription

    @Override
    public void write(Object value, BOutput output, long version) throws BException {
        de.brivetor.ix.client.feed.BRequest_FeedService_createHashTagSubscription obj = (de.brivetor.ix.client.feed.BRequest_FeedService_createHashTagSubscription)value;
        BOutputBin bout = (BOutputBin)output;
        BBufferBin bbuf = bout.bbuf;
        // The hashtag string precedes the user string, and read depends on that order.
        bbuf.putString(obj.hashtagGuidOrName);
        bbuf.putString(obj.userGuidOrId);

        bout.writeObj(obj.ci, false, null);

    }

    @Override
    public Object read(Object value, BInput input, long version) throws BException {
        BInputBin bin = (BInputBin)input;
        // Fills value if one is given. Otherwise it creates the request and passes it to
        // onObjectCreated before reading.
        de.brivetor.ix.client.feed.BRequest_FeedService_createHashTagSubscription obj = (de.brivetor.ix.client.feed.BRequest_FeedService_createHashTagSubscription)(value!=null ? value : bin.onObjectCreated(new de.brivetor.ix.client.feed.BRequest_FeedService_createHashTagSubscription()));
        BBufferBin bbuf = bin.bbuf;
        obj.hashtagGuidOrName = bbuf.getString();
        obj.userGuidOrId = bbuf.getString();

        // ci comes after both strings, as write put it.
        obj.ci = (de.brivetor.ix.client.ClientInfo)bin.readObj(false, null);

        return obj;
    }
}
