/*
 * Writes only two constant bit flags for PhysDelDocsC and reads nothing back, so the object passed
 * in is never read, cast or changed in either direction.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.json.JsonDataStream;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * JSON-Serialization for PhysDelDocsC.
 *
 */
public class JsonSerializePhysDelDocsC implements JsonDataStream.Serialize {
  private Log log = LogFactory.getLog(PhysDelDocsC.class);

  public Object createObject() throws InstantiationException, IllegalAccessException {
    return new PhysDelDocsC();
  }

  public Object createArray(int size) throws InstantiationException, IllegalAccessException {
    return new PhysDelDocsC[size];
  }

  public void serialize(JsonDataStream.Output os, JSONObject jsObj, Object obj) throws JSONException {
    os.writeBitset(jsObj, "mbObjId", 1L);
    // With objId as the only member, its bit 1 is also the whole mask, so mbAllMembers equals
    // mbObjId.
    os.writeBitset(jsObj, "mbAllMembers", 1L);
  }

  /**
   * Because obj is never cast or used, any object, even null, passes through without error.
   */
  public void deserialize(JsonDataStream.Input is, JSONObject jsObj, Object obj) throws JSONException {
    if (log.isDebugEnabled()) log.debug("deserialize(");
    if (log.isDebugEnabled()) log.debug(")deserialize");
  }
}
