/*
 * Binary serializer for the onBeforeCheckinActivity event request under type id 1917517477. Write
 * puts the isNew flag inline, then emits five nested objects: act, ec, sord, sordZ and unlockZ.
 * Read restores the flag first, then the objects, casting them to Activity, IXServerEventsContext,
 * Sord, SordZ and LockZ. Both sides must keep this one order.
 */
package de.brivetor.ix.client;

import byps.BBufferBin;
import byps.BException;
import byps.BInput;
import byps.BInputBin;
import byps.BOutput;
import byps.BOutputBin;
import byps.BSerializer;


/**
 * Binary serializer of type 1917517477; writes and reads the same members as JSerializer_1917517477.
 */
public class BSerializer_1917517477 extends BSerializer {

    public final static BSerializer instance = new BSerializer_1917517477();

    public BSerializer_1917517477() {
        super(1917517477);
    }

    public BSerializer_1917517477(int typeId) {
        super(typeId);
    }

    @Override
    public void write(Object value, BOutput output, long version) throws BException {
        de.brivetor.ix.client.BRequest_IXServerEvents_onBeforeCheckinActivity obj = (de.brivetor.ix.client.BRequest_IXServerEvents_onBeforeCheckinActivity)value;
        BOutputBin bout = (BOutputBin)output;
        BBufferBin bbuf = bout.bbuf;
        // The primitive flag precedes all nested objects, and read takes it first for the same
        // reason.
        bbuf.putBoolean(obj.isNew);
        // Each nested object is written with writeObj in turn. Reordering these calls without
        // changing read would give every object the wrong cast.
        bout.writeObj(obj.act, false, null);
        bout.writeObj(obj.ec, false, null);
        bout.writeObj(obj.sord, false, null);
        bout.writeObj(obj.sordZ, false, null);
        bout.writeObj(obj.unlockZ, false, null);
    }

    @Override
    public Object read(Object value, BInput input, long version) throws BException {
        BInputBin bin = (BInputBin)input;
        de.brivetor.ix.client.BRequest_IXServerEvents_onBeforeCheckinActivity obj = (de.brivetor.ix.client.BRequest_IXServerEvents_onBeforeCheckinActivity)(value != null ? value : bin.onObjectCreated(new de.brivetor.ix.client.BRequest_IXServerEvents_onBeforeCheckinActivity()));
        BBufferBin bbuf = bin.bbuf;
        // Reading any object before the boolean would shift every following value in the stream.
        obj.isNew = bbuf.getBoolean();
        // The casts follow write's sequence exactly: act, ec, sord, sordZ, then unlockZ.
        obj.act = (de.brivetor.ix.client.Activity) bin.readObj(false, null);
        obj.ec = (de.brivetor.ix.client.IXServerEventsContext) bin.readObj(false, null);
        obj.sord = (de.brivetor.ix.client.Sord) bin.readObj(false, null);
        obj.sordZ = (de.brivetor.ix.client.SordZ) bin.readObj(false, null);
        obj.unlockZ = (de.brivetor.ix.client.LockZ) bin.readObj(false, null);
        return obj;
    }
}
