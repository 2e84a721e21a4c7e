/*
 * Writes the four backup control mode constants into a JSONObject after the base-class members.
 * obj is passed only to the base class. deserialize restores the base members and reads none of
 * the constants back.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.json.JsonDataStream;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.json.JSONException;
import org.json.JSONObject;

public class JsonSerializeControlBackupInfoC extends JsonSerializeValueClass {
  
  private Log log = LogFactory.getLog(ControlBackupInfoC.class);
  
  public Object createObject() throws InstantiationException, IllegalAccessException {
    return new ControlBackupInfoC();
  }

  public Object createArray(int size) throws InstantiationException, IllegalAccessException {
    return new ControlBackupInfoC[size];
  }

  public void serialize(JsonDataStream.Output os, JSONObject jsObj, Object obj) throws JSONException {
    super.serialize(os, jsObj, obj);
    // The values run consecutively from MODE_STATUS at 0 to MODE_STOP at 3, and each one is
    // written under its own constant name as the key.
    os.writeInt(jsObj, "MODE_STATUS", 0);
    os.writeInt(jsObj, "MODE_START_BACKUP", 1);
    os.writeInt(jsObj, "MODE_START_BACKUP_PURGE", 2);
    os.writeInt(jsObj, "MODE_STOP", 3);
  }

  public void deserialize(JsonDataStream.Input is, JSONObject jsObj, Object obj) throws JSONException {
    if (log.isDebugEnabled()) { log.debug("deserialize("); }
    super.deserialize(is, jsObj, obj);
    if (log.isDebugEnabled()) { log.debug(")deserialize"); }
  }
}
