/*
 * Serializes the findFirstWorkflows request: the int max first, then ci, findInfo and wfDiagramZ
 * as nested objects, with read consuming them in the same order.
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
 * Binary serializer of type 546938477; writes and reads the same members as JSerializer_546938477.
 */
public class BSerializer_546938477 extends BSerializer {

    public final static BSerializer instance = new BSerializer_546938477();

    public BSerializer_546938477() {
        super(546938477);
    }

    public BSerializer_546938477(int typeId) {
        super(typeId);
    }

    @Override
    public void write(Object value, BOutput output, long version) throws BException {
        BRequest_IXServicePortIF_findFirstWorkflows obj = (BRequest_IXServicePortIF_findFirstWorkflows)value;
        BOutputBin bout = (BOutputBin)output;
        BBufferBin bbuf = bout.bbuf;
        // max is written before the nested objects, and read calls getInt first for the same
        // reason: scalars and nested objects share one stream, so their relative order is part of
        // the format.
        bbuf.putInt(obj.max);
        bout.writeObj(obj.ci, false, null);
        bout.writeObj(obj.findInfo, false, null);
        bout.writeObj(obj.wfDiagramZ, false, null);
    }

    @Override
    public Object read(Object value, BInput input, long version) throws BException {
        BInputBin bin = (BInputBin)input;
        BRequest_IXServicePortIF_findFirstWorkflows obj = (BRequest_IXServicePortIF_findFirstWorkflows)(value != null ? value : bin.onObjectCreated(new BRequest_IXServicePortIF_findFirstWorkflows()));
        BBufferBin bbuf = bin.bbuf;
        obj.max = bbuf.getInt();
        obj.ci = (ClientInfo) bin.readObj(false, null);
        // Casts here match the write order: ClientInfo, then FindWorkflowInfo, then WFDiagramZ.
        obj.findInfo = (FindWorkflowInfo) bin.readObj(false, null);
        obj.wfDiagramZ = (WFDiagramZ) bin.readObj(false, null);
        return obj;
    }
}
