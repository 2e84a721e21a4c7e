/*
 * Writes and reads an updateAction request whose only content is one Action object.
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
 * Binary serializer of type 688797212; writes and reads the same members as JSerializer_688797212.
 */
public class BSerializer_688797212 extends BSerializer {

    public final static BSerializer instance = new BSerializer_688797212();

    public BSerializer_688797212() {
        super(688797212);
    }

    public BSerializer_688797212(int typeId) {
        super(typeId);
    }

    @Override
    public void write(Object value, BOutput output, long version) throws BException {
        BRequest_FeedNotification_updateAction obj = (BRequest_FeedNotification_updateAction)value;
        BOutputBin bout = (BOutputBin)output;
        BBufferBin bbuf = bout.bbuf;
        // The Action's own members are not written here. The nested writeObj call handles them,
        // without a fixed serializer.
        bout.writeObj(obj.action, false, null);
    }

    @Override
    public Object read(Object value, BInput input, long version) throws BException {
        BInputBin bin = (BInputBin)input;
        BRequest_FeedNotification_updateAction obj = (BRequest_FeedNotification_updateAction)(value != null ? value : bin.onObjectCreated(new BRequest_FeedNotification_updateAction()));
        BBufferBin bbuf = bin.bbuf;
        // The object from readObj is cast to Action. Any other type in the stream fails here with
        // a ClassCastException.
        obj.action = (Action) bin.readObj(false, null);
        return obj;
    }
}
