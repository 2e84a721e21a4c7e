/*
 * Writes and reads the checkinAction request as three nested objects, action, actionZ and ci,
 * using the output's writeObj and the input's readObj. read must take the objects in exactly the
 * order write emits them. The stream is positional, so swapping action and actionZ on one side
 * only would hand each cast the wrong object.
 */
package de.brivetor.ix.client.feed;

import byps.BBufferBin;
import byps.BException;
import byps.BInput;
import byps.BInputBin;
import byps.BOutput;
import byps.BOutputBin;
import byps.BSerializer;

public class BSerializer_1138765790 extends BSerializer {

    public BSerializer_1138765790() {
        super(1138765790);
    }

    public BSerializer_1138765790(int typeId) {
        super(typeId);
    }

    public static final BSerializer instance = new BSerializer_1138765790();
    // Type of de.brivetor.ix.client.feed.BRequest_FeedService_checkinAction

    @Override
    public void write(Object value, BOutput output, long version) throws BException {
        de.brivetor.ix.client.feed.BRequest_FeedService_checkinAction obj = (de.brivetor.ix.client.feed.BRequest_FeedService_checkinAction)value;
        BOutputBin bout = (BOutputBin)output;
        BBufferBin bbuf = bout.bbuf;

        // The order action, actionZ, ci is the wire layout, and read below depends on it.
        bout.writeObj(obj.action, false, null);
        bout.writeObj(obj.actionZ, false, null);
        bout.writeObj(obj.ci, false, null);

    }

    @Override
    public Object read(Object value, BInput input, long version) throws BException {
        BInputBin bin = (BInputBin)input;
        // A non-null value is filled in place. Otherwise a new request is created and handed to
        // onObjectCreated before any field is read.
        de.brivetor.ix.client.feed.BRequest_FeedService_checkinAction obj = (de.brivetor.ix.client.feed.BRequest_FeedService_checkinAction)(value!=null ? value : bin.onObjectCreated(new de.brivetor.ix.client.feed.BRequest_FeedService_checkinAction()));
        BBufferBin bbuf = bin.bbuf;

        // Each readObj result is cast to its field type. A stream whose object order differs from
        // write can therefore fail here with a ClassCastException.
        obj.action = (de.brivetor.ix.client.feed.Action)bin.readObj(false, null);
        obj.actionZ = (de.brivetor.ix.client.feed.ActionZ)bin.readObj(false, null);
        obj.ci = (de.brivetor.ix.client.ClientInfo)bin.readObj(false, null);

        return obj;
    }
}
