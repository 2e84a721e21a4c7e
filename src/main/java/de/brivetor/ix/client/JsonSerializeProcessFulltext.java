/*
 * Serializes a ProcessFulltext as the base value-class state plus one boolean flag, addToFulltext,
 * and restores that flag by the same key.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.json.JsonDataStream;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * JSON-Serialization for ProcessFulltext.
 *
 */
public class JsonSerializeProcessFulltext extends JsonSerializeValueClass {
  private Log log = LogFactory.getLog(ProcessFulltext.class);

  public Object createObject() throws InstantiationException, IllegalAccessException {
    return new ProcessFulltext();
  }

  public Object createArray(int size) throws InstantiationException, IllegalAccessException {
    return new ProcessFulltext[size];
  }

  public void serialize(JsonDataStream.Output os, JSONObject jsObj, Object obj) throws JSONException {
    super.serialize(os, jsObj, obj);
    ProcessFulltext o = (ProcessFulltext) obj;
    // The flag is written with writeBoolean and read with readBoolean under the same key, so this
    // entry must be handled as a boolean on both sides.
    os.writeBoolean(jsObj, "addToFulltext", o.addToFulltext);
  }

  public void deserialize(JsonDataStream.Input is, JSONObject jsObj, Object obj) throws JSONException {
    if (log.isDebugEnabled()) log.debug("deserialize(");
    super.deserialize(is, jsObj, obj);
    ProcessFulltext o = (ProcessFulltext) obj;
    if (log.isDebugEnabled()) log.debug("read member addToFulltext");
    // If the parent read throws JSONException, this line is never reached and addToFulltext keeps
    // its previous value.
    o.addToFulltext = is.readBoolean(jsObj, "addToFulltext");
    if (log.isDebugEnabled()) log.debug(")deserialize");
  }
}
