/*
 * Serializes a MapHistHeadC as six int members, from lnHistGuid through lnWorkStation, with write
 * and read walking the members in the same order.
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
 * Binary serializer of type 812099209; writes and reads the same members as JSerializer_812099209.
 */
public class BSerializer_812099209 extends BSerializer {

    public final static BSerializer instance = new BSerializer_812099209();

    public BSerializer_812099209() {
        super(812099209);
    }

    public BSerializer_812099209(int typeId) {
        super(typeId);
    }

    @Override
    public void write(Object value, BOutput output, long version) throws BException {
        MapHistHeadC obj = (MapHistHeadC)value;
        BOutputBin bout = (BOutputBin)output;
        BBufferBin bbuf = bout.bbuf;
        // The lnTimeStampLocal and lnTimeStampUTC members both travel as plain ints here, so their
        // type and order in write must stay matched with the getInt calls in read.
        bbuf.putInt(obj.lnHistGuid);
        bbuf.putInt(obj.lnMapGuid);
        bbuf.putInt(obj.lnTimeStampLocal);
        bbuf.putInt(obj.lnTimeStampUTC);
        bbuf.putInt(obj.lnUserName);
        bbuf.putInt(obj.lnWorkStation);
    }

    @Override
    public Object read(Object value, BInput input, long version) throws BException {
        BInputBin bin = (BInputBin)input;
        // With a value passed in, the six ints overwrite its members; otherwise a new MapHistHeadC
        // is created and registered first.
        MapHistHeadC obj = (MapHistHeadC)(value != null ? value : bin.onObjectCreated(new MapHistHeadC()));
        BBufferBin bbuf = bin.bbuf;
        obj.lnHistGuid = bbuf.getInt();
        obj.lnMapGuid = bbuf.getInt();
        obj.lnTimeStampLocal = bbuf.getInt();
        obj.lnTimeStampUTC = bbuf.getInt();
        obj.lnUserName = bbuf.getInt();
        obj.lnWorkStation = bbuf.getInt();
        return obj;
    }
}
