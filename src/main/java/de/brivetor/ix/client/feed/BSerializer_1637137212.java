/*
 * Serializes the internalInsertSystemAction request as two nested objects, action then ci. Both go
 * through writeObj and readObj, and nothing is written to the raw buffer. read casts the first
 * object to Action and the second to ClientInfo, so the order in write decides which cast each
 * object meets.
 */
package de.brivetor.ix.client.feed;

import byps.BBufferBin;
import byps.BException;
import byps.BInput;
import byps.BInputBin;
import byps.BOutput;
import byps.BOutputBin;
import byps.BSerializer;

public class BSerializer_1637137212 extends BSerializer {

    public BSerializer_1637137212() {
        super(1637137212);
    }

    public BSerializer_1637137212(int typeId) {
        super(typeId);
    }

    public static final BSerializer instance = new BSerializer_1637137212();
    // Type of de.brivetor.ix.client.feed.BRequest_FeedService_internalInsertSystemAction

    @Override
    public void write(Object value, BOutput output, long version) throws BException {
        de.brivetor.ix.client.feed.BRequest_FeedService_internalInsertSystemAction obj = (de.brivetor.ix.client.feed.BRequest_FeedService_internalInsertSystemAction)value;
        BOutputBin bout = (BOutputBin)output;
        BBufferBin bbuf = bout.bbuf;

        // action must stay ahead of ci to line up with the casts in read.
        bout.writeObj(obj.action, false, null);
        bout.writeObj(obj.ci, false, null);

    }

    @Override
    public Object read(Object value, BInput input, long version) throws BException {
        BInputBin bin = (BInputBin)input;
        // Reuses value when given. Otherwise it creates the request and passes it to
        // onObjectCreated before the nested objects are read.
        de.brivetor.ix.client.feed.BRequest_FeedService_internalInsertSystemAction obj = (de.brivetor.ix.client.feed.BRequest_FeedService_internalInsertSystemAction)(value!=null ? value : bin.onObjectCreated(new de.brivetor.ix.client.feed.BRequest_FeedService_internalInsertSystemAction()));
        BBufferBin bbuf = bin.bbuf;

        obj.action = (de.brivetor.ix.client.feed.Action)bin.readObj(false, null);
        // The second object read is cast to ClientInfo.
        obj.ci = (de.brivetor.ix.client.ClientInfo)bin.readObj(false, null);

        return obj;
    }
}
