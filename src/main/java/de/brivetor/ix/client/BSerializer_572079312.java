/*
 * Encodes a workflow-node forwarding request as two ints, the flow id and the node id, followed by
 * three nested objects: client info, forwarding info and an unlock object. write and read walk the
 * members in the same order, with the fixed-size ints first and the objects after.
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
 * Binary serializer of type 572079312; writes and reads the same members as JSerializer_572079312.
 */
public class BSerializer_572079312 extends BSerializer {

    public final static BSerializer instance = new BSerializer_572079312();

    public BSerializer_572079312() {
        super(572079312);
    }

    public BSerializer_572079312(int typeId) {
        super(typeId);
    }

    @Override
    public void write(Object value, BOutput output, long version) throws BException {
        BRequest_IXServicePortIF_forwardWorkflowNode obj = (BRequest_IXServicePortIF_forwardWorkflowNode)value;
        BOutputBin bout = (BOutputBin)output;
        BBufferBin bbuf = bout.bbuf;
        bbuf.putInt(obj.flowId);
        bbuf.putInt(obj.nodeId);
        bout.writeObj(obj.ci, false, null);
        bout.writeObj(obj.fwdInfo, false, null);
        bout.writeObj(obj.unlockZ, false, null);
    }

    @Override
    public Object read(Object value, BInput input, long version) throws BException {
        BInputBin bin = (BInputBin)input;
        BRequest_IXServicePortIF_forwardWorkflowNode obj = (BRequest_IXServicePortIF_forwardWorkflowNode)(value != null ? value : bin.onObjectCreated(new BRequest_IXServicePortIF_forwardWorkflowNode()));
        BBufferBin bbuf = bin.bbuf;
        // The ints come back in write order, flow id then node id; swapping them would exchange
        // the two ids silently, because both are plain ints.
        obj.flowId = bbuf.getInt();
        obj.nodeId = bbuf.getInt();
        obj.ci = (ClientInfo) bin.readObj(false, null);
        obj.fwdInfo = (ForwardWorkflowNodeInfo) bin.readObj(false, null);
        // A value of another type in this position makes the cast throw ClassCastException.
        obj.unlockZ = (LockZ) bin.readObj(false, null);
        return obj;
    }
}
