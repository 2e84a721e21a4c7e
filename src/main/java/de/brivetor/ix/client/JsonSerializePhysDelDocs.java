/*
 * Converts a PhysDelDocs to and from JSON. The base value-class serializer handles inherited state
 * first, then the single objId integer is written and read under the same key.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.json.JsonDataStream;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * JSON-Serialization for PhysDelDocs.
 *
 */
public class JsonSerializePhysDelDocs extends JsonSerializeValueClass {
  /**
   * Logs under the PhysDelDocs category; deserialize checks isDebugEnabled before each call.
   */
  private Log log = LogFactory.getLog(PhysDelDocs.class);

  public Object createObject() throws InstantiationException, IllegalAccessException {
    return new PhysDelDocs();
  }

  public Object createArray(int size) throws InstantiationException, IllegalAccessException {
    return new PhysDelDocs[size];
  }

  public void serialize(JsonDataStream.Output os, JSONObject jsObj, Object obj) throws JSONException {
    super.serialize(os, jsObj, obj);
    PhysDelDocs o = (PhysDelDocs) obj;
    os.writeInt(jsObj, "objId", o.objId);
  }

  public void deserialize(JsonDataStream.Input is, JSONObject jsObj, Object obj) throws JSONException {
    if (log.isDebugEnabled()) log.debug("deserialize(");
    // If the parent read throws JSONException, the exception propagates before objId is assigned,
    // leaving it unchanged.
    super.deserialize(is, jsObj, obj);
    PhysDelDocs o = (PhysDelDocs) obj;
    if (log.isDebugEnabled()) log.debug("read member objId");
    o.objId = is.readInt(jsObj, "objId");
    if (log.isDebugEnabled()) log.debug(")deserialize");
  }
}
