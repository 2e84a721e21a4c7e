/*
 * Round-trips a ControlBackupInfo as the base-class members plus its int mode under the key
 * "mode". Both methods work on the same JSONObject and handle the base class before mode.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.json.JsonDataStream;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.json.JSONException;
import org.json.JSONObject;

public class JsonSerializeControlBackupInfo extends JsonSerializeValueClass {
  
  private Log log = LogFactory.getLog(ControlBackupInfo.class);
  
  public Object createObject() throws InstantiationException, IllegalAccessException {
    return new ControlBackupInfo();
  }

  public Object createArray(int size) throws InstantiationException, IllegalAccessException {
    return new ControlBackupInfo[size];
  }

  public void serialize(JsonDataStream.Output os, JSONObject jsObj, Object obj) throws JSONException {
    super.serialize(os, jsObj, obj);
    ControlBackupInfo o = (ControlBackupInfo) obj;
    // mode is the only member added on top of the base members, so any new member needs a write
    // here and a matching read in deserialize.
    os.writeInt(jsObj, "mode", o.mode);
  }

  public void deserialize(JsonDataStream.Input is, JSONObject jsObj, Object obj) throws JSONException {
    if (log.isDebugEnabled()) { log.debug("deserialize("); }
    super.deserialize(is, jsObj, obj);
    ControlBackupInfo o = (ControlBackupInfo) obj;
    if (log.isDebugEnabled()) { log.debug("read member mode"); }
    // The key must be the same "mode" string that serialize writes.
    o.mode = is.readInt(jsObj, "mode");
    if (log.isDebugEnabled()) { log.debug(")deserialize"); }
  }
}
