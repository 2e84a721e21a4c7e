/*
 * Serializes NotifyServerResult, which adds no members of its own here. Both serialize and
 * deserialize only delegate to JsonSerializeValueClass, so the JSON form is exactly that of the
 * superclass.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.json.JsonDataStream;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.json.JSONException;
import org.json.JSONObject;

public class JsonSerializeNotifyServerResult extends JsonSerializeValueClass {
  private Log log = LogFactory.getLog(NotifyServerResult.class);
  
  public Object createObject() throws InstantiationException, IllegalAccessException {
    return new NotifyServerResult();
  }

  public Object createArray(int p_size)
    throws InstantiationException, IllegalAccessException
  {
    return new NotifyServerResult[p_size];
  }

  public void serialize(JsonDataStream.Output os, JSONObject jsObj, Object obj)
    throws JSONException
  {
    // No subclass keys follow, so any NotifyServerResult member added later needs a write here and
    // a matching read in deserialize.
    super.serialize(os,jsObj,obj);
  }

  public void deserialize(JsonDataStream.Input is, JSONObject jsObj, Object obj)
    throws JSONException
  {
    if (log.isDebugEnabled())
      log.debug("deserialize(");
    super.deserialize(is,jsObj,obj);
    if (log.isDebugEnabled())
      log.debug(")deserialize");
  }

}
