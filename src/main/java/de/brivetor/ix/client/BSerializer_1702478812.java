/*
 * Writes and reads the event request sent before a sord is checked in. It consists of six nested
 * objects and no inline fields: the event context, three Sord members (parentSord, sord, sordDB),
 * the SordZ selector and the unlock selector. Since the three Sord members share one type, only
 * their position in the stream tells them apart.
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
 * Binary serializer of type 1702478812; writes and reads the same members as JSerializer_1702478812.
 */
public class BSerializer_1702478812 extends BSerializer {

    public final static BSerializer instance = new BSerializer_1702478812();

    public BSerializer_1702478812() {
        super(1702478812);
    }

    /**
     * Lets a subclass reuse this member order under its own type id.
     */
    public BSerializer_1702478812(int typeId) {
        super(typeId);
    }

    @Override
    public void write(Object value, BOutput output, long version) throws BException {
        BRequest_IXServerEvents_onBeforeCheckinSord obj = (BRequest_IXServerEvents_onBeforeCheckinSord)value;
        BOutputBin bout = (BOutputBin)output;
        BBufferBin bbuf = bout.bbuf;
        // Every member goes through the output as a nested object, so the buffer is never written
        // directly.
        bout.writeObj(obj.ec, false, null);
        // parentSord, sord and sordDB are written in this order. Reordering them on one side only
        // would swap their values without any cast failure.
        bout.writeObj(obj.parentSord, false, null);
        bout.writeObj(obj.sord, false, null);
        bout.writeObj(obj.sordDB, false, null);
        bout.writeObj(obj.sordZ, false, null);
        bout.writeObj(obj.unlockZ, false, null);
    }

    @Override
    public Object read(Object value, BInput input, long version) throws BException {
        BInputBin bin = (BInputBin)input;
        BRequest_IXServerEvents_onBeforeCheckinSord obj = (BRequest_IXServerEvents_onBeforeCheckinSord)(value != null ? value : bin.onObjectCreated(new BRequest_IXServerEvents_onBeforeCheckinSord()));
        BBufferBin bbuf = bin.bbuf;
        // Reads in the same order as write.
        obj.ec = (IXServerEventsContext) bin.readObj(false, null);
        // The three Sord reads match write's parentSord, sord, sordDB order.
        obj.parentSord = (Sord) bin.readObj(false, null);
        obj.sord = (Sord) bin.readObj(false, null);
        obj.sordDB = (Sord) bin.readObj(false, null);
        obj.sordZ = (SordZ) bin.readObj(false, null);
        obj.unlockZ = (LockZ) bin.readObj(false, null);
        return obj;
    }
}
