/*
 * Encodes and decodes the BRequest_IXServicePortIF_checkoutWorkflowTemplate request. flowId and
 * versionId go into the buffer as plain strings, followed by three nested objects: ci, lockZ and
 * wfZ. Read takes them back in exactly this order.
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
 * Binary serializer of type 968696309; writes and reads the same members as JSerializer_968696309.
 */
public class BSerializer_968696309 extends BSerializer {

    public final static BSerializer instance = new BSerializer_968696309();

    public BSerializer_968696309() {
        super(968696309);
    }

    public BSerializer_968696309(int typeId) {
        super(typeId);
    }

    @Override
    public void write(Object value, BOutput output, long version) throws BException {
        BRequest_IXServicePortIF_checkoutWorkflowTemplate obj = (BRequest_IXServicePortIF_checkoutWorkflowTemplate)value;
        BOutputBin bout = (BOutputBin)output;
        BBufferBin bbuf = bout.bbuf;
        // The two strings come before all nested objects. read calls getString twice before its
        // first readObj for this reason.
        bbuf.putString(obj.flowId);
        bbuf.putString(obj.versionId);
        // The nested members pass no explicit serializer. Any change to their sequence needs the
        // same change in read.
        bout.writeObj(obj.ci, false, null);
        bout.writeObj(obj.lockZ, false, null);
        bout.writeObj(obj.wfZ, false, null);
    }

    @Override
    public Object read(Object value, BInput input, long version) throws BException {
        BInputBin bin = (BInputBin)input;
        // A non-null value is filled in place. Otherwise a new request object is passed through
        // bin.onObjectCreated before any member is read.
        BRequest_IXServicePortIF_checkoutWorkflowTemplate obj = (BRequest_IXServicePortIF_checkoutWorkflowTemplate)(value != null ? value : bin.onObjectCreated(new BRequest_IXServicePortIF_checkoutWorkflowTemplate()));
        BBufferBin bbuf = bin.bbuf;
        // flowId is read before versionId, the same order in which write put them.
        obj.flowId = bbuf.getString();
        obj.versionId = bbuf.getString();
        obj.ci = (ClientInfo) bin.readObj(false, null);
        obj.lockZ = (LockZ) bin.readObj(false, null);
        obj.wfZ = (WFDiagramZ) bin.readObj(false, null);
        return obj;
    }
}
