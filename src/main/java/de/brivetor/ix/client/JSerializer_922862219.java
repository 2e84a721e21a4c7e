/*
 * Converts the request for cookKeyword to JSON and back: the string kwid plus a nested ClientInfo
 * under the key ci.
 */
package de.brivetor.ix.client;

import byps.BBufferJson;
import byps.BException;
import byps.BInputJson;
import byps.BJsonObject;
import byps.BOutputJson;
import byps.BSerializer;
import byps.JSerializer_Object;

public class JSerializer_922862219 extends JSerializer_Object {
  public static final BSerializer instance = new JSerializer_922862219();

  public JSerializer_922862219() {
    super(922862219);
  }
  
  public JSerializer_922862219(int typeId) {
    super(typeId);
  }
  
  @Override
  public void internalWrite(Object value, BOutputJson bout, BBufferJson bbuf) throws BException {
    BRequest_IXServicePortIF_cookKeyword obj = (BRequest_IXServicePortIF_cookKeyword) value;
    bbuf.putString("kwid", obj.kwid);
    // ci goes through writeObj without a named serializer, so the stream chooses how the nested
    // ClientInfo is written; internalRead casts the result back to ClientInfo.
    bout.writeObj("ci", obj.ci, false, null);
  }

  @Override
  public Object internalRead(Object value, BInputJson bin) throws BException {
    // A supplied value is filled in place; otherwise a new request is registered through
    // onObjectCreated.
    BRequest_IXServicePortIF_cookKeyword obj = (BRequest_IXServicePortIF_cookKeyword) ((value!=null) ? value : bin.onObjectCreated(new BRequest_IXServicePortIF_cookKeyword()));
    BJsonObject js = bin.currentObject;
    obj.kwid = js.getString("kwid");
    obj.ci = (ClientInfo) bin.readObj("ci", false, null);
    return obj;
  }

}
