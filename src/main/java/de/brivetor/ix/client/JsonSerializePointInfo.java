/*
 * Converts a PointInfo to JSON as two integer keys, x and y, and back again. It has no superclass
 * serializer, so these two fields are its whole JSON form.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.json.JsonDataStream;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * JSON-Serialization for PointInfo.
 *
 */
public class JsonSerializePointInfo implements JsonDataStream.Serialize {
  private Log log = LogFactory.getLog(PointInfo.class);

  public Object createObject() throws InstantiationException, IllegalAccessException {
    return new PointInfo();
  }

  public Object createArray(int size) throws InstantiationException, IllegalAccessException {
    return new PointInfo[size];
  }

  public void serialize(JsonDataStream.Output os, JSONObject jsObj, Object obj) throws JSONException {
    PointInfo o = (PointInfo) obj;
    os.writeInt(jsObj, "x", o.x);
    os.writeInt(jsObj, "y", o.y);
  }

  public void deserialize(JsonDataStream.Input is, JSONObject jsObj, Object obj) throws JSONException {
    if (log.isDebugEnabled()) log.debug("deserialize(");
    // The cast throws ClassCastException unless obj is a PointInfo, before either coordinate is
    // set.
    PointInfo o = (PointInfo) obj;
    if (log.isDebugEnabled()) log.debug("read member x");
    o.x = is.readInt(jsObj, "x");
    if (log.isDebugEnabled()) log.debug("read member y");
    o.y = is.readInt(jsObj, "y");
    if (log.isDebugEnabled()) log.debug(")deserialize");
  }
}
