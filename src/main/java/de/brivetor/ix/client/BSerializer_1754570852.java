/*
 * Serializes CheckoutWorkflowHistoryResult. The parent serializer handles the inherited part
 * first, then nodeHistories follows as a map through BSerializer_689498285. Both directions call
 * the parent before touching nodeHistories, so the map always follows the inherited part.
 */
package de.brivetor.ix.client;

import byps.BBufferBin;
import byps.BException;
import byps.BInput;
import byps.BInputBin;
import byps.BOutput;
import byps.BOutputBin;
import byps.BSerializer;


import java.util.Map;

/**
 * Binary serializer of type 1754570852; writes and reads the same members as JSerializer_1754570852.
 */
public class BSerializer_1754570852 extends BSerializer_175726414 {

    public final static BSerializer instance = new BSerializer_1754570852();

    public BSerializer_1754570852() {
        super(1754570852);
    }

    /**
     * Takes a type id so a subclass can keep this layout under its own id.
     */
    public BSerializer_1754570852(int typeId) {
        super(typeId);
    }

    @Override
    public void write(Object value, BOutput output, long version) throws BException {
        CheckoutWorkflowHistoryResult obj = (CheckoutWorkflowHistoryResult)value;
        super.write(obj, output, version);
        BOutputBin bout = (BOutputBin)output;
        BBufferBin bbuf = bout.bbuf;
        bout.writeObj(obj.nodeHistories, false, BSerializer_689498285.instance);
    }

    @Override
    public Object read(Object value, BInput input, long version) throws BException {
        BInputBin bin = (BInputBin)input;
        // A passed-in object is reused. Otherwise a new one is created and registered before the
        // parent reads into it.
        CheckoutWorkflowHistoryResult obj = (CheckoutWorkflowHistoryResult)(value != null ? value : bin.onObjectCreated(new CheckoutWorkflowHistoryResult()));
        super.read(obj, bin, version);
        BBufferBin bbuf = bin.bbuf;
        // The raw Map cast takes whatever map BSerializer_689498285 returns, without checking its
        // key or value types.
        obj.nodeHistories = (Map) bin.readObj(false, BSerializer_689498285.instance);
        return obj;
    }
}
