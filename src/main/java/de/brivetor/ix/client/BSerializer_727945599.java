/*
 * Serializes the onBeforeTakeWorkFlowNode request: one int, flags, goes straight into the buffer,
 * then the five object fields ec, lockZ, node, user and workflow go through writeObj. Read
 * rebuilds them in exactly that order and casts each result to its field type, so both sequences
 * must change together.
 */
package de.brivetor.ix.client;

import byps.BBufferBin;
import byps.BException;
import byps.BInputBin;
import byps.BOutputBin;
import byps.BSerializer;

public class BSerializer_727945599 extends BSerializer {

    public static final BSerializer instance = new BSerializer_727945599();

    public BSerializer_727945599() {
        super(727945599);
    }

    public BSerializer_727945599(int type_id) {
        super(type_id);
    }

    @Override
    public void write(Object value, byps.BOutput _out, long version) throws BException {
        BRequest_IXServerEvents_onBeforeTakeWorkFlowNode obj = (BRequest_IXServerEvents_onBeforeTakeWorkFlowNode)value;
        BOutputBin bout = (BOutputBin)_out;
        BBufferBin bbuf = bout.bbuf;
        bbuf.putInt(obj.flags);
        bout.writeObj(obj.ec, false, null);
        bout.writeObj(obj.lockZ, false, null);
        bout.writeObj(obj.node, false, null);
        bout.writeObj(obj.user, false, null);
        bout.writeObj(obj.workflow, false, null);
    }

    @Override
    public Object read(Object value, byps.BInput _in, long version) throws BException {
        BInputBin bin = (BInputBin)_in;
        // Reuses a passed-in object or creates a new one and registers it with onObjectCreated
        // before reading fields.
        BRequest_IXServerEvents_onBeforeTakeWorkFlowNode obj = (BRequest_IXServerEvents_onBeforeTakeWorkFlowNode)(value!=null ? value : bin.onObjectCreated(new BRequest_IXServerEvents_onBeforeTakeWorkFlowNode()));
        BBufferBin bbuf = bin.bbuf;
        obj.flags = bbuf.getInt();
        // If readObj returns a non-null object of another type than the field expects, this cast
        // throws a ClassCastException.
        obj.ec = (IXServerEventsContext)bin.readObj(false, null);
        obj.lockZ = (LockZ)bin.readObj(false, null);
        obj.node = (WFNode)bin.readObj(false, null);
        obj.user = (UserInfo)bin.readObj(false, null);
        obj.workflow = (WFDiagram)bin.readObj(false, null);
        return obj;
    }

}
