/*
 * Serializes QueryJobProtocolInfo on top of the JSerializer_175726414 base. Super handles the
 * inherited members first, then four own members are put as plain string and int values. Reading
 * lets the base fill the same instance, then takes each own key from the current JSON object.
 */
package de.brivetor.ix.client;

import byps.BBufferJson;
import byps.BException;
import byps.BInputJson;
import byps.BJsonObject;
import byps.BOutputJson;
import byps.BSerializer;

public class JSerializer_1362638222 extends JSerializer_175726414
{
public static final BSerializer instance = new JSerializer_1362638222();
public JSerializer_1362638222() { super(1362638222);}
public JSerializer_1362638222(int typeId) { super(typeId);}

@Override
public void internalWrite(Object value, BOutputJson bout, BBufferJson bbuf) throws BException {
  QueryJobProtocolInfo obj = (QueryJobProtocolInfo) value;
  // Runs before the own keys so the base members come first; without it the inherited members
  // would be left out of the output.
  super.internalWrite(value, bout, bbuf);

  bbuf.putString("jobGuid", obj.jobGuid);
  bbuf.putInt("level", obj.level);
  bbuf.putString("startDateISO", obj.startDateISO);
  bbuf.putInt("startEventId", obj.startEventId);
}

@Override
public Object internalRead(Object value, BInputJson bin) throws BException {
  QueryJobProtocolInfo obj = (QueryJobProtocolInfo) 
    (value != null ? value : bin.onObjectCreated(new QueryJobProtocolInfo()));
  // Passes obj, not value, so that when value was null the base reads into the instance just
  // created here.
  super.internalRead(obj, bin);

  BJsonObject js = bin.currentObject;
  obj.jobGuid = js.getString("jobGuid");
  obj.level = js.getInt("level");
  obj.startDateISO = js.getString("startDateISO");
  obj.startEventId = js.getInt("startEventId");
  return obj;
}
}
