/*
 * Encodes an ObjHistC as six ints and decodes them under type id 1015803641; read assigns fields
 * in exactly the order write puts them, so the two methods must change together.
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
 * Binary serializer of type 1015803641; writes and reads the same members as JSerializer_1015803641.
 */
public class BSerializer_1015803641 extends BSerializer {

    /**
     * Shared serializer object, created once when the class loads.
     */
    public final static BSerializer instance = new BSerializer_1015803641();

    public BSerializer_1015803641() {
        super(1015803641);
    }

    public BSerializer_1015803641(int typeId) {
        super(typeId);
    }

    @Override
    public void write(Object value, BOutput output, long version) throws BException {
        ObjHistC obj = (ObjHistC)value;
        BOutputBin bout = (BOutputBin)output;
        BBufferBin bbuf = bout.bbuf;
        // Six ints per object: lnHistGuid, lnObjGuid, the local and UTC time stamp fields,
        // lnUserName, lnWorkStation.
        bbuf.putInt(obj.lnHistGuid);
        bbuf.putInt(obj.lnObjGuid);
        bbuf.putInt(obj.lnTimeStampLocal);
        bbuf.putInt(obj.lnTimeStampUTC);
        bbuf.putInt(obj.lnUserName);
        bbuf.putInt(obj.lnWorkStation);
    }

    @Override
    public Object read(Object value, BInput input, long version) throws BException {
        BInputBin bin = (BInputBin)input;
        // Reuses value when a subclass serializer supplies it; otherwise a new ObjHistC is created
        // and reported via onObjectCreated.
        ObjHistC obj = (ObjHistC)(value != null ? value : bin.onObjectCreated(new ObjHistC()));
        BBufferBin bbuf = bin.bbuf;
        obj.lnHistGuid = bbuf.getInt();
        obj.lnObjGuid = bbuf.getInt();
        obj.lnTimeStampLocal = bbuf.getInt();
        obj.lnTimeStampUTC = bbuf.getInt();
        obj.lnUserName = bbuf.getInt();
        obj.lnWorkStation = bbuf.getInt();
        return obj;
    }
}
