/*
 * Wraps a createReminder call on IXServicePortIF that takes a ClientInfo and an object id and
 * yields a Reminder. The arguments come in through deserialize from a JSONObject, and execute
 * passes them to the target. execute records the Reminder or the error text and clears the
 * arguments. serialize writes ci, objId, the result and the error under their field names, the
 * same keys deserialize reads.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.IxDataStream;
import de.brivetor.ix.strm.json.JsonDataStream;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.json.JSONException;
import org.json.JSONObject;

public class JsonMethodIXServicePortIFCreateReminder implements JsonDataStream.Serialize, IxDataStream.Method {
  private Log log = LogFactory.getLog(JsonMethodIXServicePortIFCreateReminder.class);

  public ClientInfo ci;
  public String objId;
  public Reminder jsonDataStreamMethodReturn;
  public String jsonDataStreamMethodException;

  /**
   * Gives the stream an empty instance to deserialize into; createArray returns null.
   */
  public Object createObject() throws InstantiationException, IllegalAccessException { return new JsonMethodIXServicePortIFCreateReminder(); }
  public Object createArray(int size) throws InstantiationException, IllegalAccessException { return null; }

  public void serialize(JsonDataStream.Output os, JSONObject jsObj, Object obj) throws JSONException {
    JsonMethodIXServicePortIFCreateReminder o = (JsonMethodIXServicePortIFCreateReminder) obj;
    os.writeObject(jsObj, "ci", o.ci);
    os.writeString(jsObj, "objId", o.objId);
    os.writeObject(jsObj, "jsonDataStreamMethodReturn", o.jsonDataStreamMethodReturn);
    os.writeString(jsObj, "jsonDataStreamMethodException", o.jsonDataStreamMethodException);
  }

  public void deserialize(JsonDataStream.Input is, JSONObject jsObj, Object obj) throws JSONException {
    if (log.isDebugEnabled())
      log.debug("deserialize(");
    JsonMethodIXServicePortIFCreateReminder o = (JsonMethodIXServicePortIFCreateReminder) obj;
    if (log.isDebugEnabled())
      log.debug("read member ci");
    o.ci = (ClientInfo) is.readObject(jsObj, "ci");
    if (log.isDebugEnabled())
      log.debug("read member objId");
    o.objId = is.readString(jsObj, "objId");
    if (log.isDebugEnabled())
      log.debug("read return");
    // The cast to Reminder throws ClassCastException if the stored entry is another type, and
    // deserialize does not catch it.
    o.jsonDataStreamMethodReturn = (Reminder) is.readObject(jsObj, "jsonDataStreamMethodReturn");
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
      // If the target is not an IXServicePortIF, the cast throws ClassCastException, which the
      // catch below records like a service error.
      jsonDataStreamMethodReturn = localTargetInterface.createReminder(ci, objId);
    } catch (Throwable e) {
      // Stores just getMessage, which can be null and then leaves no error text.
      jsonDataStreamMethodException = e.getMessage();
    } finally {
      // The arguments are nulled on every path, so the reply carries only the result or the error.
      ci = null;
      objId = null;
    }
  }
}
