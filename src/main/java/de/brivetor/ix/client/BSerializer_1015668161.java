/*
 * Encodes an ObjLinkC as four ints, lnId, lnLinkId, lnParentId and lnTStamp, and decodes them in
 * that order under type id 1015668161.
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
 * Binary serializer of type 1015668161; writes and reads the same members as JSerializer_1015668161.
 */
public class BSerializer_1015668161 extends BSerializer {

    public final static BSerializer instance = new BSerializer_1015668161();

    public BSerializer_1015668161() {
        super(1015668161);
    }

    /**
     * Lets a subclass serializer pass its own type id and reuse these four fields as its base.
     */
    public BSerializer_1015668161(int typeId) {
        super(typeId);
    }

    @Override
    public void write(Object value, BOutput output, long version) throws BException {
        ObjLinkC obj = (ObjLinkC)value;
        BOutputBin bout = (BOutputBin)output;
        BBufferBin bbuf = bout.bbuf;
        bbuf.putInt(obj.lnId);
        bbuf.putInt(obj.lnLinkId);
        bbuf.putInt(obj.lnParentId);
        bbuf.putInt(obj.lnTStamp);
    }

    @Override
    public Object read(Object value, BInput input, long version) throws BException {
        BInputBin bin = (BInputBin)input;
        // With a null value a new ObjLinkC is created and passed to onObjectCreated before any
        // field is read; a non-null value is filled as is.
        ObjLinkC obj = (ObjLinkC)(value != null ? value : bin.onObjectCreated(new ObjLinkC()));
        BBufferBin bbuf = bin.bbuf;
        obj.lnId = bbuf.getInt();
        obj.lnLinkId = bbuf.getInt();
        obj.lnParentId = bbuf.getInt();
        obj.lnTStamp = bbuf.getInt();
        return obj;
    }
}
