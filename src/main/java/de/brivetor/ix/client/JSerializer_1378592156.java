/*
 * Writes and reads the two int members lnComment and lnVersion of WFVersionC as plain JSON values
 * under their own names. Reading reuses a supplied instance or registers a new one first.
 */
package de.brivetor.ix.client;

import byps.BBufferJson;
import byps.BException;
import byps.BInputJson;
import byps.BJsonObject;
import byps.BOutputJson;
import byps.BSerializer;
import byps.JSerializer_Object;

public class JSerializer_1378592156 extends JSerializer_Object
{
public static final BSerializer instance = new JSerializer_1378592156();
public JSerializer_1378592156() { super(1378592156);}
public JSerializer_1378592156(int typeId) { super(typeId);}

public void internalWrite(Object value, BOutputJson bout, BBufferJson bbuf) throws BException {
  WFVersionC obj = (WFVersionC) value;
  bbuf.putInt("lnComment", obj.lnComment);
  // Both values go into the buffer directly as ints, and internalRead takes them back with getInt
  // under the same keys.
  bbuf.putInt("lnVersion", obj.lnVersion);
}

public Object internalRead(Object value, BInputJson bin) throws BException {
  WFVersionC obj = (WFVersionC) 
    (value != null ? value : bin.onObjectCreated(new WFVersionC()));

  BJsonObject js = bin.currentObject;
  obj.lnComment = js.getInt("lnComment");
  obj.lnVersion = js.getInt("lnVersion");
  return obj;
}
}
