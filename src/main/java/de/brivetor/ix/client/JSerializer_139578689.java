/*
 * Carries a single long result. internalWrite puts it as a plain long under the key result, and
 * internalRead reads it back with getLong into a reused or newly registered BResult_6.
 */
package de.brivetor.ix.client;

import byps.BBufferJson;
import byps.BException;
import byps.BInputJson;
import byps.BJsonObject;
import byps.BOutputJson;
import byps.BSerializer;
import byps.JSerializer_Object;

public class JSerializer_139578689 extends JSerializer_Object
{
public static final BSerializer instance = new JSerializer_139578689();
public JSerializer_139578689() { super(139578689);}
public JSerializer_139578689(int typeId) { super(typeId);}

public void internalWrite(Object value, BOutputJson bout, BBufferJson bbuf) throws BException {
  BResult_6 obj = (BResult_6) value;
  // The cast and unboxing mean a null result throws NullPointerException and a non-Long result
  // throws ClassCastException.
  bbuf.putLong("result", (Long) obj.result);
}

public Object internalRead(Object value, BInputJson bin) throws BException {
  BResult_6 obj = (BResult_6) 
    (value != null ? value : bin.onObjectCreated(new BResult_6()));

  BJsonObject js = bin.currentObject;
  obj.result = js.getLong("result");
  return obj;
}
}
