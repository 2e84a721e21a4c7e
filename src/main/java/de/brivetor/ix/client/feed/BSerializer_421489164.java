/*
 * Writes and reads the argument record of the findHashTagByActions remote call: the actionGuids
 * string array, then the ci and hashTagZ objects. No value in this record is version-gated.
 */
package de.brivetor.ix.client.feed;

import byps.BBufferBin;
import byps.BException;
import byps.BInput;
import byps.BInputBin;
import byps.BOutput;
import byps.BOutputBin;

import de.brivetor.ix.client.BSerializer_1888107655;
import de.brivetor.ix.client.ClientInfo;

/**
 * Serializer creates instances of generated ValueObject BRequest_FeedService_findHashTagByActions 
 * to transfer class de.brivetor.ix.client.feed.FeedService.findHashTagByActions between client and server over the wire.
 */
public class BSerializer_421489164 extends byps.BSerializer {

    /**
     * Singleton instance
     */
    public final static byps.BSerializer instance = new BSerializer_421489164();

    /**
     * Constructor
     */
    public BSerializer_421489164() { 
        super(421489164);
    }

    /**
     * Constructor
     */
    public BSerializer_421489164(int classId) {  
        super(classId);
    }

    /**
     * Serialize BRequest_FeedService_findHashTagByActions object
     */
    public void write(Object oo, BOutput output, long v) throws BException {
        BRequest_FeedService_findHashTagByActions obj = (BRequest_FeedService_findHashTagByActions)oo;
        BOutputBin bout = (BOutputBin)output;
        BBufferBin bbuf = bout.bbuf;
        // Unlike the other objects, the array is written with true and the serializer from
        // BSerializer_1888107655. read passes the same pair, so both sides use one encoding for
        // it.
        bout.writeObj(obj.actionGuids, true, BSerializer_1888107655.instance);
        bout.writeObj(obj.ci, false, null);
        bout.writeObj(obj.hashTagZ, false, null);
    }

    /**
     * De-Serialize BRequest_FeedService_findHashTagByActions object
     */
    public Object read(Object oo, BInput input, long v) throws BException {
        BInputBin bin = (BInputBin)input;
        // A supplied oo is filled in place. Otherwise a new request object is handed to
        // onObjectCreated and the returned instance is filled.
        BRequest_FeedService_findHashTagByActions obj = (BRequest_FeedService_findHashTagByActions)(oo != null ? oo : bin.onObjectCreated(new BRequest_FeedService_findHashTagByActions()));
        BBufferBin bbuf = bin.bbuf;
        // The array comes first, so ci and hashTagZ are read only after it has been decoded and
        // cast to String[].
        obj.actionGuids = (String[])bin.readObj(true, BSerializer_1888107655.instance);
        obj.ci = (ClientInfo)bin.readObj(false, null);
        // hashTagZ is read last, matching its position in write, and cast to HashTagZ.
        obj.hashTagZ = (HashTagZ)bin.readObj(false, null);
        return obj;
    }

}
