/*
 * Converts OcrInfo objects to and from JSON on top of JsonSerializeValueClass. Scalar fields go
 * through the long and int writers. The two nested members, recognizeFile and queryLanguages, are
 * passed to the stream's writeObject and readObject, which handle their contents. Both directions
 * process the base members first and then the same five keys in one order.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.json.JsonDataStream;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.json.JSONException;
import org.json.JSONObject;

public class JsonSerializeOcrInfo extends JsonSerializeValueClass {
  
	/**
	 * The logger category is OcrInfo, the data class.
	 */
	private Log log = LogFactory.getLog(OcrInfo.class);

  public JsonSerializeOcrInfo() {
  }
  
  @Override
  public Object createObject() throws InstantiationException, IllegalAccessException {
    return new OcrInfo();
  }

  @Override
  public Object createArray(int size) throws InstantiationException, IllegalAccessException {
    return new OcrInfo[size];
  }

  @Override
  public void serialize(JsonDataStream.Output os, JSONObject jsObj, Object obj) throws JSONException {
    // The base members come before the OcrInfo fields, matching the super call at the start of
    // deserialize.
    super.serialize(os, jsObj, obj);
    OcrInfo o = (OcrInfo) obj;
    // busId and eventId use the long writer; messagesLanguage is an int.
    os.writeLong(jsObj, "busId", o.busId);
    os.writeLong(jsObj, "eventId", o.eventId);
    os.writeInt(jsObj, "messagesLanguage", o.messagesLanguage);
    // The nested objects are handed to writeObject as they are, so their layout is decided by the
    // stream.
    os.writeObject(jsObj, "recognizeFile", o.recognizeFile);
    os.writeObject(jsObj, "queryLanguages", o.queryLanguages);
  }

  @Override
  public void deserialize(JsonDataStream.Input is, JSONObject jsObj, Object obj) throws JSONException {
    if (log.isDebugEnabled()) log.debug("deserialize(");
    super.deserialize(is, jsObj, obj);
    OcrInfo o = (OcrInfo) obj;
    if (log.isDebugEnabled()) log.debug("read member busId");
    o.busId = is.readLong(jsObj, "busId");
    if (log.isDebugEnabled()) log.debug("read member eventId");
    o.eventId = is.readLong(jsObj, "eventId");
    if (log.isDebugEnabled()) log.debug("read member messagesLanguage");
    o.messagesLanguage = is.readInt(jsObj, "messagesLanguage");
    if (log.isDebugEnabled()) log.debug("read member recognizeFile");
    // readObject returns Object. This cast throws ClassCastException if the stream yields a
    // different type for this key.
    o.recognizeFile = (OcrInfoRecognizeFile) is.readObject(jsObj, "recognizeFile");
    if (log.isDebugEnabled()) log.debug("read member queryLanguages");
    o.queryLanguages = (OcrInfoQueryLanguages) is.readObject(jsObj, "queryLanguages");
    if (log.isDebugEnabled()) log.debug(")deserialize");
  }
  
}
