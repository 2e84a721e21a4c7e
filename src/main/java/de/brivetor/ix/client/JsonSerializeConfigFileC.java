/*
 * Publishes ConfigFileC's constants into a JSONObject: seven directory name strings, five
 * single-bit member masks with their union, and the two predefined member sets held as static
 * fields of ConfigFileC. serialize ignores its obj argument. deserialize only logs entry and exit,
 * so none of these values are read back into an object.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.json.JsonDataStream;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.json.JSONException;
import org.json.JSONObject;

public class JsonSerializeConfigFileC implements JsonDataStream.Serialize {
  
  private Log log = LogFactory.getLog(ConfigFileC.class);
  
  public Object createObject() throws InstantiationException, IllegalAccessException {
    return new ConfigFileC();
  }

  public Object createArray(int size) throws InstantiationException, IllegalAccessException {
    return new ConfigFileC[size];
  }

  public void serialize(JsonDataStream.Output os, JSONObject jsObj, Object obj) throws JSONException {
    os.writeString(jsObj, "COLD", "cold");
    os.writeString(jsObj, "ELO_SCRIPTS", "eloscripts");
    os.writeString(jsObj, "INIT_DATA", "initdata");
    os.writeString(jsObj, "POSTBOX", "postbox");
    os.writeString(jsObj, "CHECKOUT", "checkout");
    os.writeString(jsObj, "TEMPLATE", "template");
    os.writeString(jsObj, "VIEWER_POSTBOX", "viewerpostbox");
    // The masks are successive powers of two, one bit per member, so any subset is formed with
    // bitwise OR, for example mbName | mbSize = 1 | 8 = 9.
    os.writeBitset(jsObj, "mbName", 1L);
    os.writeBitset(jsObj, "mbFileData", 2L);
    os.writeBitset(jsObj, "mbLastModified", 4L);
    os.writeBitset(jsObj, "mbSize", 8L);
    os.writeBitset(jsObj, "mbUrl", 16L);
    // 31 is 1 | 2 | 4 | 8 | 16, with every mask above set at once.
    os.writeBitset(jsObj, "mbAllMembers", 31L);
    os.writeObject(jsObj, "mbAll", ConfigFileC.mbAll);
    os.writeObject(jsObj, "mbNoFileData", ConfigFileC.mbNoFileData);
  }

  public void deserialize(JsonDataStream.Input is, JSONObject jsObj, Object obj) throws JSONException {
    if (log.isDebugEnabled()) { log.debug("deserialize("); }
    if (log.isDebugEnabled()) { log.debug(")deserialize"); }
  }
}
