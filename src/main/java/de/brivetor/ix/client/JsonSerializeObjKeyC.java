/*
 * Handles ObjKeyC in JSON by reusing JsonSerializeObjKeyDataC unchanged. Only the factories
 * differ: they return ObjKeyC instances and arrays, while serialize and deserialize delegate to
 * the parent.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.json.JsonDataStream;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.json.JSONException;
import org.json.JSONObject;

public class JsonSerializeObjKeyC extends JsonSerializeObjKeyDataC {
  
	private Log log = LogFactory.getLog(ObjKeyC.class);

  public JsonSerializeObjKeyC() {
  }
  
  @Override
  public Object createObject() throws InstantiationException, IllegalAccessException {
    return new ObjKeyC();
  }

  @Override
  public Object createArray(int size) throws InstantiationException, IllegalAccessException {
    return new ObjKeyC[size];
  }

  @Override
  public void serialize(JsonDataStream.Output os, JSONObject jsObj, Object obj) throws JSONException {
    // No keys are added. The JSON layout is exactly the parent's flags and ln fields, and the
    // parent casts obj to ObjKeyDataC.
    super.serialize(os, jsObj, obj);
  }

  @Override
  public void deserialize(JsonDataStream.Input is, JSONObject jsObj, Object obj) throws JSONException {
    if (log.isDebugEnabled()) log.debug("deserialize(");
    // These debug lines wrap the parent's own deserialize logging.
    super.deserialize(is, jsObj, obj);
    if (log.isDebugEnabled()) log.debug(")deserialize");
  }
  
}
