/*
 * Serializes OcrResult, which carries a long eventId, an exception string and two nested result
 * objects, recognizeFile and queryLanguages. After the base JsonSerializeValueClass step, each
 * member goes under its field name. The nested objects are passed whole to the stream and cast
 * back to OcrResultRecognizeFile and OcrResultQueryLanguages on reading.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.json.JsonDataStream;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.json.JSONException;
import org.json.JSONObject;

public class JsonSerializeOcrResult
       extends JsonSerializeValueClass
{
  private Log log = LogFactory.getLog(OcrResult.class);

  public Object createObject()
         throws InstantiationException, IllegalAccessException
  {
    return new OcrResult();
  }

  public Object createArray(int arrayCnt)
         throws InstantiationException, IllegalAccessException
  {
    return new OcrResult[arrayCnt];
  };


  public void serialize(JsonDataStream.Output os, JSONObject jsObj, Object obj)
         throws JSONException
  {
    super.serialize(os, jsObj, obj);
    OcrResult o = (OcrResult)obj;
    // eventId is a long and is paired with readLong in deserialize, keeping the full 64-bit range.
    os.writeLong(jsObj, "eventId", o.eventId);
    os.writeString(jsObj, "exception", o.exception);
    os.writeObject(jsObj, "recognizeFile", o.recognizeFile);
    os.writeObject(jsObj, "queryLanguages", o.queryLanguages);
  }

  public void deserialize(JsonDataStream.Input is, JSONObject jsObj,
                          Object obj)
         throws JSONException
  {
    if (log.isDebugEnabled()) log.debug("deserialize(");
    super.deserialize(is, jsObj, obj);
    OcrResult o = (OcrResult)obj;
    if (log.isDebugEnabled()) log.debug("read member eventId");
    o.eventId = is.readLong(jsObj, "eventId");
    if (log.isDebugEnabled()) log.debug("read member exception");
    o.exception = is.readString(jsObj, "exception");
    if (log.isDebugEnabled()) log.debug("read member recognizeFile");
    // Both casts depend on readObject returning the matching nested type; any other type throws
    // ClassCastException.
    o.recognizeFile =
      (OcrResultRecognizeFile)is.readObject(jsObj, "recognizeFile");
    if (log.isDebugEnabled()) log.debug("read member queryLanguages");
    o.queryLanguages =
      (OcrResultQueryLanguages)is.readObject(jsObj, "queryLanguages");
    if (log.isDebugEnabled()) log.debug(")deserialize");
  }

}
