/*
 * Serializes a MapHeadC as three int members, lnGuid, lnId and lnTStamp, written and read in this
 * order.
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
 * Binary serializer of type 812078539; writes and reads the same members as JSerializer_812078539.
 */
public class BSerializer_812078539 extends BSerializer {

    public final static BSerializer instance = new BSerializer_812078539();

    public BSerializer_812078539() {
        super(812078539);
    }

    public BSerializer_812078539(int typeId) {
        super(typeId);
    }

    @Override
    public void write(Object value, BOutput output, long version) throws BException {
        MapHeadC obj = (MapHeadC)value;
        BOutputBin bout = (BOutputBin)output;
        BBufferBin bbuf = bout.bbuf;
        // The layout is purely positional. A MapHeadC holding 1, 2 and 3 in lnGuid, lnId and
        // lnTStamp goes out as 1, 2, 3, and read assigns the first int to lnGuid, the second to
        // lnId and the third to lnTStamp.
        bbuf.putInt(obj.lnGuid);
        bbuf.putInt(obj.lnId);
        bbuf.putInt(obj.lnTStamp);
    }

    @Override
    public Object read(Object value, BInput input, long version) throws BException {
        BInputBin bin = (BInputBin)input;
        MapHeadC obj = (MapHeadC)(value != null ? value : bin.onObjectCreated(new MapHeadC()));
        BBufferBin bbuf = bin.bbuf;
        obj.lnGuid = bbuf.getInt();
        obj.lnId = bbuf.getInt();
        obj.lnTStamp = bbuf.getInt();
        return obj;
    }
}
