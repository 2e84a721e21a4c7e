/*
 * Carries one createKey call on IXServicePortIF as an object that can be turned into JSON and
 * back. Its public fields hold the ClientInfo argument, the KeyInfo result and an error message.
 * deserialize fills the fields from a JSONObject, and execute runs the call on a target and swaps
 * the argument for the outcome. serialize then writes all three fields under keys equal to their
 * names.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.IxDataStream;
import de.brivetor.ix.strm.json.JsonDataStream;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.json.JSONException;
import org.json.JSONObject;

public class JsonMethodIXServicePortIFCreateKey implements JsonDataStream.Serialize, IxDataStream.Method {
  private Log log = LogFactory.getLog(JsonMethodIXServicePortIFCreateKey.class);

  public ClientInfo ci;
  public KeyInfo jsonDataStreamMethodReturn;
  public String jsonDataStreamMethodException;

  /**
   * Gives the stream a blank instance for deserialize to fill; createArray returns null, so this
   * type offers no array form.
   */
  public Object createObject() throws InstantiationException, IllegalAccessException { return new JsonMethodIXServicePortIFCreateKey(); }
  public Object createArray(int size) throws InstantiationException, IllegalAccessException { return null; }

  public void serialize(JsonDataStream.Output os, JSONObject jsObj, Object obj) throws JSONException {
    JsonMethodIXServicePortIFCreateKey o = (JsonMethodIXServicePortIFCreateKey) obj;
    os.writeObject(jsObj, "ci", o.ci);
    os.writeObject(jsObj, "jsonDataStreamMethodReturn", o.jsonDataStreamMethodReturn);
    os.writeString(jsObj, "jsonDataStreamMethodException", o.jsonDataStreamMethodException);
  }

  public void deserialize(JsonDataStream.Input is, JSONObject jsObj, Object obj) throws JSONException {
    if (log.isDebugEnabled())
      log.debug("deserialize(");
    JsonMethodIXServicePortIFCreateKey o = (JsonMethodIXServicePortIFCreateKey) obj;
    if (log.isDebugEnabled())
      log.debug("read member ci");
    // The cast throws ClassCastException, which is not caught here, if the "ci" entry reads back
    // as another type.
    o.ci = (ClientInfo) is.readObject(jsObj, "ci");
    if (log.isDebugEnabled())
      log.debug("read return");
    o.jsonDataStreamMethodReturn = (KeyInfo) is.readObject(jsObj, "jsonDataStreamMethodReturn");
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
      // A target that is not an IXServicePortIF fails this cast, and the catch below handles it
      // like any error from createKey.
      jsonDataStreamMethodReturn = localTargetInterface.createKey(ci);
    } catch (Throwable e) {
      // Only the message is kept, so a Throwable whose getMessage is null leaves this field null
      // and the return field unset.
      jsonDataStreamMethodException = e.getMessage();
    } finally {
      // Runs on success and failure alike, so a later serialize of this object passes null for ci
      // instead of the ClientInfo.
      ci = null;
    }
  }
}
