/*
 * Converts OcrInfoQueryLanguages objects to and from JSON. The base JsonSerializeValueClass
 * handles inherited state first, then the single int member ctrl is written or read under the key
 * "ctrl".
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.json.JsonDataStream;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.json.JSONException;
import org.json.JSONObject;

public class JsonSerializeOcrInfoQueryLanguages
       extends JsonSerializeValueClass
{
  private Log log = LogFactory.getLog(OcrInfoQueryLanguages.class);

  public Object createObject()
         throws InstantiationException, IllegalAccessException
  {
    return new OcrInfoQueryLanguages();
  }

  public Object createArray(int arrayCnt)
         throws InstantiationException, IllegalAccessException
  {
    return new OcrInfoQueryLanguages[arrayCnt];
  };


  public void serialize(JsonDataStream.Output os, JSONObject jsObj, Object obj)
         throws JSONException
  {
    // The base-class keys go into the same jsObj before ctrl. obj must be an OcrInfoQueryLanguages
    // or the cast below throws ClassCastException.
    super.serialize(os, jsObj, obj);
    OcrInfoQueryLanguages o = (OcrInfoQueryLanguages)obj;
    os.writeInt(jsObj, "ctrl", o.ctrl);
  }

  public void deserialize(JsonDataStream.Input is, JSONObject jsObj,
                          Object obj)
         throws JSONException
  {
    if (log.isDebugEnabled()) log.debug("deserialize(");
    // Base fields are restored before ctrl, in the same order serialize wrote them.
    super.deserialize(is, jsObj, obj);
    OcrInfoQueryLanguages o = (OcrInfoQueryLanguages)obj;
    if (log.isDebugEnabled()) log.debug("read member ctrl");
    o.ctrl = is.readInt(jsObj, "ctrl");
    if (log.isDebugEnabled()) log.debug(")deserialize");
  }

}
