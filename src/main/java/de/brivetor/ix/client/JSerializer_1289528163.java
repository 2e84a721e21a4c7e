/*
 * Converts a BRequest_IXServicePortIF_createUser to JSON and back. The string rightsAsUserId goes
 * directly into the buffer and the ClientInfo ci is a nested object. internalRead reads those same
 * two keys into a passed or newly created request.
 */
package de.brivetor.ix.client;

import byps.BBufferJson;
import byps.BException;
import byps.BInputJson;
import byps.BJsonObject;
import byps.BOutputJson;
import byps.BSerializer;
import byps.JSerializer_Object;

public class JSerializer_1289528163 extends JSerializer_Object {
  
  public static final BSerializer instance = new JSerializer_1289528163();

  public JSerializer_1289528163() {
    super(1289528163);
  }

  public JSerializer_1289528163( int typeId ) {
    super(typeId);
  }

  
  @Override
  public void internalWrite(Object  _obj, BOutputJson bout, BBufferJson bbuf) throws BException { 
    BRequest_IXServicePortIF_createUser obj = (BRequest_IXServicePortIF_createUser) _obj;
    // rightsAsUserId is a String, so it is paired with putString here and getString on read.
    bbuf.putString("rightsAsUserId", obj.rightsAsUserId);
    bout.writeObj("ci", obj.ci, false, null); 
  }

  @Override
  public Object internalRead(Object _obj, BInputJson bin) throws BException { 
    // Fills the caller's request in place, or a new one registered through bin.onObjectCreated.
    BRequest_IXServicePortIF_createUser obj = (BRequest_IXServicePortIF_createUser) (_obj != null ? _obj : bin.onObjectCreated(new BRequest_IXServicePortIF_createUser()));
    BJsonObject js = bin.currentObject;
    obj.rightsAsUserId = js.getString("rightsAsUserId");
    obj.ci = (ClientInfo) bin.readObj("ci", false, null);
    return obj;
  }    
}
