/*
 * Carries a single int result. internalWrite puts it as a plain int under the key result, and
 * internalRead reads it back with getInt into a reused or newly registered BResult_5.
 */
package de.brivetor.ix.client;

import byps.BBufferJson;
import byps.BException;
import byps.BInputJson;
import byps.BJsonObject;
import byps.BOutputJson;
import byps.BSerializer;
import byps.JSerializer_Object;

public class JSerializer_139578690 extends JSerializer_Object
{
public static final BSerializer instance = new JSerializer_139578690();
public JSerializer_139578690() { super(139578690);}
public JSerializer_139578690(int typeId) { super(typeId);}

public void internalWrite(Object value, BOutputJson bout, BBufferJson bbuf) throws BException {
  BResult_5 obj = (BResult_5) value;
  // The cast and unboxing mean a null result throws NullPointerException and a non-Integer result
  // throws ClassCastException.
  bbuf.putInt("result", (Integer) obj.result);
}

public Object internalRead(Object value, BInputJson bin) throws BException {
  BResult_5 obj = (BResult_5) 
    (value != null ? value : bin.onObjectCreated(new BResult_5()));

  BJsonObject js = bin.currentObject;
  obj.result = js.getInt("result");
  return obj;
}
}
