/*
 * Serializes a ProcessCopyElements by letting the base value class write first, then storing the
 * single nested copyOptions object under its key. deserialize reverses this and casts the result
 * back to CopyOptions.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.json.JsonDataStream;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * JSON-Serialization for ProcessCopyElements.
 *
 */
public class JsonSerializeProcessCopyElements extends JsonSerializeValueClass {
  private Log log = LogFactory.getLog(ProcessCopyElements.class);

  public Object createObject() throws InstantiationException, IllegalAccessException {
    return new ProcessCopyElements();
  }

  public Object createArray(int size) throws InstantiationException, IllegalAccessException {
    return new ProcessCopyElements[size];
  }

  public void serialize(JsonDataStream.Output os, JSONObject jsObj, Object obj) throws JSONException {
    super.serialize(os, jsObj, obj);
    ProcessCopyElements o = (ProcessCopyElements) obj;
    // Nested objects go through writeObject rather than a typed writer, so this class does not
    // itself encode the fields of copyOptions.
    os.writeObject(jsObj, "copyOptions", o.copyOptions);
  }

  public void deserialize(JsonDataStream.Input is, JSONObject jsObj, Object obj) throws JSONException {
    if (log.isDebugEnabled()) log.debug("deserialize(");
    super.deserialize(is, jsObj, obj);
    ProcessCopyElements o = (ProcessCopyElements) obj;
    if (log.isDebugEnabled()) log.debug("read member copyOptions");
    // The cast requires the stream to return a CopyOptions; any other type throws
    // ClassCastException after the parent fields have already been set.
    o.copyOptions = (CopyOptions)is.readObject(jsObj, "copyOptions");
    if (log.isDebugEnabled()) log.debug(")deserialize");
  }
}
