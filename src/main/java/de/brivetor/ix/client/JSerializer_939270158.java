/*
 * Converts the getAclAccess request to JSON and back. It holds two nested objects, an
 * AclAccessInfo under aai and a ClientInfo under ci, and no scalar fields.
 */
package de.brivetor.ix.client;

import byps.BBufferJson;
import byps.BException;
import byps.BInputJson;
import byps.BJsonObject;
import byps.BOutputJson;
import byps.BSerializer;
import byps.JSerializer_Object;

public class JSerializer_939270158 extends JSerializer_Object {
  public static final BSerializer instance = new JSerializer_939270158();

  public JSerializer_939270158() {
    super(939270158);
  }
  
  public JSerializer_939270158(int typeId) {
    super(typeId);
  }
  
  @Override
  public void internalWrite(Object value, BOutputJson bout, BBufferJson bbuf) throws BException {
    BRequest_IXServicePortIF_getAclAccess obj = (BRequest_IXServicePortIF_getAclAccess) value;
    // Both nested values go through writeObj with no explicit serializer, leaving type handling to
    // the stream; the read side casts them back to AclAccessInfo and ClientInfo.
    bout.writeObj("aai", obj.aai, false, null);
    bout.writeObj("ci", obj.ci, false, null);
  }

  @Override
  public Object internalRead(Object value, BInputJson bin) throws BException {
    // A supplied value is filled in place; otherwise a new request is created and registered.
    BRequest_IXServicePortIF_getAclAccess obj = (BRequest_IXServicePortIF_getAclAccess) ((value!=null) ? value : bin.onObjectCreated(new BRequest_IXServicePortIF_getAclAccess()));
    BJsonObject js = bin.currentObject;
    obj.aai = (AclAccessInfo) bin.readObj("aai", false, null);
    obj.ci = (ClientInfo) bin.readObj("ci", false, null);
    return obj;
  }

}
