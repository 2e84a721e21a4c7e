/*
 * Wraps a SubsInfo array result, written and read under the key result through the shared
 * JSerializer_105830886 instance.
 */
package de.brivetor.ix.client;

import byps.BBufferJson;
import byps.BException;
import byps.BInputJson;
import byps.BJsonObject;
import byps.BOutputJson;
import byps.BSerializer;
import byps.JSerializer_Object;

public class JSerializer_1366049664 extends JSerializer_Object
{
public static final BSerializer instance = new JSerializer_1366049664();
public JSerializer_1366049664() { super(1366049664);}
public JSerializer_1366049664(int typeId) { super(typeId);}

public void internalWrite(Object value, BOutputJson bout, BBufferJson bbuf) throws BException {
  BResult_105830886 obj = (BResult_105830886) value;
  // The array serializer is named explicitly, and internalRead passes the same instance so both
  // sides handle the elements alike.
  bout.writeObj("result", obj.result, false, JSerializer_105830886.instance);
}

public Object internalRead(Object value, BInputJson bin) throws BException {
  // A non-null value is filled in place; otherwise a new instance is created and registered with
  // bin before reading.
  BResult_105830886 obj = (BResult_105830886) 
    (value != null ? value : bin.onObjectCreated(new BResult_105830886()));

  BJsonObject js = bin.currentObject;
  // The SubsInfo[] cast has to agree with what JSerializer_105830886 yields.
  obj.result = (SubsInfo[]) bin.readObj("result", false, JSerializer_105830886.instance);
  return obj;
}
}
