/*
 * Serializes the request for IXServicePortIF's deleteWorkflowTemplate call to and from JSON. The
 * two string ids, "flowId" and "versionId", are stored as plain JSON values. The ClientInfo "ci"
 * and the LockZ "unlockZ" are nested objects handled by writeObj and readObj.
 */
package de.brivetor.ix.client;

import byps.BBufferJson;
import byps.BException;
import byps.BInputJson;
import byps.BJsonObject;
import byps.BOutputJson;
import byps.BSerializer;
import byps.JSerializer_Object;

public class JSerializer_1634712102 extends JSerializer_Object {
    public static final BSerializer instance = new JSerializer_1634712102();
    public JSerializer_1634712102() {
        super(1634712102);
    }
    public JSerializer_1634712102(int ser) {
        super(ser);
    }

    public void internalWrite(Object objIN, BOutputJson bout, BBufferJson bbuf) throws BException {
        BRequest_IXServicePortIF_deleteWorkflowTemplate obj = (BRequest_IXServicePortIF_deleteWorkflowTemplate) objIN;
        // Strings go into the JSON buffer directly, while object members need bout.writeObj.
        bbuf.putString("flowId", obj.flowId);
        bbuf.putString("versionId", obj.versionId);
        bout.writeObj("ci", obj.ci, false, null);
        bout.writeObj("unlockZ", obj.unlockZ, false, null);
    }

    public Object internalRead(Object objIN, BInputJson bin) throws BException {
        BRequest_IXServicePortIF_deleteWorkflowTemplate obj = (BRequest_IXServicePortIF_deleteWorkflowTemplate) (objIN != null ? objIN : bin.onObjectCreated(new BRequest_IXServicePortIF_deleteWorkflowTemplate()));
        BJsonObject js = bin.currentObject;
        // String members are read back by the same keys internalWrite used; a renamed key on one
        // side only would lose the value.
        obj.flowId = js.getString("flowId");
        obj.versionId = js.getString("versionId");
        obj.ci = (ClientInfo) ( (ClientInfo) bin.readObj("ci", false, null) );
        // The read value is cast to LockZ; a non-null value of another type raises
        // ClassCastException.
        obj.unlockZ = (LockZ) ( (LockZ) bin.readObj("unlockZ", false, null) );
        return obj;
    }

}
