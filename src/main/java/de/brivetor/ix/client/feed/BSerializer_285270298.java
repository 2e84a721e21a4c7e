/*
 * Writes and reads the argument record of the unregisterNotify remote call: the feedGuid string
 * followed by the ci object, in a layout that does not depend on v.
 */
package de.brivetor.ix.client.feed;

import byps.BBufferBin;
import byps.BException;
import byps.BInput;
import byps.BInputBin;
import byps.BOutput;
import byps.BOutputBin;

import de.brivetor.ix.client.ClientInfo;

/**
 * Serializer creates instances of generated ValueObject BRequest_FeedService_unregisterNotify 
 * to transfer class de.brivetor.ix.client.feed.FeedService.unregisterNotify between client and server over the wire.
 */
public class BSerializer_285270298 extends byps.BSerializer {

    /**
     * Singleton instance
     */
    public final static byps.BSerializer instance = new BSerializer_285270298();

    /**
     * Constructor
     */
    public BSerializer_285270298() { 
        super(285270298);
    }

    /**
     * Constructor
     */
    public BSerializer_285270298(int classId) {  
        super(classId);
    }

    /**
     * Serialize BRequest_FeedService_unregisterNotify object
     */
    public void write(Object oo, BOutput output, long v) throws BException {
        BRequest_FeedService_unregisterNotify obj = (BRequest_FeedService_unregisterNotify)oo;
        BOutputBin bout = (BOutputBin)output;
        BBufferBin bbuf = bout.bbuf;
        // The string goes out before ci, and read must take them in the same order.
        bbuf.putString(obj.feedGuid);
        bout.writeObj(obj.ci, false, null);
    }

    /**
     * De-Serialize BRequest_FeedService_unregisterNotify object
     */
    public Object read(Object oo, BInput input, long v) throws BException {
        BInputBin bin = (BInputBin)input;
        // A supplied oo is filled in place. Otherwise a new request object is created and handed
        // to onObjectCreated, and the returned instance is filled.
        BRequest_FeedService_unregisterNotify obj = (BRequest_FeedService_unregisterNotify)(oo != null ? oo : bin.onObjectCreated(new BRequest_FeedService_unregisterNotify()));
        BBufferBin bbuf = bin.bbuf;
        obj.feedGuid = bbuf.getString();
        // ci is decoded as a nested object with no serializer given, then cast to ClientInfo.
        obj.ci = (ClientInfo)bin.readObj(false, null);
        return obj;
    }

}
