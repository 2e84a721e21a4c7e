/*
 * Serializes OcrResultRecognizeFile. The base JsonSerializeValueClass step runs first, then a
 * nested FileData textData, a string text, a double skewAngle and the int width and height are
 * handled under keys equal to their field names. serialize and deserialize walk the members in the
 * same order. The single object member goes through writeObject and readObject with a cast back to
 * FileData.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.json.JsonDataStream;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.json.JSONException;
import org.json.JSONObject;

public class JsonSerializeOcrResultRecognizeFile
       extends JsonSerializeValueClass
{
  private Log log = LogFactory.getLog(OcrResultRecognizeFile.class);

  public Object createObject()
         throws InstantiationException, IllegalAccessException
  {
    return new OcrResultRecognizeFile();
  }

  public Object createArray(int arrayCnt)
         throws InstantiationException, IllegalAccessException
  {
    return new OcrResultRecognizeFile[arrayCnt];
  };


  public void serialize(JsonDataStream.Output os, JSONObject jsObj, Object obj)
         throws JSONException
  {
    super.serialize(os, jsObj, obj);
    OcrResultRecognizeFile o = (OcrResultRecognizeFile)obj;
    os.writeObject(jsObj, "textData", o.textData);
    os.writeString(jsObj, "text", o.text);
    // skewAngle is the only floating-point member in these OCR serializers, hence writeDouble here
    // and readDouble when reading.
    os.writeDouble(jsObj, "skewAngle", o.skewAngle);
    os.writeInt(jsObj, "width", o.width);
    os.writeInt(jsObj, "height", o.height);
  }

  public void deserialize(JsonDataStream.Input is, JSONObject jsObj,
                          Object obj)
         throws JSONException
  {
    if (log.isDebugEnabled()) log.debug("deserialize(");
    super.deserialize(is, jsObj, obj);
    OcrResultRecognizeFile o = (OcrResultRecognizeFile)obj;
    if (log.isDebugEnabled()) log.debug("read member textData");
    // readObject returns Object; a value under "textData" that is not a FileData makes this cast
    // throw ClassCastException.
    o.textData = (FileData)is.readObject(jsObj, "textData");
    if (log.isDebugEnabled()) log.debug("read member text");
    o.text = is.readString(jsObj, "text");
    if (log.isDebugEnabled()) log.debug("read member skewAngle");
    o.skewAngle = is.readDouble(jsObj, "skewAngle");
    if (log.isDebugEnabled()) log.debug("read member width");
    o.width = is.readInt(jsObj, "width");
    if (log.isDebugEnabled()) log.debug("read member height");
    o.height = is.readInt(jsObj, "height");
    if (log.isDebugEnabled()) log.debug(")deserialize");
  }

}
