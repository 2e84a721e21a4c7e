/*
 * Serializes a PhysDelC by handing its data fields to JsonSerializePhysDelDataC, then appending a
 * fixed table of twelve named integer constants, from ERROR = 0 to MAP = 26. Deserialization reads
 * only what the parent reads; the constants are written but never read back.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.json.JsonDataStream;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * JSON-Serialization for PhysDelC.
 *
 */
public class JsonSerializePhysDelC extends JsonSerializePhysDelDataC {
  private Log log = LogFactory.getLog(PhysDelC.class);

  public Object createObject() throws InstantiationException, IllegalAccessException {
    return new PhysDelC();
  }

  public Object createArray(int size) throws InstantiationException, IllegalAccessException {
    return new PhysDelC[size];
  }

  public void serialize(JsonDataStream.Output os, JSONObject jsObj, Object obj) throws JSONException {
    super.serialize(os, jsObj, obj);
    // These values are literals, not taken from obj, so every serialized PhysDelC carries the same
    // twelve entries; after KEYWORDLIST = 4 the numbering jumps to SORD = 20.
    os.writeInt(jsObj, "ERROR", 0);
    os.writeInt(jsObj, "USER", 1);
    os.writeInt(jsObj, "MASK", 2);
    os.writeInt(jsObj, "COLOR", 3);
    os.writeInt(jsObj, "KEYWORDLIST", 4);
    os.writeInt(jsObj, "SORD", 20);
    os.writeInt(jsObj, "RELATION", 21);
    os.writeInt(jsObj, "VERSION", 22);
    os.writeInt(jsObj, "NOTE", 23);
    os.writeInt(jsObj, "ACTIVITY", 24);
    os.writeInt(jsObj, "WORKFLOW", 25);
    os.writeInt(jsObj, "MAP", 26);
  }

  public void deserialize(JsonDataStream.Input is, JSONObject jsObj, Object obj) throws JSONException {
    if (log.isDebugEnabled()) log.debug("deserialize(");
    super.deserialize(is, jsObj, obj);
    if (log.isDebugEnabled()) log.debug(")deserialize");
  }
}
