/*
 * Writes and reads the three int members of an ActionHistDataC. It is also the base class of
 * BSerializer_442981425, which runs this write and read for ActionHistoryC objects.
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
 * Binary serializer of type 734763371; writes and reads the same members as JSerializer_734763371.
 */
public class BSerializer_734763371 extends BSerializer {

    public final static BSerializer instance = new BSerializer_734763371();

    public BSerializer_734763371() {
        super(734763371);
    }

    /**
     * BSerializer_442981425 uses this constructor to register its own id 442981425 while keeping
     * this layout.
     */
    public BSerializer_734763371(int typeId) {
        super(typeId);
    }

    @Override
    public void write(Object value, BOutput output, long version) throws BException {
        ActionHistDataC obj = (ActionHistDataC)value;
        BOutputBin bout = (BOutputBin)output;
        BBufferBin bbuf = bout.bbuf;
        // lnActionGuid, lnCreateDateIso and lnText are all ints, so a swap on one side only
        // exchanges values without raising an error.
        bbuf.putInt(obj.lnActionGuid);
        bbuf.putInt(obj.lnCreateDateIso);
        bbuf.putInt(obj.lnText);
    }

    @Override
    public Object read(Object value, BInput input, long version) throws BException {
        BInputBin bin = (BInputBin)input;
        // When BSerializer_442981425 calls read, value is its ActionHistoryC, so no object is
        // created here.
        ActionHistDataC obj = (ActionHistDataC)(value != null ? value : bin.onObjectCreated(new ActionHistDataC()));
        BBufferBin bbuf = bin.bbuf;
        obj.lnActionGuid = bbuf.getInt();
        obj.lnCreateDateIso = bbuf.getInt();
        obj.lnText = bbuf.getInt();
        return obj;
    }
}
