/*
 * Writes and reads a findFirstNotification request: the max int first, then the ClientInfo and the
 * FindNotificationInfo objects. read takes them back in the same order.
 */
package de.brivetor.ix.client.feed;

import byps.BBufferBin;
import byps.BException;
import byps.BInput;
import byps.BInputBin;
import byps.BOutput;
import byps.BOutputBin;
import byps.BSerializer;


/**
 * Binary serializer of type 906090337; writes and reads the same members as JSerializer_906090337.
 */
public class BSerializer_906090337 extends BSerializer {

    public final static BSerializer instance = new BSerializer_906090337();

    public BSerializer_906090337() {
        super(906090337);
    }

    public BSerializer_906090337(int typeId) {
        super(typeId);
    }

    @Override
    public void write(Object value, BOutput output, long version) throws BException {
        de.brivetor.ix.client.feed.BRequest_FeedService_findFirstNotification obj = (de.brivetor.ix.client.feed.BRequest_FeedService_findFirstNotification)value;
        BOutputBin bout = (BOutputBin)output;
        BBufferBin bbuf = bout.bbuf;
        // max is the first item in the buffer, although findFirstNotification in
        // BSkeleton_FeedService takes (ci, findInfo, max). The wire order follows these steps, so
        // reorder both sides together or neither.
        bbuf.putInt(obj.max);
        bout.writeObj(obj.ci, false, null);
        bout.writeObj(obj.findInfo, false, null);
    }

    @Override
    public Object read(Object value, BInput input, long version) throws BException {
        BInputBin bin = (BInputBin)input;
        // When value is null, the request object comes from bin.onObjectCreated. A value passed in
        // is filled in place.
        de.brivetor.ix.client.feed.BRequest_FeedService_findFirstNotification obj = (de.brivetor.ix.client.feed.BRequest_FeedService_findFirstNotification)(value != null ? value : bin.onObjectCreated(new de.brivetor.ix.client.feed.BRequest_FeedService_findFirstNotification()));
        BBufferBin bbuf = bin.bbuf;
        obj.max = bbuf.getInt();
        obj.ci = (de.brivetor.ix.client.ClientInfo) bin.readObj(false, null);
        // findInfo is cast to FindNotificationInfo, the type whose members BSerializer_432579435
        // writes and reads.
        obj.findInfo = (de.brivetor.ix.client.feed.FindNotificationInfo) bin.readObj(false, null);
        return obj;
    }
}
