/*
 * Converts AnyC objects to and from JSON for the byps framework under type id 908393697. Writing
 * emits a fixed set of named integer constants and no fields taken from the object. Reading only
 * creates or reuses the AnyC instance and returns it.
 */
package de.brivetor.ix.client;

import byps.BBufferJson;
import byps.BException;
import byps.BInputJson;
import byps.BJsonObject;
import byps.BOutputJson;
import byps.BSerializer;
import byps.JSerializer_Object;

public class JSerializer_908393697 extends JSerializer_Object {
  public static final BSerializer instance = new JSerializer_908393697();

  public JSerializer_908393697() {
    super(908393697);
  }
  
  public JSerializer_908393697(int typeId) {
    super(typeId);
  }
  
  @Override
  public void internalWrite(Object value, BOutputJson bout, BBufferJson bbuf) throws BException {
    AnyC obj = (AnyC) value;
    bbuf.putInt("TYPE_ARRAY_ANY", 1002);
    bbuf.putInt("TYPE_ARRAY_BYTE", 1001);
    bbuf.putInt("TYPE_BOOLEAN", 1);
    bbuf.putInt("TYPE_DOUBLE", 7);
    bbuf.putInt("TYPE_HANDLE", 10);
    bbuf.putInt("TYPE_INT", 5);
    bbuf.putInt("TYPE_LONG", 6);
    bbuf.putInt("TYPE_OBJECT", 0);
    bbuf.putInt("TYPE_STRING", 8);
  }

  @Override
  public Object internalRead(Object value, BInputJson bin) throws BException {
    // When the caller passes no target, a new AnyC is registered through onObjectCreated before it
    // is returned; a supplied value is returned unchanged.
    AnyC obj = (AnyC) ((value!=null) ? value : bin.onObjectCreated(new AnyC()));
    BJsonObject js = bin.currentObject;
    return obj;
  }

}
