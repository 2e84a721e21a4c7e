/*
 * Binary serializer for the onBeforeCheckinDocEnd event request. It has seven members, all nested
 * objects, written in the order doc, ec, parentSord, sord, sordDB, sordZ and unlockZ and read back
 * in that order. There is no inline primitive and no superclass part.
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
 * Binary serializer of type 129508967; writes and reads the same members as JSerializer_129508967.
 */
public class BSerializer_129508967 extends BSerializer {

    public final static BSerializer instance = new BSerializer_129508967();

    public BSerializer_129508967() {
        super(129508967);
    }

    public BSerializer_129508967(int typeId) {
        super(typeId);
    }

    @Override
    public void write(Object value, BOutput output, long version) throws BException {
        BRequest_IXServerEvents_onBeforeCheckinDocEnd obj = (BRequest_IXServerEvents_onBeforeCheckinDocEnd)value;
        BOutputBin bout = (BOutputBin)output;
        BBufferBin bbuf = bout.bbuf;
        // Each member goes through writeObj with a null serializer argument, as the plain object
        // members elsewhere in this package do.
        bout.writeObj(obj.doc, false, null);
        bout.writeObj(obj.ec, false, null);
        bout.writeObj(obj.parentSord, false, null);
        bout.writeObj(obj.sord, false, null);
        bout.writeObj(obj.sordDB, false, null);
        bout.writeObj(obj.sordZ, false, null);
        bout.writeObj(obj.unlockZ, false, null);
    }

    @Override
    public Object read(Object value, BInput input, long version) throws BException {
        BInputBin bin = (BInputBin)input;
        // Uses the passed value if non-null. Otherwise it creates a new request and routes it
        // through onObjectCreated, keeping the object returned.
        BRequest_IXServerEvents_onBeforeCheckinDocEnd obj = (BRequest_IXServerEvents_onBeforeCheckinDocEnd)(value != null ? value : bin.onObjectCreated(new BRequest_IXServerEvents_onBeforeCheckinDocEnd()));
        BBufferBin bbuf = bin.bbuf;
        obj.doc = (Document) bin.readObj(false, null);
        obj.ec = (IXServerEventsContext) bin.readObj(false, null);
        // parentSord, sord and sordDB are all cast to Sord, so their order alone separates them.
        // Swapping sord and sordDB here would place the stored sordDB in sord without any error.
        obj.parentSord = (Sord) bin.readObj(false, null);
        obj.sord = (Sord) bin.readObj(false, null);
        obj.sordDB = (Sord) bin.readObj(false, null);
        // sordZ is cast to its own SordZ type at slot six, just before unlockZ.
        obj.sordZ = (SordZ) bin.readObj(false, null);
        obj.unlockZ = (LockZ) bin.readObj(false, null);
        return obj;
    }
}
