/*
 * Serializes an AlertC by writing the AlertDataC keys first, then a fixed table of int constants
 * that never come from the object. The constants fall into two groups: MASK values that are single
 * bits and can be combined, and codes numbered consecutively from 1 to 10. deserialize only
 * delegates to the parent, since the constants need no reading back.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.json.JsonDataStream;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.json.JSONObject;

public class JsonSerializeAlertC extends JsonSerializeAlertDataC {
  private Log log = LogFactory.getLog(AlertC.class);

  public Object createObject() throws InstantiationException, IllegalAccessException {
    return new AlertC ();
  }

  public Object createArray(int count) throws InstantiationException, IllegalAccessException {
    return new AlertC[count];
  }

  public void serialize(JsonDataStream.Output os, JSONObject jsObj, Object obj)  throws org.json.JSONException {
    super.serialize(os, jsObj, obj);
    // Each MASK value is a distinct power of two, so any OR of them is unique; for example MASKWV
    // | MASKPOST = 16 + 32 = 48.
    os.writeInt(jsObj, "MASKALARM", 1);
    os.writeInt(jsObj, "MASKWV", 16);
    os.writeInt(jsObj, "MASKPOST", 32);
    os.writeInt(jsObj, "MASKWF", 64);
    os.writeInt(jsObj, "MASKSONST", 128);
    os.writeInt(jsObj, "MASKVERT", 256);
    os.writeInt(jsObj, "MASKWVEDMSG", 4096);
    os.writeInt(jsObj, "MASKWVDELMSG", 8192);
    // These codes are consecutive integers, not bits. WVSEEN shares the value 1 with MASKALARM, so
    // a bare 1 does not tell which group it belongs to.
    os.writeInt(jsObj, "WVSEEN", 1);
    os.writeInt(jsObj, "WVDELETED", 2);
    os.writeInt(jsObj, "WVEDITED", 3);
    os.writeInt(jsObj, "POSTMOVE", 4);
    os.writeInt(jsObj, "WFSTART", 5);
    os.writeInt(jsObj, "WFARRIVED", 6);
    os.writeInt(jsObj, "MESSAGE", 7);
    os.writeInt(jsObj, "NEWVERT", 8);
    os.writeInt(jsObj, "DELVERT", 9);
    os.writeInt(jsObj, "REPLERR", 10);
  }
  
  public void deserialize(JsonDataStream.Input is, JSONObject jsObj, Object obj) throws org.json.JSONException {
    if(log.isDebugEnabled()) log.debug("deserialize(");
    super.deserialize(is, jsObj, obj);
    if(log.isDebugEnabled()) log.debug(")deserialize");
  }
}
