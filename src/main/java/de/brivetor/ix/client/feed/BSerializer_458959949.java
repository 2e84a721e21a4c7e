/*
 * Packs the fields of a registerNotify request into the binary buffer and unpacks them again:
 * first the feedGuid string, then the ClientInfo and the FeedNotification objects through writeObj
 * and readObj.
 */
package de.brivetor.ix.client.feed;

import byps.BBufferBin;
import byps.BException;
import byps.BInput;
import byps.BInputBin;
import byps.BOutput;
import byps.BOutputBin;
import byps.BSerializer;


import de.brivetor.ix.client.ClientInfo;

/**
 * Binary serializer of type 458959949; writes and reads the same members as JSerializer_458959949.
 */
public class BSerializer_458959949 extends BSerializer {

    public final static BSerializer instance = new BSerializer_458959949();

    public BSerializer_458959949() {
        super(458959949);
    }

    public BSerializer_458959949(int typeId) {
        super(typeId);
    }

    @Override
    public void write(Object value, BOutput output, long version) throws BException {
        BRequest_FeedService_registerNotify obj = (BRequest_FeedService_registerNotify)value;
        BOutputBin bout = (BOutputBin)output;
        BBufferBin bbuf = bout.bbuf;
        // feedGuid goes first on both sides. The buffer order comes from these steps, not from the
        // parameter order (ci, feedGuid, notify) of registerNotify in BSkeleton_FeedService.
        bbuf.putString(obj.feedGuid);
        bout.writeObj(obj.ci, false, null);
        bout.writeObj(obj.notify, false, null);
    }

    @Override
    public Object read(Object value, BInput input, long version) throws BException {
        BInputBin bin = (BInputBin)input;
        // When value is null, a fresh request object is passed through bin.onObjectCreated and its
        // return value is used.
        BRequest_FeedService_registerNotify obj = (BRequest_FeedService_registerNotify)(value != null ? value : bin.onObjectCreated(new BRequest_FeedService_registerNotify()));
        BBufferBin bbuf = bin.bbuf;
        obj.feedGuid = bbuf.getString();
        obj.ci = (ClientInfo) bin.readObj(false, null);
        // Whatever readObj returns is cast to FeedNotification. Another type in the stream fails
        // here with a ClassCastException.
        obj.notify = (FeedNotification) bin.readObj(false, null);
        return obj;
    }
}
