/*
 * Converts the request BRequest_IXServerEvents_onBeforeTakeWorkFlowNode to JSON and back. Its int
 * flags is stored as a plain value. Its five references (ec, lockZ, node, user, workflow) go
 * through oo.writeObj as nested objects, each with a null serializer argument. internalRead
 * reverses this under the same keys and casts each nested result to its field type.
 */
package de.brivetor.ix.client;

import byps.BBufferJson;
import byps.BException;
import byps.BInputJson;
import byps.BJsonObject;
import byps.BOutputJson;
import byps.BSerializer;
import byps.JSerializer_Object;

/**
 * Serializer for class de.brivetor.ix.client.BRequest_IXServerEvents_onBeforeTakeWorkFlowNode.
 */
public class JSerializer_727945599 extends JSerializer_Object
{
    public static final BSerializer instance = (BSerializer) new JSerializer_727945599();

    public JSerializer_727945599() {
    	super(727945599);
    }

    /**
     * Passes a caller-given class id to the base instead of 727945599.
     */
    public JSerializer_727945599(int classId) {
    	super(classId);
    }

    @Override
    public void internalWrite(Object obj, BOutputJson oo, BBufferJson dd) throws BException {
        BRequest_IXServerEvents_onBeforeTakeWorkFlowNode inst = (BRequest_IXServerEvents_onBeforeTakeWorkFlowNode)obj;
                
        // flags goes straight into the buffer as an int. Each reference below is handed to
        // oo.writeObj with false and null, the same pair internalRead gives to readObj.
        dd.putInt("flags", inst.flags);
        oo.writeObj("ec", inst.ec, false, null);
        oo.writeObj("lockZ", inst.lockZ, false, null);
        oo.writeObj("node", inst.node, false, null);
        oo.writeObj("user", inst.user, false, null);
        oo.writeObj("workflow", inst.workflow, false, null);
    }

    @Override
    public Object internalRead(Object obj, BInputJson in) throws BException {
        // Reuses a supplied instance, or creates and registers a new one before any member is
        // read.
        BRequest_IXServerEvents_onBeforeTakeWorkFlowNode inst = (BRequest_IXServerEvents_onBeforeTakeWorkFlowNode)( obj!=null ? obj : in.onObjectCreated(new BRequest_IXServerEvents_onBeforeTakeWorkFlowNode()) );
        final BJsonObject m = in.currentObject;
        
        inst.flags = m.getInt("flags");
        // Each nested value is cast to its field type. A stored object of another type throws
        // ClassCastException here.
        inst.ec = (IXServerEventsContext)in.readObj("ec", false, (BSerializer)null);
        inst.lockZ = (LockZ)in.readObj("lockZ", false, (BSerializer)null);
        inst.node = (WFNode)in.readObj("node", false, (BSerializer)null);
        inst.user = (UserInfo)in.readObj("user", false, (BSerializer)null);
        inst.workflow = (WFDiagram)in.readObj("workflow", false, (BSerializer)null);
        
        return inst;
    }
}
