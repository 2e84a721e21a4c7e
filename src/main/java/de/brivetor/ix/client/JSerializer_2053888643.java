/*
 * Maps PurgeStatus to JSON under type id 2053888643. It layers four fields on top of those handled
 * by the parent serializer JSerializer_175726414: errorMessage and lastPurgeTime as strings,
 * isRunning as a boolean and numberOfDocsPurged as an int.
 */
package de.brivetor.ix.client;

import byps.BBufferJson;
import byps.BException;
import byps.BInputJson;
import byps.BJsonObject;
import byps.BOutputJson;
import byps.BSerializer;

public class JSerializer_2053888643 extends JSerializer_175726414 {

  public final static BSerializer instance = new JSerializer_2053888643();

  public JSerializer_2053888643() {
    super(2053888643);
  }

  public JSerializer_2053888643(int typeId) {
    super(typeId);
  }

  @Override
  public void internalWrite(Object objin, BOutputJson bout, BBufferJson bbuf) throws BException {
    PurgeStatus obj = (PurgeStatus) objin;
    // Runs before this class's own fields, so all levels share one buffer.
    super.internalWrite(objin, bout, bbuf);
    bbuf.putString("errorMessage", obj.errorMessage);
    bbuf.putBoolean("isRunning", obj.isRunning);
    bbuf.putString("lastPurgeTime", obj.lastPurgeTime);
    bbuf.putInt("numberOfDocsPurged", obj.numberOfDocsPurged);
  }

  @Override
  public Object internalRead(Object objin, BInputJson bin) throws BException {
    // Fills an instance passed by a subclass reader; otherwise a new PurgeStatus is created and
    // registered through bin.onObjectCreated before reading.
    PurgeStatus obj = (PurgeStatus) (objin != null
        ? objin
        : bin.onObjectCreated(new PurgeStatus()));
    super.internalRead(obj, bin);
    final BJsonObject js = bin.currentObject;

    obj.errorMessage = js.getString("errorMessage");
    obj.isRunning = js.getBoolean("isRunning");
    // lastPurgeTime is carried as a plain string; this serializer does no date handling.
    obj.lastPurgeTime = js.getString("lastPurgeTime");
    obj.numberOfDocsPurged = js.getInt("numberOfDocsPurged");

    return obj;
  }

}
