/*
 * Serializes MapHead on the JSerializer_175726414 base. Super handles the inherited members, then
 * three strings and two ints are put as plain values. Reading first lets the base fill the
 * instance, then assigns TStamp, id, lockId, objId and guid from the current JSON object.
 */
package de.brivetor.ix.client;

import byps.BBufferJson;
import byps.BException;
import byps.BInputJson;
import byps.BJsonObject;
import byps.BOutputJson;
import byps.BSerializer;

public class JSerializer_1379783697 extends JSerializer_175726414
{
public static final BSerializer instance = new JSerializer_1379783697();
public JSerializer_1379783697() { super(1379783697);}
public JSerializer_1379783697(int typeId) { super(typeId);}

@Override
public void internalWrite(Object value, BOutputJson bout, BBufferJson bbuf) throws BException {
  MapHead obj = (MapHead) value;
  // Runs before the own keys are put, matching the base-first order in internalRead.
  super.internalWrite(value, bout, bbuf);

  bbuf.putString("TStamp", obj.TStamp);
  bbuf.putString("id", obj.id);
  bbuf.putInt("lockId", obj.lockId);
  bbuf.putInt("objId", obj.objId);
  bbuf.putString("guid", obj.guid);
}

@Override
public Object internalRead(Object value, BInputJson bin) throws BException {
  MapHead obj = (MapHead) 
    (value != null ? value : bin.onObjectCreated(new MapHead()));
  // Uses obj so that base and own members land in one instance even when value was null.
  super.internalRead(obj, bin);

  BJsonObject js = bin.currentObject;
  obj.TStamp = js.getString("TStamp");
  obj.id = js.getString("id");
  obj.lockId = js.getInt("lockId");
  obj.objId = js.getInt("objId");
  obj.guid = js.getString("guid");
  return obj;
}
}
