/*
 * Writes and reads the request object for deleting a workflow template. Two strings, flowId and
 * versionId, go straight into the buffer. Then two nested objects follow: the client info and the
 * unlock selector. The stream carries no field names, so read has to consume the members in
 * exactly the order write produced them.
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
 * Binary serializer of type 1634712102; writes and reads the same members as JSerializer_1634712102.
 */
public class BSerializer_1634712102 extends BSerializer {

    public final static BSerializer instance = new BSerializer_1634712102();

    public BSerializer_1634712102() {
        super(1634712102);
    }

    /**
     * Passes a caller-chosen type id to the base, so a subclass can reuse this field order.
     */
    public BSerializer_1634712102(int typeId) {
        super(typeId);
    }

    @Override
    public void write(Object value, BOutput output, long version) throws BException {
        BRequest_IXServicePortIF_deleteWorkflowTemplate obj = (BRequest_IXServicePortIF_deleteWorkflowTemplate)value;
        BOutputBin bout = (BOutputBin)output;
        BBufferBin bbuf = bout.bbuf;
        // Strings come first and are written inline by the buffer, flowId before versionId.
        bbuf.putString(obj.flowId);
        bbuf.putString(obj.versionId);
        // Nested members go through the output with no serializer named, unlike the array members
        // elsewhere that name one.
        bout.writeObj(obj.ci, false, null);
        bout.writeObj(obj.unlockZ, false, null);
    }

    @Override
    public Object read(Object value, BInput input, long version) throws BException {
        BInputBin bin = (BInputBin)input;
        BRequest_IXServicePortIF_deleteWorkflowTemplate obj = (BRequest_IXServicePortIF_deleteWorkflowTemplate)(value != null ? value : bin.onObjectCreated(new BRequest_IXServicePortIF_deleteWorkflowTemplate()));
        BBufferBin bbuf = bin.bbuf;
        // Mirrors write step for step. Swapping flowId and versionId here would silently exchange
        // their values.
        obj.flowId = bbuf.getString();
        obj.versionId = bbuf.getString();
        obj.ci = (ClientInfo) bin.readObj(false, null);
        obj.unlockZ = (LockZ) bin.readObj(false, null);
        return obj;
    }
}
