/*
 * Writes the fixed STREAM_VERSION string for IXServerEventsC and reads nothing back; serialize
 * never looks at obj, and deserialize only logs its entry and exit.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.json.JsonDataStream;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.json.JSONException;
import org.json.JSONObject;

public class JsonSerializeIXServerEventsC implements JsonDataStream.Serialize {

  private Log log = LogFactory.getLog(IXServerEventsC.class);

  public Object createObject() throws InstantiationException, IllegalAccessException {
    return new IXServerEventsC();
  }

  public Object createArray(int size) throws InstantiationException, IllegalAccessException {
    return new IXServerEventsC[size];
  }

  public void serialize(JsonDataStream.Output os, JSONObject jsObj, Object obj) throws JSONException {
    // The version is a literal, so every serialized IXServerEventsC carries the same value
    // regardless of the instance passed in.
    os.writeString(jsObj, "STREAM_VERSION", "7.00.000.000");
   
  }
  
  public void deserialize(JsonDataStream.Input is, JSONObject jsObj, Object obj) throws JSONException {
    if (log.isDebugEnabled()) log.debug("deserialize(");
    if (log.isDebugEnabled()) log.debug(")deserialize");
  }

}
