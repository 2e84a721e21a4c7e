/*
 * Serializes a MapItemC as five int members, lnContentType, lnId, lnKey, lnValue and lnBlobData,
 * put into and taken from the buffer in the same order.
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
 * Binary serializer of type 812006040; writes and reads the same members as JSerializer_812006040.
 */
public class BSerializer_812006040 extends BSerializer {

    public final static BSerializer instance = new BSerializer_812006040();

    public BSerializer_812006040() {
        super(812006040);
    }

    public BSerializer_812006040(int typeId) {
        super(typeId);
    }

    @Override
    public void write(Object value, BOutput output, long version) throws BException {
        MapItemC obj = (MapItemC)value;
        BOutputBin bout = (BOutputBin)output;
        BBufferBin bbuf = bout.bbuf;
        // Every member is an int matched by position, so write and read must change together. For
        // example, dropping the lnId put would make read store the lnKey value in lnId and shift
        // each later field by one.
        bbuf.putInt(obj.lnContentType);
        bbuf.putInt(obj.lnId);
        bbuf.putInt(obj.lnKey);
        bbuf.putInt(obj.lnValue);
        bbuf.putInt(obj.lnBlobData);
    }

    @Override
    public Object read(Object value, BInput input, long version) throws BException {
        BInputBin bin = (BInputBin)input;
        MapItemC obj = (MapItemC)(value != null ? value : bin.onObjectCreated(new MapItemC()));
        BBufferBin bbuf = bin.bbuf;
        obj.lnContentType = bbuf.getInt();
        obj.lnId = bbuf.getInt();
        obj.lnKey = bbuf.getInt();
        obj.lnValue = bbuf.getInt();
        obj.lnBlobData = bbuf.getInt();
        return obj;
    }
}
