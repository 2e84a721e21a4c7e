/*
 * Binary serializer for the onAfterCheckinDocEnd event request under type id 1920958924. All seven
 * members (doc, ec, parentSord, sord, sordDB, sordZ, unlockZ) are nested objects, written with
 * writeObj and read back with readObj. There is no inline primitive data, so the object order
 * alone defines the layout, and read casts each value to the type expected at its position.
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
 * Binary serializer of type 1920958924; writes and reads the same members as JSerializer_1920958924.
 */
public class BSerializer_1920958924 extends BSerializer {

    public final static BSerializer instance = new BSerializer_1920958924();

    public BSerializer_1920958924() {
        super(1920958924);
    }

    public BSerializer_1920958924(int typeId) {
        super(typeId);
    }

    @Override
    public void write(Object value, BOutput output, long version) throws BException {
        BRequest_IXServerEvents_onAfterCheckinDocEnd obj = (BRequest_IXServerEvents_onAfterCheckinDocEnd)value;
        BOutputBin bout = (BOutputBin)output;
        BBufferBin bbuf = bout.bbuf;
        // The write order is doc, ec, parentSord, sord, sordDB, sordZ, unlockZ. Read must follow
        // the same sequence.
        bout.writeObj(obj.doc, false, null);
        bout.writeObj(obj.ec, false, null);
        // parentSord, sord and sordDB share the Sord type. Swapping any two of them would still
        // pass the casts but silently exchange their values.
        bout.writeObj(obj.parentSord, false, null);
        bout.writeObj(obj.sord, false, null);
        bout.writeObj(obj.sordDB, false, null);
        bout.writeObj(obj.sordZ, false, null);
        bout.writeObj(obj.unlockZ, false, null);
    }

    @Override
    public Object read(Object value, BInput input, long version) throws BException {
        BInputBin bin = (BInputBin)input;
        BRequest_IXServerEvents_onAfterCheckinDocEnd obj = (BRequest_IXServerEvents_onAfterCheckinDocEnd)(value != null ? value : bin.onObjectCreated(new BRequest_IXServerEvents_onAfterCheckinDocEnd()));
        BBufferBin bbuf = bin.bbuf;
        // Each readObj result is cast to the type written at that position. A misaligned stream
        // fails on the first cast that does not match.
        obj.doc = (de.brivetor.ix.client.Document) bin.readObj(false, null);
        obj.ec = (de.brivetor.ix.client.IXServerEventsContext) bin.readObj(false, null);
        // The three Sord members are told apart only by their position in the stream.
        obj.parentSord = (de.brivetor.ix.client.Sord) bin.readObj(false, null);
        obj.sord = (de.brivetor.ix.client.Sord) bin.readObj(false, null);
        obj.sordDB = (de.brivetor.ix.client.Sord) bin.readObj(false, null);
        obj.sordZ = (de.brivetor.ix.client.SordZ) bin.readObj(false, null);
        obj.unlockZ = (de.brivetor.ix.client.LockZ) bin.readObj(false, null);
        return obj;
    }
}
