/*
 * Converts a BRequest_IXServicePortIF_findFirstSubscriptions to JSON and back. The int max is
 * stored directly, followed by three nested objects (ci, findInfo and subsZ), each with a null
 * serializer argument. On read the nested values are cast to ClientInfo, FindSubscriptionInfo and
 * SubscriptionZ and set in that same order.
 */
package de.brivetor.ix.client;

import byps.BBufferJson;
import byps.BException;
import byps.BInputJson;
import byps.BJsonObject;
import byps.BOutputJson;
import byps.BSerializer;
import byps.JSerializer_Object;

public class JSerializer_1290105973 extends JSerializer_Object {
  
  public static final BSerializer instance = new JSerializer_1290105973();

  public JSerializer_1290105973() {
    super(1290105973);
  }

  public JSerializer_1290105973( int typeId ) {
    super(typeId);
  }

  
  @Override
  public void internalWrite(Object  _obj, BOutputJson bout, BBufferJson bbuf) throws BException { 
    BRequest_IXServicePortIF_findFirstSubscriptions obj = (BRequest_IXServicePortIF_findFirstSubscriptions) _obj;
    // max is a primitive int and goes into the buffer as a plain value, not through bout.
    bbuf.putInt("max", obj.max);
    bout.writeObj("ci", obj.ci, false, null);
    bout.writeObj("findInfo", obj.findInfo, false, null);
    bout.writeObj("subsZ", obj.subsZ, false, null); 
  }

  @Override
  public Object internalRead(Object _obj, BInputJson bin) throws BException { 
    BRequest_IXServicePortIF_findFirstSubscriptions obj = (BRequest_IXServicePortIF_findFirstSubscriptions) (_obj != null ? _obj : bin.onObjectCreated(new BRequest_IXServicePortIF_findFirstSubscriptions()));
    BJsonObject js = bin.currentObject;
    obj.max = js.getInt("max");
    obj.ci = (ClientInfo) bin.readObj("ci", false, null);
    // The casts on this line and the next throw ClassCastException if a non-null decoded value has
    // a different type.
    obj.findInfo = (FindSubscriptionInfo) bin.readObj("findInfo", false, null);
    obj.subsZ = (SubscriptionZ) bin.readObj("subsZ", false, null);
    return obj;
  }    
}
