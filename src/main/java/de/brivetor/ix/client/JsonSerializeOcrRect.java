/*
 * Converts OcrRect values to and from JSON. After the base JsonSerializeValueClass step, the four
 * int edges left, top, right and bottom are written or read under keys of the same names.
 * createObject and createArray supply a new OcrRect or an OcrRect array of the requested length.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.json.JsonDataStream;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.json.JSONException;
import org.json.JSONObject;

public class JsonSerializeOcrRect
       extends JsonSerializeValueClass
{
  private Log log = LogFactory.getLog(OcrRect.class);

  public Object createObject()
         throws InstantiationException, IllegalAccessException
  {
    return new OcrRect();
  }

  public Object createArray(int arrayCnt)
         throws InstantiationException, IllegalAccessException
  {
    return new OcrRect[arrayCnt];
  };


  public void serialize(JsonDataStream.Output os, JSONObject jsObj, Object obj)
         throws JSONException
  {
    super.serialize(os, jsObj, obj);
    OcrRect o = (OcrRect)obj;
    // Edges are stored as given, with no check that left <= right or top <= bottom. Their unit is
    // not part of this object; OcrInfoRecognizeFile carries rectUnit beside its rectangles.
    os.writeInt(jsObj, "left", o.left);
    os.writeInt(jsObj, "top", o.top);
    os.writeInt(jsObj, "right", o.right);
    os.writeInt(jsObj, "bottom", o.bottom);
  }

  public void deserialize(JsonDataStream.Input is, JSONObject jsObj,
                          Object obj)
         throws JSONException
  {
    if (log.isDebugEnabled()) log.debug("deserialize(");
    super.deserialize(is, jsObj, obj);
    // The cast follows the super call, so obj must be an OcrRect for the member reads to run.
    OcrRect o = (OcrRect)obj;
    if (log.isDebugEnabled()) log.debug("read member left");
    o.left = is.readInt(jsObj, "left");
    if (log.isDebugEnabled()) log.debug("read member top");
    o.top = is.readInt(jsObj, "top");
    if (log.isDebugEnabled()) log.debug("read member right");
    o.right = is.readInt(jsObj, "right");
    if (log.isDebugEnabled()) log.debug("read member bottom");
    o.bottom = is.readInt(jsObj, "bottom");
    if (log.isDebugEnabled()) log.debug(")deserialize");
  }

}
