/*
 * Converts a startAdHocWorkFlow request to and from byps JSON. Eight strings and two booleans are
 * put and read directly by key. The arrUserIds String array and ci go through the object path.
 * Both methods list the members in the same order with the same keys, so a member added to one
 * must be added to the other.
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
 * Serializer class for DTO type BRequest_IXServicePortIF_startAdHocWorkFlow.
 */
public class JSerializer_1995358580 extends JSerializer_Object {

    public final static BSerializer instance = new JSerializer_1995358580();

    public JSerializer_1995358580() {
        super(1995358580);
    }

    public JSerializer_1995358580(int classId) {
        super(classId);
    }

    @Override public void internalWrite(Object obj, BOutputJson bout, BBufferJson bbuf) throws BException {
        BRequest_IXServicePortIF_startAdHocWorkFlow objX = (BRequest_IXServicePortIF_startAdHocWorkFlow)obj;
        // The strings and booleans are put straight into bbuf, without going through
        // bout.writeObj, which is used only for the array and ci.
        bbuf.putString("cancelMessage",objX.cancelMessage);
        bbuf.putString("cancelUserId",objX.cancelUserId);
        bbuf.putString("finishedMessage",objX.finishedMessage);
        bbuf.putString("finishedScript",objX.finishedScript);
        bbuf.putString("finishedUserId",objX.finishedUserId);
        // forValidation and serialFlow are the two booleans. Both use putBoolean here and
        // getBoolean in internalRead.
        bbuf.putBoolean("forValidation",objX.forValidation);
        bbuf.putString("name",objX.name);
        bbuf.putString("nodeName",objX.nodeName);
        bbuf.putString("objId",objX.objId);
        bbuf.putBoolean("serialFlow",objX.serialFlow);
        // arrUserIds uses JSerializer_1888107655 with true, the same pairing used for the String
        // arrays in the other serializers shown here. internalRead must pass the same pair.
        bout.writeObj("arrUserIds", objX.arrUserIds, true, JSerializer_1888107655.instance);
        bout.writeObj("ci", objX.ci, false, null);
    }
    
    @Override public Object internalRead(Object o, BInputJson bin) throws BException {
        BRequest_IXServicePortIF_startAdHocWorkFlow objX = (BRequest_IXServicePortIF_startAdHocWorkFlow)(o!=null ? o : bin.onObjectCreated(new BRequest_IXServicePortIF_startAdHocWorkFlow()));
        // A caller-supplied o is filled in place. Otherwise a fresh request is registered with
        // bin.onObjectCreated before any member is read.
        BJsonObject js = bin.currentObject;

        objX.cancelMessage = js.getString("cancelMessage");
        objX.cancelUserId = js.getString("cancelUserId");
        objX.finishedMessage = js.getString("finishedMessage");
        objX.finishedScript = js.getString("finishedScript");
        objX.finishedUserId = js.getString("finishedUserId");
        objX.forValidation = js.getBoolean("forValidation");
        objX.name = js.getString("name");
        objX.nodeName = js.getString("nodeName");
        objX.objId = js.getString("objId");
        objX.serialFlow = js.getBoolean("serialFlow");
        // The array and ci are read last through bin.readObj, after the scalars have been read
        // from the current JSON object.
        objX.arrUserIds = (java.lang.String[])bin.readObj("arrUserIds", true, JSerializer_1888107655.instance);
        objX.ci = (de.brivetor.ix.client.ClientInfo)bin.readObj("ci", false, null);
        return objX;
    }
}
