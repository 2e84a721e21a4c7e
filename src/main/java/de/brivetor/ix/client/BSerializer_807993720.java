/*
 * Serializes a WorkFlowHeadC as three int members, lnGuid, lnTStamp and lnActServerId, written to
 * and read from the buffer in that order with no object references involved.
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
 * Binary serializer of type 807993720; writes and reads the same members as JSerializer_807993720.
 */
public class BSerializer_807993720 extends BSerializer {

    public final static BSerializer instance = new BSerializer_807993720();

    public BSerializer_807993720() {
        super(807993720);
    }

    public BSerializer_807993720(int typeId) {
        super(typeId);
    }

    @Override
    public void write(Object value, BOutput output, long version) throws BException {
        WorkFlowHeadC obj = (WorkFlowHeadC)value;
        BOutputBin bout = (BOutputBin)output;
        BBufferBin bbuf = bout.bbuf;
        // All three values are plain ints matched only by position. A WorkFlowHeadC with lnGuid 5,
        // lnTStamp 7 and lnActServerId 9 is written as 5, 7, 9 and read back into the same three
        // fields.
        bbuf.putInt(obj.lnGuid);
        bbuf.putInt(obj.lnTStamp);
        bbuf.putInt(obj.lnActServerId);
    }

    @Override
    public Object read(Object value, BInput input, long version) throws BException {
        BInputBin bin = (BInputBin)input;
        WorkFlowHeadC obj = (WorkFlowHeadC)(value != null ? value : bin.onObjectCreated(new WorkFlowHeadC()));
        BBufferBin bbuf = bin.bbuf;
        obj.lnGuid = bbuf.getInt();
        obj.lnTStamp = bbuf.getInt();
        obj.lnActServerId = bbuf.getInt();
        return obj;
    }
}
