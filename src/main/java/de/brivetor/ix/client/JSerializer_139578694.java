/*
 * Carries a single boolean result. internalWrite puts it as a plain boolean under the key result,
 * and internalRead reads it back with getBoolean into a reused or newly registered BResult_1.
 */
package de.brivetor.ix.client;

import byps.BBufferJson;
import byps.BException;
import byps.BInputJson;
import byps.BJsonObject;
import byps.BOutputJson;
import byps.BSerializer;
import byps.JSerializer_Object;

public class JSerializer_139578694 extends JSerializer_Object
{
public static final BSerializer instance = new JSerializer_139578694();
public JSerializer_139578694() { super(139578694);}
public JSerializer_139578694(int typeId) { super(typeId);}

public void internalWrite(Object value, BOutputJson bout, BBufferJson bbuf) throws BException {
  BResult_1 obj = (BResult_1) value;
  // The cast and unboxing mean a null result throws NullPointerException and a non-Boolean result
  // throws ClassCastException.
  bbuf.putBoolean("result", (Boolean) obj.result);
}

public Object internalRead(Object value, BInputJson bin) throws BException {
  BResult_1 obj = (BResult_1) 
    (value != null ? value : bin.onObjectCreated(new BResult_1()));

  BJsonObject js = bin.currentObject;
  obj.result = js.getBoolean("result");
  return obj;
}
}
