/*
 * Writes and reads the argument record of the findFirstHashTagRelation remote call: the max int,
 * then ci, findInfo and hashTagZ as nested objects. The layout has no version gates. On read,
 * findInfo is cast to FindHashTagInfo and hashTagZ to HashTagZ.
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
 * Serializer creates instances of generated ValueObject BRequest_FeedService_findFirstHashTagRelation 
 * to transfer class de.brivetor.ix.client.feed.FeedService.findFirstHashTagRelation between client and server over the wire.
 */
public class BSerializer_2144547950 extends byps.BSerializer {

    /**
     * Singleton instance
     */
    public final static byps.BSerializer instance = new BSerializer_2144547950();

    /**
     * Constructor
     */
    public BSerializer_2144547950() { 
        super(2144547950);
    }

    /**
     * Constructor
     */
    public BSerializer_2144547950(int classId) {  
        super(classId);
    }

    /**
     * Serialize BRequest_FeedService_findFirstHashTagRelation object
     */
    public void write(Object oo, BOutput output, long v) throws BException {
        BRequest_FeedService_findFirstHashTagRelation obj = (BRequest_FeedService_findFirstHashTagRelation)oo;
        BOutputBin bout = (BOutputBin)output;
        BBufferBin bbuf = bout.bbuf;
        // The one primitive goes first and the three objects follow. read takes them in exactly
        // this order, so reordering one side would assign each object to the wrong field.
        bbuf.putInt(obj.max);
        bout.writeObj(obj.ci, false, null);
        bout.writeObj(obj.findInfo, false, null);
        bout.writeObj(obj.hashTagZ, false, null);
    }

    /**
     * De-Serialize BRequest_FeedService_findFirstHashTagRelation object
     */
    public Object read(Object oo, BInput input, long v) throws BException {
        BInputBin bin = (BInputBin)input;
        // A supplied oo is filled in place. Otherwise a new request object is registered through
        // onObjectCreated and the returned instance is filled.
        BRequest_FeedService_findFirstHashTagRelation obj = (BRequest_FeedService_findFirstHashTagRelation)(oo != null ? oo : bin.onObjectCreated(new BRequest_FeedService_findFirstHashTagRelation()));
        BBufferBin bbuf = bin.bbuf;
        obj.max = bbuf.getInt();
        obj.ci = (ClientInfo)bin.readObj(false, null);
        // A non-null nested object of some other type in this position fails the cast with a
        // ClassCastException.
        obj.findInfo = (FindHashTagInfo)bin.readObj(false, null);
        obj.hashTagZ = (HashTagZ)bin.readObj(false, null);
        return obj;
    }

}
