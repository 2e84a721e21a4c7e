/*
 * Maps the deferWorkFlowNode request to and from JSON: flowId, nodeId and userDelayDateIso as
 * plain values, then ci and lockZ as nested objects. internalRead takes the same keys in the same
 * order. It fills either a supplied object or a new one passed through bin.onObjectCreated.
 */
package de.brivetor.ix.client;

import byps.BBufferJson;
import byps.BException;
import byps.BInputJson;
import byps.BJsonObject;
import byps.BOutputJson;
import byps.BSerializer;
import byps.JSerializer_Object;

public class JSerializer_77680797 extends JSerializer_Object
{

  public static final BSerializer instance = new JSerializer_77680797();

  public JSerializer_77680797()
  {
    super(77680797);
  }

  public JSerializer_77680797(int jclass)
  {
    super(jclass);
  }

  @Override
  public void internalWrite(Object objOrNull, BOutputJson bout, BBufferJson bbuf) throws BException
  {
    BRequest_IXServicePortIF_deferWorkFlowNode o = (BRequest_IXServicePortIF_deferWorkFlowNode)objOrNull;
    bbuf.putString("flowId", o.flowId);
    bbuf.putInt("nodeId", o.nodeId);
    bbuf.putString("userDelayDateIso", o.userDelayDateIso);
    bout.writeObj("ci", o.ci, false, null);
    bout.writeObj("lockZ", o.lockZ, false, null);
  }  

  @Override
  public Object internalRead(Object objOrNull, BInputJson bin) throws BException
  {
    BRequest_IXServicePortIF_deferWorkFlowNode o = (BRequest_IXServicePortIF_deferWorkFlowNode)((objOrNull != null)
                  ? (BRequest_IXServicePortIF_deferWorkFlowNode) (objOrNull)
                  : bin.onObjectCreated(new BRequest_IXServicePortIF_deferWorkFlowNode()));
    BJsonObject js = bin.currentObject;
    o.flowId = js.getString("flowId");
    o.nodeId = (int) js.getInt("nodeId");
    // userDelayDateIso travels as a plain string; no date parsing or checking happens here.
    o.userDelayDateIso = js.getString("userDelayDateIso");
    o.ci = (ClientInfo)bin.readObj("ci", false, null);
    // lockZ is read like ci, as a nested object cast to LockZ, so an object of another type fails
    // the cast.
    o.lockZ = (LockZ)bin.readObj("lockZ", false, null);
    return o;
  }
  
}
