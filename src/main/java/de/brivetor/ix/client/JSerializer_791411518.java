/*
 * Converts BRequest_IXServicePortIF_collectWorkFlowNodes to and from JSON. Eight plain values go
 * straight into bbuf, then ci, the String array userIds and wfTypeZ go through bout.writeObj.
 * internalRead reuses or creates the request, then reads the fields back in the same order from
 * bin.currentObject. Keys, getter types and the serializer for userIds have to match between the
 * two methods.
 */
package de.brivetor.ix.client;

import byps.BBufferJson;
import byps.BException;
import byps.BInputJson;
import byps.BJsonObject;
import byps.BOutputJson;
import byps.BSerializer;
import byps.JSerializer_Object;

public class JSerializer_791411518 extends JSerializer_Object
{
    public static final BSerializer instance = new JSerializer_791411518();

    public JSerializer_791411518()
    {
        super(791411518);
    }
    
    public JSerializer_791411518(int typeId)
    {
        super(typeId);
    }

    public void internalWrite(Object jsonValue, BOutputJson bout, BBufferJson bbuf) throws BException
    {
        final BRequest_IXServicePortIF_collectWorkFlowNodes obj = (BRequest_IXServicePortIF_collectWorkFlowNodes)jsonValue;

           // Plain fields come first and use bbuf directly; only the three object fields below
           // need bout.
           bbuf.putString("enterDateIso", obj.enterDateIso);
             
           bbuf.putString("exitDateIso", obj.exitDateIso);
             
           bbuf.putString("flowName", obj.flowName);
             
           bbuf.putString("nodeName", obj.nodeName);
             
           bbuf.putInt("nodeType", obj.nodeType);
             
           bbuf.putString("objId", obj.objId);
             
           bbuf.putBoolean("onlyActive", obj.onlyActive);
             
           bbuf.putBoolean("onlyStartNodes", obj.onlyStartNodes);
                    
      bout.writeObj("ci", obj.ci, false, null);
               
           // userIds is the only field here with a fixed serializer,
           // JSerializer_1888107655.instance, and the only one written with the flag true.
           // internalRead passes the same pair.
           bout.writeObj("userIds", obj.userIds, true, JSerializer_1888107655.instance);
           
      bout.writeObj("wfTypeZ", obj.wfTypeZ, false, null);
    
    }

    public Object internalRead(Object jsonValue, BInputJson bin) throws BException
    {
        final BRequest_IXServicePortIF_collectWorkFlowNodes obj = (jsonValue != null ? (BRequest_IXServicePortIF_collectWorkFlowNodes)jsonValue : (BRequest_IXServicePortIF_collectWorkFlowNodes)bin.onObjectCreated(new BRequest_IXServicePortIF_collectWorkFlowNodes()));
        final BJsonObject js = bin.currentObject;

obj.enterDateIso = js.getString("enterDateIso");
               obj.exitDateIso = js.getString("exitDateIso");
               obj.flowName = js.getString("flowName");
               obj.nodeName = js.getString("nodeName");
               // nodeType goes back through getInt and the two only flags through getBoolean,
               // mirroring the put calls.
               obj.nodeType = js.getInt("nodeType");
               obj.objId = js.getString("objId");
               obj.onlyActive = js.getBoolean("onlyActive");
               obj.onlyStartNodes = js.getBoolean("onlyStartNodes");
                              obj.ci = (ClientInfo)bin.readObj("ci", false, null);
                       obj.userIds = (String[])bin.readObj("userIds", true, JSerializer_1888107655.instance);
                              obj.wfTypeZ = (WFTypeZ)bin.readObj("wfTypeZ", false, null);
         
        return obj;
    }

}
