/*
 * Maps the changeSordMask request to JSON. maskId is written as a plain string, and ci, editInfoZ
 * and sord as nested objects through bout.writeObj with no named serializer. internalRead reverses
 * this on a reused or newly registered request object, assigning each member by its key.
 */
package de.brivetor.ix.client;

import byps.BBufferJson;
import byps.BException;
import byps.BInputJson;
import byps.BJsonObject;
import byps.BOutputJson;
import byps.BSerializer;
import byps.JSerializer_Object;

public class JSerializer_1393938400 extends JSerializer_Object
{
public static final BSerializer instance = new JSerializer_1393938400();
public JSerializer_1393938400() { super(1393938400);}
public JSerializer_1393938400(int typeId) { super(typeId);}

public void internalWrite(Object value, BOutputJson bout, BBufferJson bbuf) throws BException {
  BRequest_IXServicePortIF_changeSordMask obj = (BRequest_IXServicePortIF_changeSordMask) value;
  // The plain string comes first and the nested objects after. internalRead looks up each member
  // by name, so the keys here and there have to agree.
  bbuf.putString("maskId", obj.maskId);
  bout.writeObj("ci", obj.ci, false, null);
  bout.writeObj("editInfoZ", obj.editInfoZ, false, null);
  bout.writeObj("sord", obj.sord, false, null);
}

public Object internalRead(Object value, BInputJson bin) throws BException {
  BRequest_IXServicePortIF_changeSordMask obj = (BRequest_IXServicePortIF_changeSordMask) 
    (value != null ? value : bin.onObjectCreated(new BRequest_IXServicePortIF_changeSordMask()));

  BJsonObject js = bin.currentObject;
  obj.maskId = js.getString("maskId");
  obj.ci = (ClientInfo) bin.readObj("ci", false, null);
  obj.editInfoZ = (EditInfoZ) bin.readObj("editInfoZ", false, null);
  // If the object under sord is of another type, this cast throws ClassCastException.
  obj.sord = (Sord) bin.readObj("sord", false, null);
  return obj;
}
}
