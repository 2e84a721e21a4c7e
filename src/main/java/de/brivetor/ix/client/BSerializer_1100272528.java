/*
 * Converts an ObjChangeC as three ints in fixed order: lnObjId, lnParam2, lnTStamp. read fills a
 * supplied or new object from the same three values, so their order is the format.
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
 * Binary serializer of type 1100272528; writes and reads the same members as JSerializer_1100272528.
 */
public class BSerializer_1100272528 extends BSerializer {

    public final static BSerializer instance = new BSerializer_1100272528();

    public BSerializer_1100272528() {
        super(1100272528);
    }

    public BSerializer_1100272528(int typeId) {
        super(typeId);
    }

    @Override
    public void write(Object value, BOutput output, long version) throws BException {
        ObjChangeC obj = (ObjChangeC)value;
        BOutputBin bout = (BOutputBin)output;
        BBufferBin bbuf = bout.bbuf;
        // Each member is a plain int with no type information in the stream. Values written as 12,
        // 0, 345 are read back into lnObjId, lnParam2 and lnTStamp strictly by position.
        bbuf.putInt(obj.lnObjId);
        bbuf.putInt(obj.lnParam2);
        bbuf.putInt(obj.lnTStamp);
    }

    @Override
    public Object read(Object value, BInput input, long version) throws BException {
        BInputBin bin = (BInputBin)input;
        // An existing object is overwritten in place. A new one is passed to onObjectCreated
        // before its ints are read.
        ObjChangeC obj = (ObjChangeC)(value != null ? value : bin.onObjectCreated(new ObjChangeC()));
        BBufferBin bbuf = bin.bbuf;
        obj.lnObjId = bbuf.getInt();
        obj.lnParam2 = bbuf.getInt();
        obj.lnTStamp = bbuf.getInt();
        return obj;
    }
}
