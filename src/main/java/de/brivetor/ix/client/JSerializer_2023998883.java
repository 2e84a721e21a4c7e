/*
 * Converts a createWFNode request to and from JSON under type id 2023998883. The two int fields
 * nodeId and nodeTypeC sit in the flat buffer, while ci is written and read as a nested object
 * through the output and input, with no serializer named. The class extends JSerializer_Object
 * directly, so there are no parent fields to handle first.
 */
package de.brivetor.ix.client;

import byps.BBufferJson;
import byps.BException;
import byps.BInputJson;
import byps.BJsonObject;
import byps.BOutputJson;
import byps.BSerializer;
import byps.JSerializer_Object;

public class JSerializer_2023998883 extends JSerializer_Object {

  public final static BSerializer instance = new JSerializer_2023998883();

  public JSerializer_2023998883() {
    super(2023998883);
  }

  public JSerializer_2023998883(int typeId) {
    super(typeId);
  }

  @Override
  public void internalWrite(Object objin, BOutputJson bout, BBufferJson bbuf) throws BException {
    BRequest_IXServicePortIF_createWFNode obj = (BRequest_IXServicePortIF_createWFNode) objin;
    bbuf.putInt("nodeId", obj.nodeId);
    bbuf.putInt("nodeTypeC", obj.nodeTypeC);
    bout.writeObj("ci", obj.ci, false, null);
  }

  @Override
  public Object internalRead(Object objin, BInputJson bin) throws BException {
    // A fresh request object is created only when no instance is passed in.
    BRequest_IXServicePortIF_createWFNode obj = (BRequest_IXServicePortIF_createWFNode) (objin != null
        ? objin
        : bin.onObjectCreated(new BRequest_IXServicePortIF_createWFNode()));
    final BJsonObject js = bin.currentObject;

    obj.nodeId = js.getInt("nodeId");
    obj.nodeTypeC = js.getInt("nodeTypeC");
    obj.ci = (ClientInfo) bin.readObj("ci", false, null);

    return obj;
  }

}
