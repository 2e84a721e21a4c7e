/*
 * Writes and reads the argument record of the checkoutAction remote call: the actionGuid string,
 * then the actionZ and ci objects. There are no version gates, so every v yields the same layout.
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
 * Serializer creates instances of generated ValueObject BRequest_FeedService_checkoutAction 
 * to transfer class de.brivetor.ix.client.feed.FeedService.checkoutAction between client and server over the wire.
 */
public class BSerializer_1737190301 extends byps.BSerializer {

    /**
     * Singleton instance
     */
    public final static byps.BSerializer instance = new BSerializer_1737190301();

    /**
     * Constructor
     */
    public BSerializer_1737190301() { 
        super(1737190301);
    }

    /**
     * Constructor
     */
    public BSerializer_1737190301(int classId) {  
        super(classId);
    }

    /**
     * Serialize BRequest_FeedService_checkoutAction object
     */
    public void write(Object oo, BOutput output, long v) throws BException {
        BRequest_FeedService_checkoutAction obj = (BRequest_FeedService_checkoutAction)oo;
        BOutputBin bout = (BOutputBin)output;
        BBufferBin bbuf = bout.bbuf;
        bbuf.putString(obj.actionGuid);
        // The nested objects follow the string, and read must take them in this same order,
        // actionZ before ci.
        bout.writeObj(obj.actionZ, false, null);
        bout.writeObj(obj.ci, false, null);
    }

    /**
     * De-Serialize BRequest_FeedService_checkoutAction object
     */
    public Object read(Object oo, BInput input, long v) throws BException {
        BInputBin bin = (BInputBin)input;
        // A supplied oo is filled in place. Otherwise a fresh request object is passed to
        // onObjectCreated before any field is read, and the cast result is what gets filled.
        BRequest_FeedService_checkoutAction obj = (BRequest_FeedService_checkoutAction)(oo != null ? oo : bin.onObjectCreated(new BRequest_FeedService_checkoutAction()));
        BBufferBin bbuf = bin.bbuf;
        obj.actionGuid = bbuf.getString();
        obj.actionZ = (ActionZ)bin.readObj(false, null);
        obj.ci = (ClientInfo)bin.readObj(false, null);
        return obj;
    }

}
