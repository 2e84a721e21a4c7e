/*
 * Writes and reads the argument record of the findFirstActions remote call: the max int, then
 * actionZ, ci and findInfo as nested objects. The record itself has no version gates, so its own
 * field order is the same for every v.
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
 * Serializer creates instances of generated ValueObject BRequest_FeedService_findFirstActions 
 * to transfer class de.brivetor.ix.client.feed.FeedService.findFirstActions between client and server over the wire.
 */
public class BSerializer_334710983 extends byps.BSerializer {

    /**
     * Singleton instance
     */
    public final static byps.BSerializer instance = new BSerializer_334710983();

    /**
     * Constructor
     */
    public BSerializer_334710983() { 
        super(334710983);
    }

    /**
     * Constructor
     */
    public BSerializer_334710983(int classId) {  
        super(classId);
    }

    /**
     * Serialize BRequest_FeedService_findFirstActions object
     */
    public void write(Object oo, BOutput output, long v) throws BException {
        BRequest_FeedService_findFirstActions obj = (BRequest_FeedService_findFirstActions)oo;
        BOutputBin bout = (BOutputBin)output;
        BBufferBin bbuf = bout.bbuf;
        // max is the only primitive and is written first. The three objects follow in the order
        // actionZ, ci, findInfo, which read mirrors exactly.
        bbuf.putInt(obj.max);
        bout.writeObj(obj.actionZ, false, null);
        bout.writeObj(obj.ci, false, null);
        bout.writeObj(obj.findInfo, false, null);
    }

    /**
     * De-Serialize BRequest_FeedService_findFirstActions object
     */
    public Object read(Object oo, BInput input, long v) throws BException {
        BInputBin bin = (BInputBin)input;
        // A supplied oo is filled in place. Otherwise a new request object passes through
        // onObjectCreated before its fields are read.
        BRequest_FeedService_findFirstActions obj = (BRequest_FeedService_findFirstActions)(oo != null ? oo : bin.onObjectCreated(new BRequest_FeedService_findFirstActions()));
        BBufferBin bbuf = bin.bbuf;
        obj.max = bbuf.getInt();
        obj.actionZ = (ActionZ)bin.readObj(false, null);
        obj.ci = (ClientInfo)bin.readObj(false, null);
        // findInfo is cast to FindActionsInfo. This order differs from the
        // findFirstHashTagRelation request, where ci precedes findInfo and hashTagZ, so the two
        // layouts must not be mixed.
        obj.findInfo = (FindActionsInfo)bin.readObj(false, null);
        return obj;
    }

}
