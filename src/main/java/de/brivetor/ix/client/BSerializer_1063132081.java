/*
 * Binary serializer for WorkflowExportOptionsC under type id 1063132081; no members are encoded
 * here, so write emits nothing and read only creates or reuses the object.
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
 * Binary serializer of type 1063132081; writes and reads the same members as JSerializer_1063132081.
 */
public class BSerializer_1063132081 extends BSerializer {

    public final static BSerializer instance = new BSerializer_1063132081();

    public BSerializer_1063132081() {
        super(1063132081);
    }

    /**
     * Lets a subclass serializer reuse this with its own type id.
     */
    public BSerializer_1063132081(int typeId) {
        super(typeId);
    }

    @Override
    public void write(Object value, BOutput output, long version) throws BException {
        WorkflowExportOptionsC obj = (WorkflowExportOptionsC)value;
        BOutputBin bout = (BOutputBin)output;
        BBufferBin bbuf = bout.bbuf;

    }

    @Override
    public Object read(Object value, BInput input, long version) throws BException {
        BInputBin bin = (BInputBin)input;
        // A supplied value is returned unchanged; otherwise a new object is created and passed to
        // onObjectCreated.
        WorkflowExportOptionsC obj = (WorkflowExportOptionsC)(value != null ? value : bin.onObjectCreated(new WorkflowExportOptionsC()));
        BBufferBin bbuf = bin.bbuf;

        return obj;
    }
}
