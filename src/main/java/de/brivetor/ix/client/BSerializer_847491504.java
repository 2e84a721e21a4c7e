/*
 * Encodes and decodes the BRequest_IXServicePortIF_checkinWorkflowTemplate request as four nested
 * objects, in the order ci, unlockZ, wf, wfZ. Read takes them back in that same order. No member
 * names are written, so both methods must stay in step.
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
 * Binary serializer of type 847491504; writes and reads the same members as JSerializer_847491504.
 */
public class BSerializer_847491504 extends BSerializer {

    public final static BSerializer instance = new BSerializer_847491504();

    public BSerializer_847491504() {
        super(847491504);
    }

    public BSerializer_847491504(int typeId) {
        super(typeId);
    }

    @Override
    public void write(Object value, BOutput output, long version) throws BException {
        BRequest_IXServicePortIF_checkinWorkflowTemplate obj = (BRequest_IXServicePortIF_checkinWorkflowTemplate)value;
        BOutputBin bout = (BOutputBin)output;
        BBufferBin bbuf = bout.bbuf;
        // Every member goes through writeObj with no explicit serializer. Any change to this
        // sequence must be mirrored in read.
        bout.writeObj(obj.ci, false, null);
        bout.writeObj(obj.unlockZ, false, null);
        bout.writeObj(obj.wf, false, null);
        bout.writeObj(obj.wfZ, false, null);
    }

    @Override
    public Object read(Object value, BInput input, long version) throws BException {
        BInputBin bin = (BInputBin)input;
        // A non-null value is filled in place. Otherwise a new request object is passed through
        // bin.onObjectCreated before any member is read.
        BRequest_IXServicePortIF_checkinWorkflowTemplate obj = (BRequest_IXServicePortIF_checkinWorkflowTemplate)(value != null ? value : bin.onObjectCreated(new BRequest_IXServicePortIF_checkinWorkflowTemplate()));
        BBufferBin bbuf = bin.bbuf;
        obj.ci = (ClientInfo) bin.readObj(false, null);
        // unlockZ is cast to LockZ, so a nested object of another type at this position throws
        // ClassCastException.
        obj.unlockZ = (LockZ) bin.readObj(false, null);
        obj.wf = (WFDiagram) bin.readObj(false, null);
        obj.wfZ = (WFDiagramZ) bin.readObj(false, null);
        return obj;
    }
}
