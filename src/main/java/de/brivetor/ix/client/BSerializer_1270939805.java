/*
 * Binary serializer for the onAfterDeleteSord event request. The ret flag is written inline as a
 * boolean, then delOpts, ec, parentSord, sord and unlockZ follow as nested objects. read takes the
 * boolean first and the five objects in the same order, casting them to DeleteOptions,
 * IXServerEventsContext, Sord, Sord and LockZ.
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
 * Binary serializer of type 1270939805; writes and reads the same members as JSerializer_1270939805.
 */
public class BSerializer_1270939805 extends BSerializer {

    public final static BSerializer instance = new BSerializer_1270939805();

    public BSerializer_1270939805() {
        super(1270939805);
    }

    public BSerializer_1270939805(int typeId) {
        super(typeId);
    }

    @Override
    public void write(Object value, BOutput output, long version) throws BException {
        BRequest_IXServerEvents_onAfterDeleteSord obj = (BRequest_IXServerEvents_onAfterDeleteSord)value;
        BOutputBin bout = (BOutputBin)output;
        BBufferBin bbuf = bout.bbuf;
        // The primitive precedes the objects. Moving it on one side only would shift every
        // following slot.
        bbuf.putBoolean(obj.ret);
        bout.writeObj(obj.delOpts, false, null);
        bout.writeObj(obj.ec, false, null);
        bout.writeObj(obj.parentSord, false, null);
        bout.writeObj(obj.sord, false, null);
        bout.writeObj(obj.unlockZ, false, null);
    }

    @Override
    public Object read(Object value, BInput input, long version) throws BException {
        BInputBin bin = (BInputBin)input;
        // Uses the passed value if non-null. Otherwise it creates a new request and routes it
        // through onObjectCreated.
        BRequest_IXServerEvents_onAfterDeleteSord obj = (BRequest_IXServerEvents_onAfterDeleteSord)(value != null ? value : bin.onObjectCreated(new BRequest_IXServerEvents_onAfterDeleteSord()));
        BBufferBin bbuf = bin.bbuf;
        // getBoolean must come first to mirror putBoolean in write.
        obj.ret = bbuf.getBoolean();
        obj.delOpts = (DeleteOptions) bin.readObj(false, null);
        obj.ec = (IXServerEventsContext) bin.readObj(false, null);
        // parentSord and sord share the Sord type, so only their order tells them apart. Swapping
        // these two lines would silently exchange their values without any cast error.
        obj.parentSord = (Sord) bin.readObj(false, null);
        obj.sord = (Sord) bin.readObj(false, null);
        obj.unlockZ = (LockZ) bin.readObj(false, null);
        return obj;
    }
}
