/*
 * Carries a ConfigFileZ as the base-class members plus a single bit set stored under the key
 * "_bs". Both methods handle the base members first and then the bit set, so the two sides stay
 * symmetric.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.json.JsonDataStream;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.json.JSONException;
import org.json.JSONObject;

public class JsonSerializeConfigFileZ extends JsonSerializeValueClass {
  
  private Log log = LogFactory.getLog(ConfigFileZ.class);
  
  public Object createObject() throws InstantiationException, IllegalAccessException {
    return new ConfigFileZ();
  }

  public Object createArray(int size) throws InstantiationException, IllegalAccessException {
    return new ConfigFileZ[size];
  }

  public void serialize(JsonDataStream.Output os, JSONObject jsObj, Object obj) throws JSONException {
    super.serialize(os, jsObj, obj);
    ConfigFileZ o = (ConfigFileZ) obj;
    // The field is named bset but its JSON key is "_bs", and deserialize must read that exact key
    // for the value to come back.
    os.writeBitset(jsObj, "_bs", o.bset);
  }

  public void deserialize(JsonDataStream.Input is, JSONObject jsObj, Object obj) throws JSONException {
    if (log.isDebugEnabled()) { log.debug("deserialize("); }
    super.deserialize(is, jsObj, obj);
    ConfigFileZ o = (ConfigFileZ) obj;
    if (log.isDebugEnabled()) { log.debug("read member _bs"); }
    o.bset = is.readBitset(jsObj, "_bs");
    if (log.isDebugEnabled()) { log.debug(")deserialize"); }
  }
}
