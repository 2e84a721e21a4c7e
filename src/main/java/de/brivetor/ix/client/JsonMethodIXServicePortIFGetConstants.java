/*
 * Represents a getConstants call on IXServicePortIF, whose only argument is the client info, as an
 * object that can travel as JSON. serialize writes ci, the IXServicePortC result and the error
 * message under their field names, and deserialize reads them back in the same order. execute
 * invokes the service, stores the returned object or the message of anything thrown, and then
 * drops ci. After that, only the outcome remains to be serialized.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.IxDataStream;
import de.brivetor.ix.strm.json.JsonDataStream;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.json.JSONException;
import org.json.JSONObject;

public class JsonMethodIXServicePortIFGetConstants implements JsonDataStream.Serialize, IxDataStream.Method {
  private Log log = LogFactory.getLog(JsonMethodIXServicePortIFGetConstants.class);
  public ClientInfo ci;
  /**
   * Filled by execute when getConstants returns; it stays null if the call throws.
   */
  public IXServicePortC jsonDataStreamMethodReturn;
  public String jsonDataStreamMethodException;

  /**
   * Returns a blank instance that deserialize fills in field by field.
   */
  public Object createObject() throws InstantiationException, IllegalAccessException {
    return new JsonMethodIXServicePortIFGetConstants();
  }

  public Object createArray(int size) throws InstantiationException, IllegalAccessException {
    return null;
  }

  /**
   * The result and error are written even on the request side, where they are normally still null.
   */
  public void serialize(JsonDataStream.Output os, JSONObject jsObj, Object obj)
      throws JSONException {
    JsonMethodIXServicePortIFGetConstants o = (JsonMethodIXServicePortIFGetConstants) obj;
    os.writeObject(jsObj, "ci", o.ci);
    os.writeObject(jsObj, "jsonDataStreamMethodReturn", o.jsonDataStreamMethodReturn);
    os.writeString(jsObj, "jsonDataStreamMethodException", o.jsonDataStreamMethodException);
  }

  public void deserialize(JsonDataStream.Input is, JSONObject jsObj, Object obj)
      throws JSONException {
    if (log.isDebugEnabled()) {
      log.debug("deserialize(");
    }
    JsonMethodIXServicePortIFGetConstants o = (JsonMethodIXServicePortIFGetConstants) obj;
    if (log.isDebugEnabled()) {
      log.debug("read member ci");
    }
    o.ci = (ClientInfo) is.readObject(jsObj, "ci");
    if (log.isDebugEnabled()) {
      log.debug("read return");
    }
    // The cast assumes the stream produces an IXServicePortC object for this key; any other type
    // fails here with a ClassCastException.
    o.jsonDataStreamMethodReturn = (IXServicePortC) is.readObject(jsObj, "jsonDataStreamMethodReturn");
    if (log.isDebugEnabled()) {
      log.debug("read exception");
    }
    o.jsonDataStreamMethodException = is.readString(jsObj, "jsonDataStreamMethodException");
    if (log.isDebugEnabled()) {
      log.debug(")deserialize");
    }
  }

  public String getInterfaceName() {
    return "IXServicePortIF";
  }

  @Override
  public void execute(Object targetInterface) {
    // Any Throwable from the cast or the call is caught, so execute itself never passes an
    // exception to its caller.
    try {
      IXServicePortIF localTargetInterface = (IXServicePortIF) targetInterface;
      jsonDataStreamMethodReturn = localTargetInterface
          .getConstants(ci);
    } catch (Throwable e) {
      jsonDataStreamMethodException = e.getMessage();
    } finally {
      // Clearing ci in finally happens on both success and failure.
      ci = null;
    }
  }


}
