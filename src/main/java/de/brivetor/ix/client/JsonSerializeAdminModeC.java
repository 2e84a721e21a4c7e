/*
 * Emits the three AdminModeC constants as ints (ON is 1, OFF is 0, QUERY is -1) and never reads
 * the passed object. deserialize only logs entry and exit and leaves obj untouched, because these
 * values live in the code rather than in object state.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.json.JsonDataStream;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.json.JSONObject;

public class JsonSerializeAdminModeC implements JsonDataStream.Serialize {
  private Log log = LogFactory.getLog(AdminModeC.class);

  public Object createObject() throws InstantiationException, IllegalAccessException {
    return new AdminModeC ();
  }

  public Object createArray(int count) throws InstantiationException, IllegalAccessException {
    return new AdminModeC[count];
  }

  public void serialize(JsonDataStream.Output os, JSONObject jsObj, Object obj)  throws org.json.JSONException {
    os.writeInt(jsObj, "ON", 1);
    os.writeInt(jsObj, "OFF", 0);
    os.writeInt(jsObj, "QUERY", -1);
  }
  
  public void deserialize(JsonDataStream.Input is, JSONObject jsObj, Object obj) throws org.json.JSONException {
    if(log.isDebugEnabled()) log.debug("deserialize(");
    if(log.isDebugEnabled()) log.debug(")deserialize");
  }
}
