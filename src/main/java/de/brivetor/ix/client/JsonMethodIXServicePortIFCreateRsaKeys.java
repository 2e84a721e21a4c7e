/*
 * Wraps a createRsaKeys call on IXServicePortIF that takes only a ClientInfo and returns an array
 * of strings. deserialize reads ci, the result and an error message from a JSONObject, and execute
 * fills the result or the message from the call. serialize writes the same three fields back.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.IxDataStream;
import de.brivetor.ix.strm.json.JsonDataStream;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.json.JSONException;
import org.json.JSONObject;

public class JsonMethodIXServicePortIFCreateRsaKeys implements JsonDataStream.Serialize, IxDataStream.Method {
  private Log log = LogFactory.getLog(JsonMethodIXServicePortIFCreateRsaKeys.class);

  public ClientInfo ci;
  public String[] jsonDataStreamMethodReturn;
  public String jsonDataStreamMethodException;

  /**
   * Factory for a blank instance used before deserialize; createArray returns null.
   */
  public Object createObject() throws InstantiationException, IllegalAccessException { return new JsonMethodIXServicePortIFCreateRsaKeys(); }
  public Object createArray(int size) throws InstantiationException, IllegalAccessException { return null; }

  public void serialize(JsonDataStream.Output os, JSONObject jsObj, Object obj) throws JSONException {
    JsonMethodIXServicePortIFCreateRsaKeys o = (JsonMethodIXServicePortIFCreateRsaKeys) obj;
    os.writeObject(jsObj, "ci", o.ci);
    // The String[] result uses the array writer rather than writeObject, and deserialize must use
    // readArrayString to match.
    os.writeArrayString(jsObj, "jsonDataStreamMethodReturn", o.jsonDataStreamMethodReturn);
    os.writeString(jsObj, "jsonDataStreamMethodException", o.jsonDataStreamMethodException);
  }

  public void deserialize(JsonDataStream.Input is, JSONObject jsObj, Object obj) throws JSONException {
    if (log.isDebugEnabled())
      log.debug("deserialize(");
    JsonMethodIXServicePortIFCreateRsaKeys o = (JsonMethodIXServicePortIFCreateRsaKeys) obj;
    if (log.isDebugEnabled())
      log.debug("read member ci");
    o.ci = (ClientInfo) is.readObject(jsObj, "ci");
    if (log.isDebugEnabled())
      log.debug("read return");
    o.jsonDataStreamMethodReturn = is.readArrayString(jsObj, "jsonDataStreamMethodReturn");
    if (log.isDebugEnabled())
      log.debug("read exception");
    o.jsonDataStreamMethodException = is.readString(jsObj, "jsonDataStreamMethodException");
    if (log.isDebugEnabled())
      log.debug(")deserialize");
  }

  public String getInterfaceName() {
    return "IXServicePortIF";
  }

  public void execute(Object targetInterface) {
    try {
      IXServicePortIF localTargetInterface = (IXServicePortIF) targetInterface;
      // Any Throwable here, including a failed cast, leaves the array field unchanged and goes to
      // the catch.
      jsonDataStreamMethodReturn = localTargetInterface.createRsaKeys(ci);
    } catch (Throwable e) {
      // Keeps only the message text, which is null when the Throwable has none.
      jsonDataStreamMethodException = e.getMessage();
    } finally {
      // ci is cleared after every call, so a later serialize passes null for it.
      ci = null;
    }
  }
}
