/*
 * Binary serializer for ActionDataC that writes its twelve ln* ints in one fixed order and reads
 * them back in the same order. The static mb* constants are not part of the stream. When reading,
 * it fills a supplied object or creates a new one and hands it to the input before filling it.
 */
package de.brivetor.ix.client.feed;

import byps.BBufferBin;
import byps.BException;
import byps.BInput;
import byps.BInputBin;
import byps.BOutput;
import byps.BOutputBin;
import byps.BSerializer;


/**
 * Binary serializer of type 423487901; writes and reads the same members as JSerializer_423487901.
 */
public class BSerializer_423487901 extends BSerializer {

    /**
     * Shared instance; the class keeps no per-call state, so a single object can serve all calls.
     */
    public final static BSerializer instance = new BSerializer_423487901();

    public BSerializer_423487901() {
        super(423487901);
    }

    /**
     * Lets a caller bind the same logic to another type id.
     */
    public BSerializer_423487901(int typeId) {
        super(typeId);
    }

    @Override
    public void write(Object value, BOutput output, long version) throws BException {
        // Throws ClassCastException if value is not an ActionDataC, and ClassCastException again
        // if output is not a BOutputBin.
        ActionDataC obj = (ActionDataC)value;
        BOutputBin bout = (BOutputBin)output;
        BBufferBin bbuf = bout.bbuf;
        // The order here defines the wire layout; read must consume the same twelve ints in the
        // same sequence, or every later field is shifted into the wrong member.
        bbuf.putInt(obj.lnCreateDateIso);
        bbuf.putInt(obj.lnDocVersionGuid);
        bbuf.putInt(obj.lnFeedGuid);
        bbuf.putInt(obj.lnGuid);
        bbuf.putInt(obj.lnParentGuid);
        bbuf.putInt(obj.lnTStamp);
        bbuf.putInt(obj.lnText);
        bbuf.putInt(obj.lnUpdateDateIso);
        bbuf.putInt(obj.lnUserGuid);
        bbuf.putInt(obj.lnWorkflowGuid);
        bbuf.putInt(obj.lnAcl);
        bbuf.putInt(obj.lnTStampSync);
    }

    @Override
    public Object read(Object value, BInput input, long version) throws BException {
        BInputBin bin = (BInputBin)input;
        // Reuses a supplied object; otherwise it creates a new ActionDataC and passes it to
        // onObjectCreated before any field is read.
        ActionDataC obj = (ActionDataC)(value != null ? value : bin.onObjectCreated(new ActionDataC()));
        BBufferBin bbuf = bin.bbuf;
        // Mirrors write one-for-one: the first int read becomes lnCreateDateIso, the twelfth
        // becomes lnTStampSync.
        obj.lnCreateDateIso = bbuf.getInt();
        obj.lnDocVersionGuid = bbuf.getInt();
        obj.lnFeedGuid = bbuf.getInt();
        obj.lnGuid = bbuf.getInt();
        obj.lnParentGuid = bbuf.getInt();
        obj.lnTStamp = bbuf.getInt();
        obj.lnText = bbuf.getInt();
        obj.lnUpdateDateIso = bbuf.getInt();
        obj.lnUserGuid = bbuf.getInt();
        obj.lnWorkflowGuid = bbuf.getInt();
        obj.lnAcl = bbuf.getInt();
        obj.lnTStampSync = bbuf.getInt();
        return obj;
    }
}
