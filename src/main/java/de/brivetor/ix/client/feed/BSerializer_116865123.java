/*
 * Serializes the request object for FeedService.findPostActions with no parent serializer:
 * actionGuid as a plain string, then actionZ and ci as nested objects with no serializer named.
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

public class BSerializer_116865123 extends BSerializer {
    public static final BSerializer instance = new BSerializer_116865123();

    /**
     * Type id for this request; the second constructor lets a subclass pass its own.
     */
    public BSerializer_116865123() {
        super(116865123);
    }

    public BSerializer_116865123(int typeId) {
        super(typeId);
    }

    @Override
    public void write ( Object object, BOutput output, long version ) throws BException {
        BRequest_FeedService_findPostActions obj = (BRequest_FeedService_findPostActions) object;
        BOutputBin bout = (BOutputBin) output;
        BBufferBin bbuf = bout.bbuf;

        bbuf.putString(obj.actionGuid);
        bout.writeObj(obj.actionZ,  false, null);
        bout.writeObj(obj.ci,  false, null);
    }

    @Override
    public Object read ( Object target, BInput input, long version ) throws BException {
        BInputBin bin = (BInputBin) input;
        // A given target is filled in place; otherwise the new request goes through
        // onObjectCreated first, and the three fields are read back in the order write put them.
        BRequest_FeedService_findPostActions obj = (target != null ? (BRequest_FeedService_findPostActions) target : (BRequest_FeedService_findPostActions) bin.onObjectCreated(new BRequest_FeedService_findPostActions()));
        BBufferBin bbuf = bin.bbuf;

        obj.actionGuid = bbuf.getString();
        obj.actionZ = (ActionZ) bin.readObj(false, null);
        obj.ci = (ClientInfo) bin.readObj(false, null);

        return obj;
    }
}
