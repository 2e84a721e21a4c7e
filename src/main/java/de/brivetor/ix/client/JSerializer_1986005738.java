/*
 * Converts a terminateWorkFlow request to and from byps JSON. It carries a flowId string and two
 * nested objects, ci and a LockZ under the key "unlockZ". Read and write use the same three keys.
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
 * Serializer class for DTO type BRequest_IXServicePortIF_terminateWorkFlow.
 */
public class JSerializer_1986005738 extends JSerializer_Object {

    public final static BSerializer instance = new JSerializer_1986005738();

    public JSerializer_1986005738() {
        super(1986005738);
    }

    public JSerializer_1986005738(int classId) {
        super(classId);
    }

    @Override public void internalWrite(Object obj, BOutputJson bout, BBufferJson bbuf) throws BException {
        BRequest_IXServicePortIF_terminateWorkFlow objX = (BRequest_IXServicePortIF_terminateWorkFlow)obj;
        // flowId is a plain string put straight into the buffer, while the two objects go through
        // bout.writeObj with no named serializer.
        bbuf.putString("flowId",objX.flowId);
        bout.writeObj("ci", objX.ci, false, null);
        bout.writeObj("unlockZ", objX.unlockZ, false, null);
    }
    
    @Override public Object internalRead(Object o, BInputJson bin) throws BException {
        BRequest_IXServicePortIF_terminateWorkFlow objX = (BRequest_IXServicePortIF_terminateWorkFlow)(o!=null ? o : bin.onObjectCreated(new BRequest_IXServicePortIF_terminateWorkFlow()));
        BJsonObject js = bin.currentObject;

        // The scalar flowId is read directly from the current JSON object, and the nested objects
        // go through bin.readObj.
        objX.flowId = js.getString("flowId");
        objX.ci = (de.brivetor.ix.client.ClientInfo)bin.readObj("ci", false, null);
        objX.unlockZ = (de.brivetor.ix.client.LockZ)bin.readObj("unlockZ", false, null);
        return objX;
    }
}
