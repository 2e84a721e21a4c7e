/*
 * Maps the getWorkflowTemplateVersions request to and from JSON: flowId as a string, onlyDeleted
 * as a boolean and ci as a nested object. Writing and reading use identical keys, so renaming a
 * key on one side alone breaks the round trip.
 */
package de.brivetor.ix.client;

import byps.BBufferJson;
import byps.BException;
import byps.BInputJson;
import byps.BJsonObject;
import byps.BOutputJson;
import byps.BSerializer;
import byps.JSerializer_Object;

public class JSerializer_775523732 extends JSerializer_Object
{

  public static final BSerializer instance = new JSerializer_775523732();

  public JSerializer_775523732()
  {
    super(775523732);
  }

  public JSerializer_775523732(int jclass)
  {
    super(jclass);
  }

  @Override
  public void internalWrite(Object objOrNull, BOutputJson bout, BBufferJson bbuf) throws BException
  {
    BRequest_IXServicePortIF_getWorkflowTemplateVersions o = (BRequest_IXServicePortIF_getWorkflowTemplateVersions)objOrNull;
    bbuf.putString("flowId", o.flowId);
    bbuf.putBoolean("onlyDeleted", o.onlyDeleted);
    bout.writeObj("ci", o.ci, false, null);
  }  

  @Override
  public Object internalRead(Object objOrNull, BInputJson bin) throws BException
  {
    // A supplied target object is reused. Otherwise a new request is registered with
    // bin.onObjectCreated first, and the value that call returns is the one filled and returned.
    BRequest_IXServicePortIF_getWorkflowTemplateVersions o = (BRequest_IXServicePortIF_getWorkflowTemplateVersions)((objOrNull != null)
                  ? (BRequest_IXServicePortIF_getWorkflowTemplateVersions) (objOrNull)
                  : bin.onObjectCreated(new BRequest_IXServicePortIF_getWorkflowTemplateVersions()));
    BJsonObject js = bin.currentObject;
    o.flowId = js.getString("flowId");
    o.onlyDeleted = js.getBoolean("onlyDeleted");
    o.ci = (ClientInfo)bin.readObj("ci", false, null);
    return o;
  }
  
}
