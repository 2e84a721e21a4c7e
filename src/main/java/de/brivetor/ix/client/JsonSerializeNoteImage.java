/*
 * Maps NoteImage to JSON and back. serialize writes fileName as a string and fileData as a nested
 * object, and deserialize reads the same two keys in the same order into the object it is given.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.json.JsonDataStream;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.json.JSONException;
import org.json.JSONObject;

public class JsonSerializeNoteImage implements JsonDataStream.Serialize {
  private Log log = LogFactory.getLog(NoteImage.class);
  
  public Object createObject() throws InstantiationException, IllegalAccessException {
    return new NoteImage();
  }

  public Object createArray(int p_size)
    throws InstantiationException, IllegalAccessException
  {
    return new NoteImage[p_size];
  }

  public void serialize(JsonDataStream.Output os, JSONObject jsObj, Object obj)
    throws JSONException
  {
    NoteImage o = (NoteImage)obj;
    os.writeString(jsObj,"fileName",o.fileName);
    // fileData is a nested object, unlike fileName, so the read side must use readObject and cast
    // to FileData to match.
    os.writeObject(jsObj,"fileData",o.fileData);
  }

  public void deserialize(JsonDataStream.Input is, JSONObject jsObj, Object obj)
    throws JSONException
  {
    if (log.isDebugEnabled())
      log.debug("deserialize(");
    NoteImage o = (NoteImage)obj;
    if (log.isDebugEnabled())
      log.debug("read member fileName");
    o.fileName=is.readString(jsObj,"fileName");
    if (log.isDebugEnabled())
      log.debug("read member fileData");
    // The cast throws ClassCastException if the stored object is not a FileData.
    o.fileData=(FileData)is.readObject(jsObj,"fileData");
    if (log.isDebugEnabled())
      log.debug(")deserialize");
  }

}
