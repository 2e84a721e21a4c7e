/*
 * Carries an onAfterRefSord event request: the int manSortIndex first, then ec and three Sord
 * objects, parentSordNew, parentSordOld and sord. The read side restores them in this exact order.
 * Because the three Sord members share one type, swapping any two reads would silently put a Sord
 * into the wrong field instead of failing a cast.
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
 * Binary serializer of type 807852157; writes and reads the same members as JSerializer_807852157.
 */
public class BSerializer_807852157 extends BSerializer {

    public final static BSerializer instance = new BSerializer_807852157();

    public BSerializer_807852157() {
        super(807852157);
    }

    public BSerializer_807852157(int typeId) {
        super(typeId);
    }

    @Override
    public void write(Object value, BOutput output, long version) throws BException {
        BRequest_IXServerEvents_onAfterRefSord obj = (BRequest_IXServerEvents_onAfterRefSord)value;
        BOutputBin bout = (BOutputBin)output;
        BBufferBin bbuf = bout.bbuf;
        // The primitive int goes directly into the buffer ahead of the object members, so read
        // must take it with getInt before the first readObj.
        bbuf.putInt(obj.manSortIndex);
        bout.writeObj(obj.ec, false, null);
        bout.writeObj(obj.parentSordNew, false, null);
        bout.writeObj(obj.parentSordOld, false, null);
        bout.writeObj(obj.sord, false, null);
    }

    @Override
    public Object read(Object value, BInput input, long version) throws BException {
        BInputBin bin = (BInputBin)input;
        BRequest_IXServerEvents_onAfterRefSord obj = (BRequest_IXServerEvents_onAfterRefSord)(value != null ? value : bin.onObjectCreated(new BRequest_IXServerEvents_onAfterRefSord()));
        BBufferBin bbuf = bin.bbuf;
        obj.manSortIndex = bbuf.getInt();
        obj.ec = (IXServerEventsContext) bin.readObj(false, null);
        obj.parentSordNew = (Sord) bin.readObj(false, null);
        obj.parentSordOld = (Sord) bin.readObj(false, null);
        obj.sord = (Sord) bin.readObj(false, null);
        return obj;
    }
}
