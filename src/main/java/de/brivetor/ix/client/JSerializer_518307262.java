/*
 * Maps the createRsaKeys request, which carries only a ClientInfo under "ci", between object and
 * JSON. The ClientInfo itself is encoded through the streams.
 */
package de.brivetor.ix.client;

import byps.BBufferJson;
import byps.BException;
import byps.BInputJson;
import byps.BJsonObject;
import byps.BOutputJson;
import byps.BSerializer;
import byps.JSerializer_Object;

public class JSerializer_518307262 extends JSerializer_Object {
  /**
   * One shared instance per type; this class adds no fields of its own.
   */
  public static final BSerializer instance = new JSerializer_518307262();

  public JSerializer_518307262() {
    super(518307262);
  }

  public JSerializer_518307262(int typeId) {
    super(typeId);
  }

  @Override
  public void internalWrite(Object object, BOutputJson bout, BBufferJson bbuf) throws BException {
    BRequest_IXServicePortIF_createRsaKeys obj = (BRequest_IXServicePortIF_createRsaKeys) object;   
    bout.writeObj("ci", obj.ci, false, null);

  }

  @Override
  public Object internalRead(Object object, BInputJson bin) throws BException {
    // A new request is created only when the caller passed null; otherwise the given instance is
    // filled.
    BRequest_IXServicePortIF_createRsaKeys obj = (BRequest_IXServicePortIF_createRsaKeys) (object != null ? object : bin.onObjectCreated(new BRequest_IXServicePortIF_createRsaKeys()));

    BJsonObject js = bin.currentObject;
    obj.ci = (ClientInfo)bin.readObj("ci", false, null);

    return obj;

  }

}
