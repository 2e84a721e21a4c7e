/*
 * Converts a BRequest_IXServicePortIF_getDebuggerPort to JSON and back. Its only field, ci, is
 * written and read as a nested object under the key "ci", and no explicit serializer is passed for
 * it.
 */
package de.brivetor.ix.client;

import byps.BBufferJson;
import byps.BException;
import byps.BInputJson;
import byps.BJsonObject;
import byps.BOutputJson;
import byps.BSerializer;
import byps.JSerializer_Object;

public class JSerializer_1274938050 extends JSerializer_Object {
  
  /**
   * A single shared instance that callers can use instead of constructing a new serializer each
   * time.
   */
  public static final BSerializer instance = new JSerializer_1274938050();

  public JSerializer_1274938050() {
    super(1274938050);
  }

  /**
   * Lets a caller use this same field mapping under a number other than 1274938050.
   */
  public JSerializer_1274938050( int typeId ) {
    super(typeId);
  }

  
  @Override
  public void internalWrite(Object  _obj, BOutputJson bout, BBufferJson bbuf) throws BException { 
    BRequest_IXServicePortIF_getDebuggerPort obj = (BRequest_IXServicePortIF_getDebuggerPort) _obj;
    bout.writeObj("ci", obj.ci, false, null); 
  }

  @Override
  public Object internalRead(Object _obj, BInputJson bin) throws BException { 
    // If an object is passed in, it is filled in place. Otherwise a new request is created, handed
    // to bin.onObjectCreated, and the returned value is cast and filled.
    BRequest_IXServicePortIF_getDebuggerPort obj = (BRequest_IXServicePortIF_getDebuggerPort) (_obj != null ? _obj : bin.onObjectCreated(new BRequest_IXServicePortIF_getDebuggerPort()));
    BJsonObject js = bin.currentObject;
    obj.ci = (ClientInfo) bin.readObj("ci", false, null);
    return obj;
  }    
}
