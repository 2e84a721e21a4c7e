/*
 * Serializes the onAfterStartWorkFlow event request, which bundles an IXServerEventsContext, a
 * Sord, a SordZ and a WFDiagram. Each is written as a nested object under its own key and read
 * back with a cast to its declared type.
 */
package de.brivetor.ix.client;

import byps.BBufferJson;
import byps.BException;
import byps.BInputJson;
import byps.BJsonObject;
import byps.BOutputJson;
import byps.BSerializer;
import byps.JSerializer_Object;

public class JSerializer_527527197 extends JSerializer_Object {
  public static final BSerializer instance = new JSerializer_527527197();

  public JSerializer_527527197() {
    super(527527197);
  }

  public JSerializer_527527197(int typeId) {
    super(typeId);
  }

  @Override
  public void internalWrite(Object object, BOutputJson bout, BBufferJson bbuf) throws BException {
    BRequest_IXServerEvents_onAfterStartWorkFlow obj = (BRequest_IXServerEvents_onAfterStartWorkFlow) object;   
    // All four fields use the same flag and a null serializer argument, and internalRead passes
    // identical arguments for each key.
    bout.writeObj("ec", obj.ec, false, null);
    bout.writeObj("sord", obj.sord, false, null);
    bout.writeObj("sordZ", obj.sordZ, false, null);
    bout.writeObj("workflow", obj.workflow, false, null);

  }

  @Override
  public Object internalRead(Object object, BInputJson bin) throws BException {
    BRequest_IXServerEvents_onAfterStartWorkFlow obj = (BRequest_IXServerEvents_onAfterStartWorkFlow) (object != null ? object : bin.onObjectCreated(new BRequest_IXServerEvents_onAfterStartWorkFlow()));

    BJsonObject js = bin.currentObject;
    // Each read pairs a key with a cast. Keeping these keys in step with internalWrite is the only
    // link between the two methods.
    obj.ec = (IXServerEventsContext)bin.readObj("ec", false, null);
    obj.sord = (Sord)bin.readObj("sord", false, null);
    obj.sordZ = (SordZ)bin.readObj("sordZ", false, null);
    obj.workflow = (WFDiagram)bin.readObj("workflow", false, null);

    return obj;

  }

}
