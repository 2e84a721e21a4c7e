/*
 * Transfers a BRequest_IXServicePortIF_takeWorkFlowNode as JSON. Three int fields and one string
 * are put directly into the buffer, and the two nested objects, ci and lockZ, go through writeObj
 * with no named serializer. internalRead mirrors this: it reads the primitives from the current
 * JSON object by key and the nested objects with readObj. The values land in either the given
 * request or a new one registered via onObjectCreated.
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
 * Serialisierer für BRequest_IXServicePortIF_takeWorkFlowNode.
 */
public class JSerializer_1305676322 extends JSerializer_Object {

    /**
     * Singleton für dieses Serialisierer.
     */
    public static final BSerializer instance = new JSerializer_1305676322();

    /**
     * Konstruktor.
     */
    public JSerializer_1305676322() {
        super(1305676322);
    }

    /**
     * Konstruktor.
     * @param typeId Serialisier-Typ-Id
     */
    public JSerializer_1305676322(int typeId) {
        super(typeId);
    }

    @Override
    public void internalWrite(Object object, BOutputJson out, BBufferJson buffer) throws BException {
        /* Casten */
        BRequest_IXServicePortIF_takeWorkFlowNode value = (BRequest_IXServicePortIF_takeWorkFlowNode)object;

        /* Felder */
        buffer.putInt("nFlags", value.nFlags);
        // nFlowId and nNodeId are written as independent ints; nothing here checks their range or
        // how they relate.
        buffer.putInt("nFlowId", value.nFlowId);
        buffer.putInt("nNodeId", value.nNodeId);
        buffer.putString("sUserId", value.sUserId);
        out.writeObj("ci", value.ci, false, null);
        out.writeObj("lockZ", value.lockZ, false, null);
    }

    /**
     * A non-null object is reused as is; only a new request goes through onObjectCreated.
     */
    @Override
    public Object internalRead(Object object, BInputJson in) throws BException {
        /* Objekt anlegen oder vorgegebenes Objekt benutzen */
        BRequest_IXServicePortIF_takeWorkFlowNode value = (BRequest_IXServicePortIF_takeWorkFlowNode)(object != null ? (BRequest_IXServicePortIF_takeWorkFlowNode)object : (BRequest_IXServicePortIF_takeWorkFlowNode)in.onObjectCreated(new BRequest_IXServicePortIF_takeWorkFlowNode()));
        // json is taken before any field is read, since every primitive getter below uses it.
        BJsonObject json = in.currentObject;

        /* Felder */
        value.nFlags = json.getInt("nFlags");
        value.nFlowId = json.getInt("nFlowId");
        value.nNodeId = json.getInt("nNodeId");
        value.sUserId = json.getString("sUserId");
        // ci and lockZ are cast to ClientInfo and LockZ; a null from readObj leaves the field null
        // without error.
        value.ci = (ClientInfo)in.readObj("ci", false, null);
        value.lockZ = (LockZ)in.readObj("lockZ", false, null);

        return value;
    }

}
