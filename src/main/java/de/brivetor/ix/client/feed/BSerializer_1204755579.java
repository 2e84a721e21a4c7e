/*
 * Serializes the findNextHashTagRelation request in two stages. First the plain fields idx, max
 * and searchId go straight into the binary buffer. Then the nested ci and hashTagZ objects follow
 * through writeObj. read mirrors this, taking the two ints and the string before calling readObj
 * twice. For example, idx 0 with max 50 is emitted as int 0, int 50, the searchId string, then ci,
 * then hashTagZ.
 */
package de.brivetor.ix.client.feed;

import byps.BBufferBin;
import byps.BException;
import byps.BInput;
import byps.BInputBin;
import byps.BOutput;
import byps.BOutputBin;
import byps.BSerializer;

public class BSerializer_1204755579 extends BSerializer {

    public BSerializer_1204755579() {
        super(1204755579);
    }

    public BSerializer_1204755579(int typeId) {
        super(typeId);
    }

    public static final BSerializer instance = new BSerializer_1204755579();
    // Type of de.brivetor.ix.client.feed.BRequest_FeedService_findNextHashTagRelation

    @Override
    public void write(Object value, BOutput output, long version) throws BException {
        de.brivetor.ix.client.feed.BRequest_FeedService_findNextHashTagRelation obj = (de.brivetor.ix.client.feed.BRequest_FeedService_findNextHashTagRelation)value;
        BOutputBin bout = (BOutputBin)output;
        BBufferBin bbuf = bout.bbuf;
        bbuf.putInt(obj.idx);
        bbuf.putInt(obj.max);
        bbuf.putString(obj.searchId);

        // Nested objects come only after all primitives, with ci ahead of hashTagZ.
        bout.writeObj(obj.ci, false, null);
        bout.writeObj(obj.hashTagZ, false, null);

    }

    @Override
    public Object read(Object value, BInput input, long version) throws BException {
        BInputBin bin = (BInputBin)input;
        // Reuses value when one is given. Otherwise it creates the request and passes it to
        // onObjectCreated before any field is read.
        de.brivetor.ix.client.feed.BRequest_FeedService_findNextHashTagRelation obj = (de.brivetor.ix.client.feed.BRequest_FeedService_findNextHashTagRelation)(value!=null ? value : bin.onObjectCreated(new de.brivetor.ix.client.feed.BRequest_FeedService_findNextHashTagRelation()));
        BBufferBin bbuf = bin.bbuf;
        // The idx and max ints must be read in write's order. Because both are ints, swapping them
        // would exchange the values without any error.
        obj.idx = bbuf.getInt();
        obj.max = bbuf.getInt();
        obj.searchId = bbuf.getString();

        obj.ci = (de.brivetor.ix.client.ClientInfo)bin.readObj(false, null);
        // The second object is cast to HashTagZ, matching the second object that write emitted.
        obj.hashTagZ = (de.brivetor.ix.client.feed.HashTagZ)bin.readObj(false, null);

        return obj;
    }
}
