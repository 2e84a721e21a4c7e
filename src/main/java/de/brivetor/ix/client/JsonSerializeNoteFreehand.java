/*
 * Converts NoteFreehand objects to and from JSON for JsonDataStream. createObject and createArray
 * supply new instances for the reader, serialize writes four members under fixed keys, and
 * deserialize reads them back under the same keys in the same order. The key strings are the only
 * contract between the two directions, so renaming a key on one side alone breaks round trips.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.json.JsonDataStream;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.json.JSONException;
import org.json.JSONObject;

public class JsonSerializeNoteFreehand implements JsonDataStream.Serialize {
  /**
   * The log category is named after NoteFreehand, not after this serializer, so debug output is
   * switched on per model class.
   */
  private Log log = LogFactory.getLog(NoteFreehand.class);
  
  public Object createObject() throws InstantiationException, IllegalAccessException {
    return new NoteFreehand();
  }

  public Object createArray(int p_size)
    throws InstantiationException, IllegalAccessException
  {
    return new NoteFreehand[p_size];
  }

  public void serialize(JsonDataStream.Output os, JSONObject jsObj, Object obj)
    throws JSONException
  {
    NoteFreehand o = (NoteFreehand)obj;
    os.writeInt(jsObj,"width",o.width);
    os.writeArrayObject(jsObj,"points",o.points);
    os.writeInt(jsObj,"strikeoutWidth",o.strikeoutWidth);
    os.writeInt(jsObj,"strikeoutColor",o.strikeoutColor);
  }

  public void deserialize(JsonDataStream.Input is, JSONObject jsObj, Object obj)
    throws JSONException
  {
    if (log.isDebugEnabled())
      log.debug("deserialize(");
    NoteFreehand o = (NoteFreehand)obj;
    if (log.isDebugEnabled())
      log.debug("read member width");
    o.width=is.readInt(jsObj,"width");
    if (log.isDebugEnabled())
      log.debug("read member points");
    // The element type is given as a string, which must equal PointInfo's full class name for the
    // cast to PointInfo[] to hold.
    o.points=(PointInfo[])is.readArrayObject(jsObj,
      "de.brivetor.ix.client.PointInfo","points");
    if (log.isDebugEnabled())
      log.debug("read member strikeoutWidth");
    o.strikeoutWidth=is.readInt(jsObj,"strikeoutWidth");
    if (log.isDebugEnabled())
      log.debug("read member strikeoutColor");
    o.strikeoutColor=is.readInt(jsObj,"strikeoutColor");
    if (log.isDebugEnabled())
      log.debug(")deserialize");
  }

}
