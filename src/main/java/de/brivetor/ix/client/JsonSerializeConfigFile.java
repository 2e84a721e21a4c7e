/*
 * Converts ConfigFile objects to and from a JSONObject through the JsonDataStream output and input
 * helpers, on top of the members that JsonSerializeValueClass handles. createObject and
 * createArray give the stream empty instances to fill. serialize writes the base members and then
 * eight keyed members, and deserialize reads the same keys back into the object. Reading goes by
 * key name, so every key string in serialize must match its counterpart in deserialize.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.json.JsonDataStream;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.json.JSONException;
import org.json.JSONObject;

public class JsonSerializeConfigFile extends JsonSerializeValueClass {
  
  /**
   * The logger is keyed to ConfigFile rather than to this serializer, so these debug lines appear
   * under the data class's logging category.
   */
  private Log log = LogFactory.getLog(ConfigFile.class);
  
  public Object createObject() throws InstantiationException, IllegalAccessException {
    return new ConfigFile();
  }

  public Object createArray(int size) throws InstantiationException, IllegalAccessException {
    // Every slot of the new array starts out null, and a negative size throws
    // NegativeArraySizeException.
    return new ConfigFile[size];
  }

  public void serialize(JsonDataStream.Output os, JSONObject jsObj, Object obj) throws JSONException {
    super.serialize(os, jsObj, obj);
    ConfigFile o = (ConfigFile) obj;
    os.writeString(jsObj, "dir", o.dir);
    // fileData is a nested object, so it goes through writeObject instead of a typed writer and is
    // cast back to FileData on reading.
    os.writeObject(jsObj, "fileData", o.fileData);
    os.writeBoolean(jsObj, "isDirectory", o.isDirectory);
    os.writeString(jsObj, "lastModifiedISO", o.lastModifiedISO);
    os.writeString(jsObj, "name", o.name);
    os.writeLong(jsObj, "size", o.size);
    os.writeString(jsObj, "uploadResult", o.uploadResult);
    os.writeString(jsObj, "url", o.url);
  }

  public void deserialize(JsonDataStream.Input is, JSONObject jsObj, Object obj) throws JSONException {
    if (log.isDebugEnabled()) { log.debug("deserialize("); }
    // Base members are read first, into the same JSONObject, which mirrors the order used in
    // serialize.
    super.deserialize(is, jsObj, obj);
    ConfigFile o = (ConfigFile) obj;
    if (log.isDebugEnabled()) { log.debug("read member dir"); }
    o.dir = is.readString(jsObj, "dir");
    if (log.isDebugEnabled()) { log.debug("read member fileData"); }
    // The cast throws ClassCastException if the stream returns anything other than a FileData or
    // null.
    o.fileData = (FileData) is.readObject(jsObj, "fileData");
    if (log.isDebugEnabled()) { log.debug("read member isDirectory"); }
    o.isDirectory = is.readBoolean(jsObj, "isDirectory");
    if (log.isDebugEnabled()) { log.debug("read member lastModifiedISO"); }
    o.lastModifiedISO = is.readString(jsObj, "lastModifiedISO");
    if (log.isDebugEnabled()) { log.debug("read member name"); }
    o.name = is.readString(jsObj, "name");
    if (log.isDebugEnabled()) { log.debug("read member size"); }
    o.size = is.readLong(jsObj, "size");
    if (log.isDebugEnabled()) { log.debug("read member uploadResult"); }
    o.uploadResult = is.readString(jsObj, "uploadResult");
    if (log.isDebugEnabled()) { log.debug("read member url"); }
    o.url = is.readString(jsObj, "url");
    if (log.isDebugEnabled()) { log.debug(")deserialize"); }
  }
}
