/*
 * Maps the executeRegisteredFunction request to and from JSON. functionName is a plain string,
 * while any and ec are nested objects handed to writeObj and readObj with no explicit serializer.
 * Reading reuses a given instance or creates and registers a new one, then assigns each member
 * from its key.
 */
package de.brivetor.ix.client;

import byps.BBufferJson;
import byps.BException;
import byps.BInputJson;
import byps.BJsonObject;
import byps.BOutputJson;
import byps.BSerializer;
import byps.JSerializer_Object;

public class JSerializer_1363890826 extends JSerializer_Object
{
public static final BSerializer instance = new JSerializer_1363890826();
public JSerializer_1363890826() { super(1363890826);}
public JSerializer_1363890826(int typeId) { super(typeId);}

public void internalWrite(Object value, BOutputJson bout, BBufferJson bbuf) throws BException {
  BRequest_IXServerEvents_executeRegisteredFunction obj = (BRequest_IXServerEvents_executeRegisteredFunction) value;
  // Strings go straight into the buffer, while the nested objects go through bout.
  bbuf.putString("functionName", obj.functionName);
  bout.writeObj("any", obj.any, false, null);
  bout.writeObj("ec", obj.ec, false, null);
}

public Object internalRead(Object value, BInputJson bin) throws BException {
  BRequest_IXServerEvents_executeRegisteredFunction obj = (BRequest_IXServerEvents_executeRegisteredFunction) 
    (value != null ? value : bin.onObjectCreated(new BRequest_IXServerEvents_executeRegisteredFunction()));

  BJsonObject js = bin.currentObject;
  obj.functionName = js.getString("functionName");
  obj.any = (Any) bin.readObj("any", false, null);
  // The object read under ec has to be an IXServerEventsContext, or the cast throws
  // ClassCastException.
  obj.ec = (IXServerEventsContext) bin.readObj("ec", false, null);
  return obj;
}
}
