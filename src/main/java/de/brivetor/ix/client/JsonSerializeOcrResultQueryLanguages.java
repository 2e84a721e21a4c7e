/*
 * Converts OcrResultQueryLanguages to and from JSON. After the JsonSerializeValueClass step, the
 * two string arrays externalLangs and internalLangs are written with writeArrayString and read
 * back with readArrayString under keys matching the field names. Unlike the OcrRect array read, no
 * element class name is passed because the elements are strings.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.json.JsonDataStream;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.json.JSONException;
import org.json.JSONObject;

public class JsonSerializeOcrResultQueryLanguages
       extends JsonSerializeValueClass
{
  private Log log = LogFactory.getLog(OcrResultQueryLanguages.class);

  public Object createObject()
         throws InstantiationException, IllegalAccessException
  {
    return new OcrResultQueryLanguages();
  }

  public Object createArray(int arrayCnt)
         throws InstantiationException, IllegalAccessException
  {
    return new OcrResultQueryLanguages[arrayCnt];
  };


  public void serialize(JsonDataStream.Output os, JSONObject jsObj, Object obj)
         throws JSONException
  {
    super.serialize(os, jsObj, obj);
    OcrResultQueryLanguages o = (OcrResultQueryLanguages)obj;
    os.writeArrayString(jsObj, "externalLangs", o.externalLangs);
    os.writeArrayString(jsObj, "internalLangs", o.internalLangs);
  }

  public void deserialize(JsonDataStream.Input is, JSONObject jsObj,
                          Object obj)
         throws JSONException
  {
    if (log.isDebugEnabled()) log.debug("deserialize(");
    super.deserialize(is, jsObj, obj);
    OcrResultQueryLanguages o = (OcrResultQueryLanguages)obj;
    if (log.isDebugEnabled()) log.debug("read member externalLangs");
    // The two arrays are read independently, so nothing here ties their lengths or contents to
    // each other.
    o.externalLangs = is.readArrayString(jsObj, "externalLangs");
    if (log.isDebugEnabled()) log.debug("read member internalLangs");
    o.internalLangs = is.readArrayString(jsObj, "internalLangs");
    if (log.isDebugEnabled()) log.debug(")deserialize");
  }

}
