/*
 * Round-trips NoteText through JSON with two keys. fontInfo is stored as a nested object and text
 * as a string, both written and read in the same order.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.json.JsonDataStream;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.json.JSONException;
import org.json.JSONObject;

public class JsonSerializeNoteText implements JsonDataStream.Serialize {
  private Log log = LogFactory.getLog(NoteText.class);
  
  public Object createObject() throws InstantiationException, IllegalAccessException {
    return new NoteText();
  }

  public Object createArray(int p_size)
    throws InstantiationException, IllegalAccessException
  {
    return new NoteText[p_size];
  }

  public void serialize(JsonDataStream.Output os, JSONObject jsObj, Object obj)
    throws JSONException
  {
    NoteText o = (NoteText)obj;
    // fontInfo is nested, so it must be read with readObject and cast back to FontInfo, not read
    // as a string.
    os.writeObject(jsObj,"fontInfo",o.fontInfo);
    os.writeString(jsObj,"text",o.text);
  }

  public void deserialize(JsonDataStream.Input is, JSONObject jsObj, Object obj)
    throws JSONException
  {
    if (log.isDebugEnabled())
      log.debug("deserialize(");
    NoteText o = (NoteText)obj;
    if (log.isDebugEnabled())
      log.debug("read member fontInfo");
    // A stored object of any other type makes this cast throw ClassCastException.
    o.fontInfo=(FontInfo)is.readObject(jsObj,"fontInfo");
    if (log.isDebugEnabled())
      log.debug("read member text");
    o.text=is.readString(jsObj,"text");
    if (log.isDebugEnabled())
      log.debug(")deserialize");
  }

}
