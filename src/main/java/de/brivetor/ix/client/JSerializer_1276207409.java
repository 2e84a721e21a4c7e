/*
 * Converts a BRequest_IXServicePortIF_deleteEventBusSubscriber to JSON and back. The long subsId
 * goes straight into the buffer, and the ClientInfo ci is written as a nested object. internalRead
 * looks up the same two keys, so renaming a key in one method without the other breaks the round
 * trip.
 */
package de.brivetor.ix.client;

import byps.BBufferJson;
import byps.BException;
import byps.BInputJson;
import byps.BJsonObject;
import byps.BOutputJson;
import byps.BSerializer;
import byps.JSerializer_Object;

public class JSerializer_1276207409 extends JSerializer_Object {
  
  public static final BSerializer instance = new JSerializer_1276207409();

  public JSerializer_1276207409() {
    super(1276207409);
  }

  public JSerializer_1276207409( int typeId ) {
    super(typeId);
  }

  
  @Override
  public void internalWrite(Object  _obj, BOutputJson bout, BBufferJson bbuf) throws BException { 
    BRequest_IXServicePortIF_deleteEventBusSubscriber obj = (BRequest_IXServicePortIF_deleteEventBusSubscriber) _obj;
    // subsId is a primitive long, so it goes through bbuf.putLong rather than bout.writeObj; the
    // read side mirrors this with js.getLong.
    bbuf.putLong("subsId", obj.subsId);
    bout.writeObj("ci", obj.ci, false, null); 
  }

  @Override
  public Object internalRead(Object _obj, BInputJson bin) throws BException { 
    // Reuses the caller's object when one is given. Otherwise it registers a fresh request through
    // bin.onObjectCreated before any field is read.
    BRequest_IXServicePortIF_deleteEventBusSubscriber obj = (BRequest_IXServicePortIF_deleteEventBusSubscriber) (_obj != null ? _obj : bin.onObjectCreated(new BRequest_IXServicePortIF_deleteEventBusSubscriber()));
    BJsonObject js = bin.currentObject;
    obj.subsId = js.getLong("subsId");
    obj.ci = (ClientInfo) bin.readObj("ci", false, null);
    return obj;
  }    
}
