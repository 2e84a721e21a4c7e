/*
 * Wraps a single UserProfile result: internalWrite emits it under the key result, and internalRead
 * restores it into a reused or newly registered BResult_1401065069.
 */
package de.brivetor.ix.client;

import byps.BBufferJson;
import byps.BException;
import byps.BInputJson;
import byps.BJsonObject;
import byps.BOutputJson;
import byps.BSerializer;
import byps.JSerializer_Object;

public class JSerializer_1364135521 extends JSerializer_Object
{
public static final BSerializer instance = new JSerializer_1364135521();
public JSerializer_1364135521() { super(1364135521);}
public JSerializer_1364135521(int typeId) { super(typeId);}

public void internalWrite(Object value, BOutputJson bout, BBufferJson bbuf) throws BException {
  BResult_1401065069 obj = (BResult_1401065069) value;
  // result is the only member, and internalRead looks it up under the same key.
  bout.writeObj("result", obj.result, false, null);
}

public Object internalRead(Object value, BInputJson bin) throws BException {
  BResult_1401065069 obj = (BResult_1401065069) 
    (value != null ? value : bin.onObjectCreated(new BResult_1401065069()));

  BJsonObject js = bin.currentObject;
  // Any object under result that is not a UserProfile makes this cast throw ClassCastException.
  obj.result = (UserProfile) bin.readObj("result", false, null);
  return obj;
}
}
