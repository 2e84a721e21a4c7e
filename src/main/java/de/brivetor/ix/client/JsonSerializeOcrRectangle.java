/*
 * Produces and reads the same JSON shape as JsonSerializeOcrRect. It creates OcrRect objects and
 * arrays, delegates to JsonSerializeValueClass, then handles left, top, right and bottom as ints
 * in that order. Debug output is logged under the OcrRect category, so its trace lines share a
 * category with those of JsonSerializeOcrRect.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.json.JsonDataStream;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.json.JSONException;
import org.json.JSONObject;

public class JsonSerializeOcrRectangle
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
    // The keys match those of JsonSerializeOcrRect, so JSON written by either class can be read
    // back by the other.
    super.serialize(os, jsObj, obj);
    OcrRect o = (OcrRect)obj;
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
