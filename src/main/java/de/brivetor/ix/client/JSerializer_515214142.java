/*
 * Converts the provideCryptPassword request to and from JSON. internalWrite puts the two string
 * fields into the buffer and hands the ClientInfo to the output stream. internalRead restores all
 * three from the current JSON object under the same keys.
 */
package de.brivetor.ix.client;

import byps.BBufferJson;
import byps.BException;
import byps.BInputJson;
import byps.BJsonObject;
import byps.BOutputJson;
import byps.BSerializer;
import byps.JSerializer_Object;

public class JSerializer_515214142 extends JSerializer_Object {
  public static final BSerializer instance = new JSerializer_515214142();

  /**
   * Uses this serializer's own type id. The int constructor lets a subclass pass a different one.
   */
  public JSerializer_515214142() {
    super(515214142);
  }

  public JSerializer_515214142(int typeId) {
    super(typeId);
  }

  @Override
  public void internalWrite(Object object, BOutputJson bout, BBufferJson bbuf) throws BException {
    BRequest_IXServicePortIF_provideCryptPassword obj = (BRequest_IXServicePortIF_provideCryptPassword) object;   
    bbuf.putString("encryptionSet", obj.encryptionSet);
    bbuf.putString("pwd", obj.pwd);
    bout.writeObj("ci", obj.ci, false, null);

  }

  @Override
  public Object internalRead(Object object, BInputJson bin) throws BException {
    // A non-null object means the caller already created the instance. Only a freshly created
    // request goes through onObjectCreated before its fields are filled.
    BRequest_IXServicePortIF_provideCryptPassword obj = (BRequest_IXServicePortIF_provideCryptPassword) (object != null ? object : bin.onObjectCreated(new BRequest_IXServicePortIF_provideCryptPassword()));

    BJsonObject js = bin.currentObject;
    obj.encryptionSet = js.getString("encryptionSet");
    obj.pwd = js.getString("pwd");
    obj.ci = (ClientInfo)bin.readObj("ci", false, null);

    return obj;

  }

}
