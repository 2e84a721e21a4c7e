/*
 * Wraps one invalidateCache call on an IXServicePortIF target, taking ci and an int flags value.
 * The call returns nothing, so this object has no return field, and neither serialize nor
 * deserialize reads or writes a return key; only the exception message carries the outcome. The
 * flow is deserialize, then execute, then serialize.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.IxDataStream;
import de.brivetor.ix.strm.json.JsonDataStream;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.json.JSONObject;

public class JsonMethodIXServicePortIFInvalidateCache implements JsonDataStream.Serialize, IxDataStream.Method {

  private Log log = LogFactory.getLog(JsonMethodIXServicePortIFInvalidateCache.class);

  public Object createObject() throws InstantiationException, IllegalAccessException {
    return new JsonMethodIXServicePortIFInvalidateCache();
  }
  public Object createArray(int size) throws InstantiationException, IllegalAccessException {
    // Returns null for every size; instances come from createObject.
    return null;
  }

  public void serialize(JsonDataStream.Output os, JSONObject jsObj, Object obj) throws org.json.JSONException {
    JsonMethodIXServicePortIFInvalidateCache o = (JsonMethodIXServicePortIFInvalidateCache) obj;
    os.writeObject(jsObj, "ci", o.ci);
    // flags is a primitive int, so it is always written, even when 0.
    os.writeInt(jsObj, "flags", o.flags);
    os.writeString(jsObj, "jsonDataStreamMethodException", o.jsonDataStreamMethodException);
  }

  public void deserialize(JsonDataStream.Input is, JSONObject jsObj, Object obj) throws org.json.JSONException{
    if (log.isDebugEnabled()) {
      log.debug("deserialize(");
    }
    JsonMethodIXServicePortIFInvalidateCache o = (JsonMethodIXServicePortIFInvalidateCache) obj;
    if (log.isDebugEnabled()) {
      log.debug("read member ci");
    }
    o.ci = (ClientInfo) is.readObject(jsObj, "ci");
    if (log.isDebugEnabled()) {
      log.debug("read member flags");
    }
    o.flags = is.readInt(jsObj, "flags");
    if (log.isDebugEnabled()) {
      log.debug("read exception");
    }
    o.jsonDataStreamMethodException = is.readString(jsObj, "jsonDataStreamMethodException");
    if (log.isDebugEnabled()) {
      log.debug(")deserialize");
    }
  }

  public ClientInfo ci;
  public int flags;

  public String getInterfaceName() {
    return "IXServicePortIF";
  }

  public String jsonDataStreamMethodException;
  /**
   * A successful call leaves jsonDataStreamMethodException as it was; a Throwable sets it to the
   * message, which may itself be null.
   */
  public void execute(Object targetInterface) {
    try {
      IXServicePortIF localTargetInterface = (IXServicePortIF) targetInterface;
      localTargetInterface.invalidateCache(ci, flags);
    } catch (Throwable e) {
      jsonDataStreamMethodException = e.getMessage();
    } finally {
      // Only ci is cleared; flags is a primitive and stays set.
      ci = null;
    }
  }

}
