/*
 * Carries an onAfterEndEditWorkFlowNode event request: the int nodeId, then ec, sord, sordZ and
 * workflow as objects. Reading restores nodeId with getInt before any readObj, then casts the four
 * objects to IXServerEventsContext, Sord, SordZ and WFDiagram in that order. The write sequence
 * therefore fixes the layout both methods share.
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
 * Binary serializer of type 812031586; writes and reads the same members as JSerializer_812031586.
 */
public class BSerializer_812031586 extends BSerializer {

    public final static BSerializer instance = new BSerializer_812031586();

    public BSerializer_812031586() {
        super(812031586);
    }

    public BSerializer_812031586(int typeId) {
        super(typeId);
    }

    @Override
    public void write(Object value, BOutput output, long version) throws BException {
        BRequest_IXServerEvents_onAfterEndEditWorkFlowNode obj = (BRequest_IXServerEvents_onAfterEndEditWorkFlowNode)value;
        BOutputBin bout = (BOutputBin)output;
        BBufferBin bbuf = bout.bbuf;
        bbuf.putInt(obj.nodeId);
        bout.writeObj(obj.ec, false, null);
        bout.writeObj(obj.sord, false, null);
        bout.writeObj(obj.sordZ, false, null);
        bout.writeObj(obj.workflow, false, null);
    }

    @Override
    public Object read(Object value, BInput input, long version) throws BException {
        BInputBin bin = (BInputBin)input;
        // A caller-supplied value receives the members. Without one, a new request is created and
        // registered with the input first, and that returned object is the one filled and
        // returned.
        BRequest_IXServerEvents_onAfterEndEditWorkFlowNode obj = (BRequest_IXServerEvents_onAfterEndEditWorkFlowNode)(value != null ? value : bin.onObjectCreated(new BRequest_IXServerEvents_onAfterEndEditWorkFlowNode()));
        BBufferBin bbuf = bin.bbuf;
        obj.nodeId = bbuf.getInt();
        obj.ec = (IXServerEventsContext) bin.readObj(false, null);
        obj.sord = (Sord) bin.readObj(false, null);
        obj.sordZ = (SordZ) bin.readObj(false, null);
        obj.workflow = (WFDiagram) bin.readObj(false, null);
        return obj;
    }
}
