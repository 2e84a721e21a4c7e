/*
 * Maps WorkFlowHead to and from JSON on top of the JSerializer_175726414 serializer. Each
 * direction first lets the superclass handle its part, then handles eight fields of its own under
 * fixed keys: five ints (flowId, status, type, parentWorkflow, callNodeId) and three strings
 * (guid, tStamp, actServerId).
 */
package de.brivetor.ix.client;

import byps.BBufferJson;
import byps.BException;
import byps.BInputJson;
import byps.BJsonObject;
import byps.BOutputJson;
import byps.BSerializer;

/**
* Serializer for objects of type WorkFlowHead.
*/
public class JSerializer_37271022 extends JSerializer_175726414 {

      /**
       * Singleton instance.
       */
    public static final BSerializer instance = new JSerializer_37271022();

    public JSerializer_37271022() {
        super(37271022);
    }

    /**
     * Used by serializers of derived types so they keep their own type id.
     */
    public JSerializer_37271022(int typeId) {
        super(typeId);
    }

    @Override
    public void internalWrite(Object value, BOutputJson bout, BBufferJson bbuf)   throws BException {
         WorkFlowHead obj = (WorkFlowHead)value; 
        // Superclass fields go out first, and internalRead mirrors this by calling
        // super.internalRead before reading flowId and the rest.
        super.internalWrite(value, bout, bbuf);
        bbuf.putInt("flowId", obj.flowId);
        bbuf.putString("guid", obj.guid);
        bbuf.putInt("status", obj.status);
        bbuf.putString("tStamp", obj.tStamp);
        bbuf.putString("actServerId", obj.actServerId);
        bbuf.putInt("type", obj.type);
        bbuf.putInt("parentWorkflow", obj.parentWorkflow);
        bbuf.putInt("callNodeId", obj.callNodeId);
    }

    @Override
    public Object internalRead(Object value, BInputJson bin)   throws BException {
         // A non-null value means a derived serializer already created the object, so only the
         // fields are filled in; null makes this method create and register a fresh WorkFlowHead.
         WorkFlowHead obj = (WorkFlowHead)(value != null ? value : bin.onObjectCreated(new WorkFlowHead()));
        super.internalRead(obj, bin);
        BJsonObject js = bin.currentObject;
        obj.flowId = js.getInt("flowId");
        obj.guid = js.getString("guid");
        obj.status = js.getInt("status");
        obj.tStamp = js.getString("tStamp");
        obj.actServerId = js.getString("actServerId");
        obj.type = js.getInt("type");
        obj.parentWorkflow = js.getInt("parentWorkflow");
        obj.callNodeId = js.getInt("callNodeId");
        return obj;
    }
}
