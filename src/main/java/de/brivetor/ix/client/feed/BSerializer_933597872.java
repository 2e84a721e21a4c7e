/*
 * Writes and reads a findNextActions request: two ints idx and max, the searchId string, and then
 * the ActionZ and ClientInfo objects. read mirrors that order step by step.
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
 * Binary serializer of type 933597872; writes and reads the same members as JSerializer_933597872.
 */
public class BSerializer_933597872 extends BSerializer {

    public final static BSerializer instance = new BSerializer_933597872();

    public BSerializer_933597872() {
        super(933597872);
    }

    public BSerializer_933597872(int typeId) {
        super(typeId);
    }

    @Override
    public void write(Object value, BOutput output, long version) throws BException {
        de.brivetor.ix.client.feed.BRequest_FeedService_findNextActions obj = (de.brivetor.ix.client.feed.BRequest_FeedService_findNextActions)value;
        BOutputBin bout = (BOutputBin)output;
        BBufferBin bbuf = bout.bbuf;
        // idx and max are adjacent ints with nothing to tell them apart. For example, idx 20 and
        // max 10 are read back as 20 and 10 only while both sides keep idx first. Swapping one
        // side yields idx 10 and max 20.
        bbuf.putInt(obj.idx);
        bbuf.putInt(obj.max);
        bbuf.putString(obj.searchId);
        // Here actionZ comes before ci. In the registerNotify, findHashTags and
        // findFirstNotification serializers, ci is the first object written.
        bout.writeObj(obj.actionZ, false, null);
        bout.writeObj(obj.ci, false, null);
    }

    @Override
    public Object read(Object value, BInput input, long version) throws BException {
        BInputBin bin = (BInputBin)input;
        // When value is null, a new request object is created through bin.onObjectCreated before
        // the fields are read into it.
        de.brivetor.ix.client.feed.BRequest_FeedService_findNextActions obj = (de.brivetor.ix.client.feed.BRequest_FeedService_findNextActions)(value != null ? value : bin.onObjectCreated(new de.brivetor.ix.client.feed.BRequest_FeedService_findNextActions()));
        BBufferBin bbuf = bin.bbuf;
        obj.idx = bbuf.getInt();
        obj.max = bbuf.getInt();
        obj.searchId = bbuf.getString();
        obj.actionZ = (de.brivetor.ix.client.feed.ActionZ) bin.readObj(false, null);
        obj.ci = (de.brivetor.ix.client.ClientInfo) bin.readObj(false, null);
        return obj;
    }
}
