/*
 * Serializes a BeginForwardWorkflowNodeInfo entirely through BSerializer_175726414 and adds no
 * members of its own. This class only supplies the type id 823426303 and, on read, the
 * BeginForwardWorkflowNodeInfo instance that it passes to the base read.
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
 * Binary serializer of type 823426303; writes and reads the same members as JSerializer_823426303.
 */
public class BSerializer_823426303 extends BSerializer_175726414 {

    public final static BSerializer instance = new BSerializer_823426303();

    public BSerializer_823426303() {
        super(823426303);
    }

    public BSerializer_823426303(int typeId) {
        super(typeId);
    }

    @Override
    public void write(Object value, BOutput output, long version) throws BException {
        BeginForwardWorkflowNodeInfo obj = (BeginForwardWorkflowNodeInfo)value;
        super.write(obj, output, version);
        BOutputBin bout = (BOutputBin)output;
        BBufferBin bbuf = bout.bbuf;

    }

    @Override
    public Object read(Object value, BInput input, long version) throws BException {
        BInputBin bin = (BInputBin)input;
        // The instance is created here so that the object registered with the input and returned
        // is a BeginForwardWorkflowNodeInfo, which is then given to super.read as a non-null
        // value.
        BeginForwardWorkflowNodeInfo obj = (BeginForwardWorkflowNodeInfo)(value != null ? value : bin.onObjectCreated(new BeginForwardWorkflowNodeInfo()));
        super.read(obj, bin, version);
        BBufferBin bbuf = bin.bbuf;

        return obj;
    }
}
