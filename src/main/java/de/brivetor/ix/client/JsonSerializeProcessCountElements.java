/*
 * Converts a ProcessCountElements to and from JSON. The base value class handles inherited state,
 * then one nested countResult object is written with writeObject and read back with readObject.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.json.JsonDataStream;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * JSON-Serialization for ProcessCountElements.
 *
 */
public class JsonSerializeProcessCountElements extends JsonSerializeValueClass {
  private Log log = LogFactory.getLog(ProcessCountElements.class);

  public Object createObject() throws InstantiationException, IllegalAccessException {
    return new ProcessCountElements();
  }

  public Object createArray(int size) throws InstantiationException, IllegalAccessException {
    return new ProcessCountElements[size];
  }

  public void serialize(JsonDataStream.Output os, JSONObject jsObj, Object obj) throws JSONException {
    super.serialize(os, jsObj, obj);
    ProcessCountElements o = (ProcessCountElements) obj;
    // This runs after super.serialize, so the parent's keys are already in jsObj when countResult
    // is added.
    os.writeObject(jsObj, "countResult", o.countResult);
  }

  public void deserialize(JsonDataStream.Input is, JSONObject jsObj, Object obj) throws JSONException {
    if (log.isDebugEnabled()) log.debug("deserialize(");
    super.deserialize(is, jsObj, obj);
    ProcessCountElements o = (ProcessCountElements) obj;
    if (log.isDebugEnabled()) log.debug("read member countResult");
    // readObject returns a plain Object, so this cast is what enforces the CountResult type. A
    // mismatch throws ClassCastException with the inherited fields already filled.
    o.countResult = (CountResult)is.readObject(jsObj, "countResult");
    if (log.isDebugEnabled()) log.debug(")deserialize");
  }
}
