/*
 * Reads and writes an ActionHistoryC entirely through BSerializer_734763371, which handles the
 * ints lnActionGuid, lnCreateDateIso and lnText. This class adds no bytes of its own, only its
 * type id 442981425.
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
 * Binary serializer of type 442981425; writes and reads the same members as JSerializer_442981425.
 */
public class BSerializer_442981425 extends BSerializer_734763371 {

    public final static BSerializer instance = new BSerializer_442981425();

    public BSerializer_442981425() {
        super(442981425);
    }

    public BSerializer_442981425(int typeId) {
        super(typeId);
    }

    @Override
    public void write(Object value, BOutput output, long version) throws BException {
        ActionHistoryC obj = (ActionHistoryC)value;
        super.write(obj, output, version);
        BOutputBin bout = (BOutputBin)output;
        BBufferBin bbuf = bout.bbuf;

    }

    @Override
    public Object read(Object value, BInput input, long version) throws BException {
        BInputBin bin = (BInputBin)input;
        // The object is created here as an ActionHistoryC before super.read is called. The base
        // serializer therefore fills the members into this instance instead of creating an
        // ActionHistDataC.
        ActionHistoryC obj = (ActionHistoryC)(value != null ? value : bin.onObjectCreated(new ActionHistoryC()));
        super.read(obj, bin, version);
        BBufferBin bbuf = bin.bbuf;

        return obj;
    }
}
