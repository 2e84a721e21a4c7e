/*
 * Serializes ActivityOptionC on top of the JSerializer_175726414 base. After the inherited
 * members, internalWrite emits five fixed integers whatever obj holds. internalRead restores only
 * the inherited part, so these five keys flow outward only.
 */
package de.brivetor.ix.client;

import byps.BBufferJson;
import byps.BException;
import byps.BInputJson;
import byps.BJsonObject;
import byps.BOutputJson;
import byps.BSerializer;

public class JSerializer_1364827052 extends JSerializer_175726414
{
public static final BSerializer instance = new JSerializer_1364827052();
public JSerializer_1364827052() { super(1364827052);}
public JSerializer_1364827052(int typeId) { super(typeId);}

@Override
public void internalWrite(Object value, BOutputJson bout, BBufferJson bbuf) throws BException {
  ActivityOptionC obj = (ActivityOptionC) value;
  super.internalWrite(value, bout, bbuf);

  // These are constants, not taken from obj, so every output of this type carries the same five
  // values.
  bbuf.putInt("ID_RECEIVER", 10);
  bbuf.putInt("ID_STATUS", 12);
  bbuf.putInt("ID_TRANS", 13);
  bbuf.putInt("ID_TYPE", 11);
  bbuf.putInt("ID_VALUE", 30);
}

@Override
public Object internalRead(Object value, BInputJson bin) throws BException {
  ActivityOptionC obj = (ActivityOptionC) 
    (value != null ? value : bin.onObjectCreated(new ActivityOptionC()));
  // Only the base members are read here; the five constant keys in the input are not looked at.
  super.internalRead(obj, bin);

  BJsonObject js = bin.currentObject;
  return obj;
}
}
