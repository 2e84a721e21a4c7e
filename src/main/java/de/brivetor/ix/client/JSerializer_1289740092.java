/*
 * Converts a BRequest_IXServicePortIF_createNote to JSON and back. It has one string, objId,
 * stored directly, and the nested ClientInfo ci. internalRead restores both into the passed
 * request or a new one.
 */
package de.brivetor.ix.client;

import byps.BBufferJson;
import byps.BException;
import byps.BInputJson;
import byps.BJsonObject;
import byps.BOutputJson;
import byps.BSerializer;
import byps.JSerializer_Object;

public class JSerializer_1289740092 extends JSerializer_Object {
  
  public static final BSerializer instance = new JSerializer_1289740092();

  public JSerializer_1289740092() {
    super(1289740092);
  }

  public JSerializer_1289740092( int typeId ) {
    super(typeId);
  }

  
  @Override
  public void internalWrite(Object  _obj, BOutputJson bout, BBufferJson bbuf) throws BException { 
    BRequest_IXServicePortIF_createNote obj = (BRequest_IXServicePortIF_createNote) _obj;
    // objId is a String in this request, while ReportInfo's objId is an int. Each serializer has
    // to use the put and get pair that matches its own field type.
    bbuf.putString("objId", obj.objId);
    bout.writeObj("ci", obj.ci, false, null); 
  }

  @Override
  public Object internalRead(Object _obj, BInputJson bin) throws BException { 
    // A null _obj makes this method create a new request and register it with bin.onObjectCreated.
    BRequest_IXServicePortIF_createNote obj = (BRequest_IXServicePortIF_createNote) (_obj != null ? _obj : bin.onObjectCreated(new BRequest_IXServicePortIF_createNote()));
    BJsonObject js = bin.currentObject;
    obj.objId = js.getString("objId");
    obj.ci = (ClientInfo) bin.readObj("ci", false, null);
    return obj;
  }    
}
