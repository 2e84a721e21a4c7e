/*
 * Converts the findClose request to JSON and back: the searchId string plus a nested ClientInfo
 * under ci.
 */
package de.brivetor.ix.client;

import byps.BBufferJson;
import byps.BException;
import byps.BInputJson;
import byps.BJsonObject;
import byps.BOutputJson;
import byps.BSerializer;
import byps.JSerializer_Object;

public class JSerializer_928687287 extends JSerializer_Object {
  public static final BSerializer instance = new JSerializer_928687287();

  public JSerializer_928687287() {
    super(928687287);
  }
  
  public JSerializer_928687287(int typeId) {
    super(typeId);
  }
  
  @Override
  public void internalWrite(Object value, BOutputJson bout, BBufferJson bbuf) throws BException {
    BRequest_IXServicePortIF_findClose obj = (BRequest_IXServicePortIF_findClose) value;
    bbuf.putString("searchId", obj.searchId);
    // The nested ClientInfo is handed to writeObj with no explicit serializer, and internalRead
    // reads it the same way under the same key before casting it.
    bout.writeObj("ci", obj.ci, false, null);
  }

  @Override
  public Object internalRead(Object value, BInputJson bin) throws BException {
    // A non-null value is filled in place; otherwise a new request is created and registered.
    BRequest_IXServicePortIF_findClose obj = (BRequest_IXServicePortIF_findClose) ((value!=null) ? value : bin.onObjectCreated(new BRequest_IXServicePortIF_findClose()));
    BJsonObject js = bin.currentObject;
    obj.searchId = js.getString("searchId");
    obj.ci = (ClientInfo) bin.readObj("ci", false, null);
    return obj;
  }

}
