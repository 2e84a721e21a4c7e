/*
 * Writes and reads an exportWorkflow request as two object members, ci followed by
 * wfExportOptions, with the read side casting them to ClientInfo and WorkflowExportOptions.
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
 * Binary serializer of type 809552457; writes and reads the same members as JSerializer_809552457.
 */
public class BSerializer_809552457 extends BSerializer {

    public final static BSerializer instance = new BSerializer_809552457();

    public BSerializer_809552457() {
        super(809552457);
    }

    public BSerializer_809552457(int typeId) {
        super(typeId);
    }

    @Override
    public void write(Object value, BOutput output, long version) throws BException {
        BRequest_IXServicePortIF_exportWorkflow obj = (BRequest_IXServicePortIF_exportWorkflow)value;
        BOutputBin bout = (BOutputBin)output;
        BBufferBin bbuf = bout.bbuf;
        // Order matters here: read consumes ci first. Writing wfExportOptions first would hand a
        // WorkflowExportOptions to the ClientInfo cast and raise a ClassCastException.
        bout.writeObj(obj.ci, false, null);
        bout.writeObj(obj.wfExportOptions, false, null);
    }

    @Override
    public Object read(Object value, BInput input, long version) throws BException {
        BInputBin bin = (BInputBin)input;
        // A value passed in is filled instead of a new request; without one, a request is created
        // and registered before any member is read.
        BRequest_IXServicePortIF_exportWorkflow obj = (BRequest_IXServicePortIF_exportWorkflow)(value != null ? value : bin.onObjectCreated(new BRequest_IXServicePortIF_exportWorkflow()));
        BBufferBin bbuf = bin.bbuf;
        obj.ci = (ClientInfo) bin.readObj(false, null);
        obj.wfExportOptions = (WorkflowExportOptions) bin.readObj(false, null);
        return obj;
    }
}
