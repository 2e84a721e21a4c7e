/*
 * Serializes WorkflowExchangeInfo. After the parent's members, it writes five nested members
 * through writeObj, and read restores them in the same sequence. userNames and the two
 * sub-workflow members are read as maps, workflowVersions as a WFDiagram array, and workflow as a
 * single WFDiagram sent without a fixed serializer.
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
 * Binary serializer of type 2070549585; writes and reads the same members as JSerializer_2070549585.
 */
public class BSerializer_2070549585 extends BSerializer_175726414 {

    public final static BSerializer instance = new BSerializer_2070549585();

    public BSerializer_2070549585() {
        super(2070549585);
    }

    public BSerializer_2070549585(int typeId) {
        super(typeId);
    }

    @Override
    public void write(Object value, BOutput output, long version) throws BException {
        WorkflowExchangeInfo obj = (WorkflowExchangeInfo)value;
        super.write(obj, output, version);
        BOutputBin bout = (BOutputBin)output;
        BBufferBin bbuf = bout.bbuf;
        // Each member's serializer instance is paired with the same instance in read at the same
        // position. Changing one side alone breaks decoding of that member and of every one after
        // it.
        bout.writeObj(obj.userNames, false, BSerializer_1874463571.instance);
        bout.writeObj(obj.workflow, false, null);
        bout.writeObj(obj.workflowVersions, false, BSerializer_838894319.instance);
        bout.writeObj(obj.subWorkflowMap, false, BSerializer_1085717935.instance);
        bout.writeObj(obj.subWorkflowVersionMap, false, BSerializer_1741591604.instance);
    }

    @Override
    public Object read(Object value, BInput input, long version) throws BException {
        BInputBin bin = (BInputBin)input;
        // A non-null value, as passed down from a subclass serializer, is filled in place;
        // otherwise onObjectCreated supplies the new object.
        WorkflowExchangeInfo obj = (WorkflowExchangeInfo)(value != null ? value : bin.onObjectCreated(new WorkflowExchangeInfo()));
        super.read(obj, bin, version);
        BBufferBin bbuf = bin.bbuf;
        obj.userNames = (Map) bin.readObj(false, BSerializer_1874463571.instance);
        obj.workflow = (WFDiagram) bin.readObj(false, null);
        obj.workflowVersions = (WFDiagram[]) bin.readObj(false, BSerializer_838894319.instance);
        obj.subWorkflowMap = (Map) bin.readObj(false, BSerializer_1085717935.instance);
        obj.subWorkflowVersionMap = (Map) bin.readObj(false, BSerializer_1741591604.instance);
        return obj;
    }
}
