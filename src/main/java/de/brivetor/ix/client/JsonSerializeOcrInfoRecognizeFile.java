/*
 * Maps OcrInfoRecognizeFile objects to and from a JSONObject. Both directions first delegate to
 * JsonSerializeValueClass, then handle the twelve members under keys equal to their field names,
 * in one order shared by serialize and deserialize. Nested values go through the stream: imageData
 * as a single object read back as FileData, recognizeRects as an OcrRect array and recognizeLangs
 * as a string array. The rest are seven ints plus the boolean singleColumnMode.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.json.JsonDataStream;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.json.JSONException;
import org.json.JSONObject;

public class JsonSerializeOcrInfoRecognizeFile
       extends JsonSerializeValueClass
{
  private Log log = LogFactory.getLog(OcrInfoRecognizeFile.class);

  public Object createObject()
         throws InstantiationException, IllegalAccessException
  {
    return new OcrInfoRecognizeFile();
  }

  public Object createArray(int arrayCnt)
         throws InstantiationException, IllegalAccessException
  {
    return new OcrInfoRecognizeFile[arrayCnt];
  };


  public void serialize(JsonDataStream.Output os, JSONObject jsObj, Object obj)
         throws JSONException
  {
    super.serialize(os, jsObj, obj);
    OcrInfoRecognizeFile o = (OcrInfoRecognizeFile)obj;
    // imageData and recognizeRects are handed to the stream's writeObject and writeArrayObject
    // rather than being expanded here.
    os.writeObject(jsObj, "imageData", o.imageData);
    os.writeString(jsObj, "objId", o.objId);
    os.writeInt(jsObj, "pageNo", o.pageNo);
    os.writeArrayString(jsObj, "recognizeLangs", o.recognizeLangs);
    os.writeArrayObject(jsObj, "recognizeRects", o.recognizeRects);
    // rectUnit is written as a plain int; the UNIT_ constants written by JsonSerializeOcrInfoC run
    // from 1 to 4.
    os.writeInt(jsObj, "rectUnit", o.rectUnit);
    os.writeInt(jsObj, "timeoutSeconds", o.timeoutSeconds);
    os.writeInt(jsObj, "minCharConfidence", o.minCharConfidence);
    os.writeInt(jsObj, "replaceChar", o.replaceChar);
    os.writeInt(jsObj, "accuracy", o.accuracy);
    os.writeBoolean(jsObj, "singleColumnMode", o.singleColumnMode);
    os.writeInt(jsObj, "outputFormat", o.outputFormat);
  }

  public void deserialize(JsonDataStream.Input is, JSONObject jsObj,
                          Object obj)
         throws JSONException
  {
    if (log.isDebugEnabled()) log.debug("deserialize(");
    super.deserialize(is, jsObj, obj);
    OcrInfoRecognizeFile o = (OcrInfoRecognizeFile)obj;
    if (log.isDebugEnabled()) log.debug("read member imageData");
    // readObject returns Object, so the cast throws ClassCastException if the value under
    // "imageData" is not a FileData.
    o.imageData =
      (de.brivetor.ix.client.FileData)is.readObject(jsObj, "imageData");
    if (log.isDebugEnabled()) log.debug("read member objId");
    o.objId = is.readString(jsObj, "objId");
    if (log.isDebugEnabled()) log.debug("read member pageNo");
    o.pageNo = is.readInt(jsObj, "pageNo");
    if (log.isDebugEnabled()) log.debug("read member recognizeLangs");
    o.recognizeLangs = is.readArrayString(jsObj, "recognizeLangs");
    if (log.isDebugEnabled()) log.debug("read member recognizeRects");
    // Unlike readObject, readArrayObject is given the element class name as a string plus the
    // explicit type argument OcrRect, and its result is cast to OcrRect[].
    o.recognizeRects =
      (OcrRect[])is.<de.brivetor.ix.client.OcrRect>
      readArrayObject(jsObj, "de.brivetor.ix.client.OcrRect", "recognizeRects");
    if (log.isDebugEnabled()) log.debug("read member rectUnit");
    o.rectUnit = is.readInt(jsObj, "rectUnit");
    if (log.isDebugEnabled()) log.debug("read member timeoutSeconds");
    o.timeoutSeconds = is.readInt(jsObj, "timeoutSeconds");
    if (log.isDebugEnabled()) log.debug("read member minCharConfidence");
    o.minCharConfidence = is.readInt(jsObj, "minCharConfidence");
    if (log.isDebugEnabled()) log.debug("read member replaceChar");
    o.replaceChar = is.readInt(jsObj, "replaceChar");
    if (log.isDebugEnabled()) log.debug("read member accuracy");
    o.accuracy = is.readInt(jsObj, "accuracy");
    if (log.isDebugEnabled()) log.debug("read member singleColumnMode");
    // singleColumnMode is the only boolean member, so it alone uses readBoolean.
    o.singleColumnMode = is.readBoolean(jsObj, "singleColumnMode");
    if (log.isDebugEnabled()) log.debug("read member outputFormat");
    o.outputFormat = is.readInt(jsObj, "outputFormat");
    if (log.isDebugEnabled()) log.debug(")deserialize");
  }

}
