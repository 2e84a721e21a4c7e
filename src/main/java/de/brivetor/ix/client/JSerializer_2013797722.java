/*
 * Converts an importWorkFlow request object to and from JSON under type id 2013797722.
 * internalWrite puts flowName, ci and fileData into the output under keys of the same names, and
 * internalRead copies them back from the current JSON object.
 */
package de.brivetor.ix.client;

import byps.BBufferJson;
import byps.BException;
import byps.BInputJson;
import byps.BJsonObject;
import byps.BOutputJson;
import byps.BSerializer;
import byps.JSerializer_Object;

public class JSerializer_2013797722 extends JSerializer_Object {

  /**
   * Single shared instance, built with the default type id 2013797722.
   */
  public final static BSerializer instance = new JSerializer_2013797722();

  public JSerializer_2013797722() {
    super(2013797722);
  }

  /**
   * Lets a subclass reuse this field mapping under its own type id.
   */
  public JSerializer_2013797722(int typeId) {
    super(typeId);
  }

  @Override
  public void internalWrite(Object objin, BOutputJson bout, BBufferJson bbuf) throws BException {
    BRequest_IXServicePortIF_importWorkFlow obj = (BRequest_IXServicePortIF_importWorkFlow) objin;
    bbuf.putString("flowName", obj.flowName);
    // The nested ci object goes through the output writer instead of the flat buffer, with no
    // serializer named; internalRead reads it back the same way.
    bout.writeObj("ci", obj.ci, false, null);
    bbuf.putArrayByte("fileData", obj.fileData);
  }

  @Override
  public Object internalRead(Object objin, BInputJson bin) throws BException {
    BRequest_IXServicePortIF_importWorkFlow obj = (BRequest_IXServicePortIF_importWorkFlow) (objin != null
        ? objin
        : bin.onObjectCreated(new BRequest_IXServicePortIF_importWorkFlow()));
    final BJsonObject js = bin.currentObject;

    obj.flowName = js.getString("flowName");
    obj.ci = (ClientInfo) bin.readObj("ci", false, null);
    obj.fileData = js.getArrayByte("fileData");

    return obj;
  }

}
