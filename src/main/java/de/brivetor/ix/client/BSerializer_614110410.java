/*
 * Converts a checkinWorkFlow request to and from the binary stream. The request has no scalar
 * fields, so write emits four nested objects: ci, unlockZ, wf and workFlowDiagramZ, each with a
 * null serializer. read takes them back in that same order and casts them to ClientInfo, LockZ,
 * WFDiagram and WFDiagramZ. The two sequences must match exactly, or a value is cast to the wrong
 * type.
 */
package de.brivetor.ix.client;

import byps.BBufferBin;
import byps.BException;
import byps.BInput;
import byps.BInputBin;
import byps.BOutput;
import byps.BOutputBin;
import byps.BSerializer;

/** Serializer for de.brivetor.ix.client.BRequest_IXServicePortIF_checkinWorkFlow.
*/
public class BSerializer_614110410 extends BSerializer {

    public static final BSerializer instance = new BSerializer_614110410();
    public BSerializer_614110410() {
        super(614110410);
    }
    /**
     * Constructor for subclasses that need a different type id.
     */
    public BSerializer_614110410(int typeOrderHash) {
        super(typeOrderHash);
    }

    @Override
    public void write(Object obj0, BOutput out0, long version) throws BException {
        BRequest_IXServicePortIF_checkinWorkFlow obj = (BRequest_IXServicePortIF_checkinWorkFlow)obj0;
        BOutputBin out = (BOutputBin)out0;
        BBufferBin bbuf = out.bbuf;
        out.writeObj(obj.ci, false, null);
        out.writeObj(obj.unlockZ, false, null);
        out.writeObj(obj.wf, false, null);
        out.writeObj(obj.workFlowDiagramZ, false, null);
    }

    @Override
    public Object read(Object obj0, BInput in0, long version) throws BException {
        BInputBin in = (BInputBin)in0;
        // A new request is created and registered only when obj0 is null; otherwise the fields are
        // written into obj0.
        BRequest_IXServicePortIF_checkinWorkFlow obj = (BRequest_IXServicePortIF_checkinWorkFlow)(obj0 != null ? obj0 : in.onObjectCreated(new BRequest_IXServicePortIF_checkinWorkFlow()));
        BBufferBin bbuf = in.bbuf;
        obj.ci = (ClientInfo)in.readObj(false, null);
        obj.unlockZ = (LockZ)in.readObj(false, null);
        obj.wf = (WFDiagram)in.readObj(false, null);
        obj.workFlowDiagramZ = (WFDiagramZ)in.readObj(false, null);
        return obj;
    }
}
