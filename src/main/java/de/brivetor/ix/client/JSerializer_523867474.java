/*
 * Serializes ForwardWorkflowNodeInfo. After the JSerializer_175726414 base fields, it writes a
 * boolean flag, a nested WFNode and a list of successor nodes; the list is handled by
 * JSerializer_181681714. internalRead follows the same order and keys.
 */
package de.brivetor.ix.client;

import byps.BBufferJson;
import byps.BException;
import byps.BInputJson;
import byps.BJsonObject;
import byps.BOutputJson;
import byps.BSerializer;

import java.util.List;

public class JSerializer_523867474 extends JSerializer_175726414 {
  public static final BSerializer instance = new JSerializer_523867474();

  public JSerializer_523867474() {
    super(523867474);
  }

  public JSerializer_523867474(int typeId) {
    super(typeId);
  }

  @Override
  public void internalWrite(Object object, BOutputJson bout, BBufferJson bbuf) throws BException {
    ForwardWorkflowNodeInfo obj = (ForwardWorkflowNodeInfo) object;   
    super.internalWrite(object, bout, bbuf);

    bbuf.putBoolean("terminateWorkflow", obj.terminateWorkflow);
    bout.writeObj("node", obj.node, false, null);
    // Unlike node, the list gets an explicit serializer, and internalRead passes that same
    // JSerializer_181681714 instance, keeping both directions symmetric.
    bout.writeObj("successorNodesToActivate", obj.successorNodesToActivate, false, JSerializer_181681714.instance);

  }

  @Override
  public Object internalRead(Object object, BInputJson bin) throws BException {
    ForwardWorkflowNodeInfo obj = (ForwardWorkflowNodeInfo) (object != null ? object : bin.onObjectCreated(new ForwardWorkflowNodeInfo()));

    super.internalRead(obj, bin);

    BJsonObject js = bin.currentObject;
    obj.terminateWorkflow = js.getBoolean("terminateWorkflow");
    obj.node = (WFNode)bin.readObj("node", false, null);
    // This is a raw List cast, so the element types are whatever JSerializer_181681714 produces.
    obj.successorNodesToActivate = (List)bin.readObj("successorNodesToActivate", false, JSerializer_181681714.instance);

    return obj;

  }

}
