/*
 * The NoteFreehandC serializer carries no instance data. serialize ignores obj and writes only
 * MAX_POINTS with the literal 400. deserialize reads nothing, so the object keeps its constructed
 * state.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.json.JsonDataStream;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.json.JSONException;
import org.json.JSONObject;

public class JsonSerializeNoteFreehandC implements JsonDataStream.Serialize {
  private Log log = LogFactory.getLog(NoteFreehandC.class);
  
  public Object createObject() throws InstantiationException, IllegalAccessException {
    return new NoteFreehandC();
  }

  public Object createArray(int p_size)
    throws InstantiationException, IllegalAccessException
  {
    return new NoteFreehandC[p_size];
  }

  public void serialize(JsonDataStream.Output os, JSONObject jsObj, Object obj)
    throws JSONException
  {
    os.writeInt(jsObj,"MAX_POINTS",400);
  }

  public void deserialize(JsonDataStream.Input is, JSONObject jsObj, Object obj)
    throws JSONException
  {
    // Only the debug entry and exit markers are logged, and no key, including MAX_POINTS, is read
    // back.
    if (log.isDebugEnabled())
      log.debug("deserialize(");
    if (log.isDebugEnabled())
      log.debug(")deserialize");
  }

}
