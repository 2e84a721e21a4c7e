/*
 * Serializes a WorkFlowNodeMatrixC whose only member is the int lnEdgesOrdinals, putting it into
 * the buffer on write and taking it back on read.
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
 * Binary serializer of type 813423307; writes and reads the same members as JSerializer_813423307.
 */
public class BSerializer_813423307 extends BSerializer {

    public final static BSerializer instance = new BSerializer_813423307();

    public BSerializer_813423307() {
        super(813423307);
    }

    public BSerializer_813423307(int typeId) {
        super(typeId);
    }

    @Override
    public void write(Object value, BOutput output, long version) throws BException {
        WorkFlowNodeMatrixC obj = (WorkFlowNodeMatrixC)value;
        BOutputBin bout = (BOutputBin)output;
        BBufferBin bbuf = bout.bbuf;
        // Only this one int is written, so read takes exactly one getInt.
        bbuf.putInt(obj.lnEdgesOrdinals);
    }

    @Override
    public Object read(Object value, BInput input, long version) throws BException {
        BInputBin bin = (BInputBin)input;
        // When value is not null, its lnEdgesOrdinals is overwritten in place. Otherwise a new
        // WorkFlowNodeMatrixC is created, registered with the input and then filled.
        WorkFlowNodeMatrixC obj = (WorkFlowNodeMatrixC)(value != null ? value : bin.onObjectCreated(new WorkFlowNodeMatrixC()));
        BBufferBin bbuf = bin.bbuf;
        obj.lnEdgesOrdinals = bbuf.getInt();
        return obj;
    }
}
