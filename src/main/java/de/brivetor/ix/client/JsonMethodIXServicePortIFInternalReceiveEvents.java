/*
 * Wraps an internalReceiveEvents call on an IXServicePortIF target, carrying ci, the subsId and
 * timeoutMillis longs, and an Event array result or error message. It implements AsyncMethod
 * rather than Method and adds setReturn and setException, so the outcome can be stored either by
 * execute or directly from outside. deserialize and serialize move all five fields between the
 * object and a JSONObject under fixed keys. Only ci is cleared after execute, so subsId and
 * timeoutMillis, being primitives, remain in place for a later serialize.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.IxDataStream;
import de.brivetor.ix.strm.json.JsonDataStream;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.json.JSONObject;

public class JsonMethodIXServicePortIFInternalReceiveEvents implements JsonDataStream.Serialize, IxDataStream.AsyncMethod {

  private Log log = LogFactory.getLog(JsonMethodIXServicePortIFInternalReceiveEvents.class);

  public Object createObject() throws InstantiationException, IllegalAccessException {
    return new JsonMethodIXServicePortIFInternalReceiveEvents();
  }
  public Object createArray(int size) throws InstantiationException, IllegalAccessException {
    // Always null; createObject is the only source of new instances.
    return null;
  }

  public void serialize(JsonDataStream.Output os, JSONObject jsObj, Object obj) throws org.json.JSONException {
    JsonMethodIXServicePortIFInternalReceiveEvents o = (JsonMethodIXServicePortIFInternalReceiveEvents) obj;
    os.writeObject(jsObj, "ci", o.ci);
    // Both longs use the long-specific writer and are read back with readLong, keeping their full
    // 64-bit range.
    os.writeLong(jsObj, "subsId", o.subsId);
    os.writeLong(jsObj, "timeoutMillis", o.timeoutMillis);
    os.writeArrayObject(jsObj, "jsonDataStreamMethodReturn", o.jsonDataStreamMethodReturn);
    os.writeString(jsObj, "jsonDataStreamMethodException", o.jsonDataStreamMethodException);
  }

  public void deserialize(JsonDataStream.Input is, JSONObject jsObj, Object obj) throws org.json.JSONException{
    if (log.isDebugEnabled()) {
      log.debug("deserialize(");
    }
    JsonMethodIXServicePortIFInternalReceiveEvents o = (JsonMethodIXServicePortIFInternalReceiveEvents) obj;
    if (log.isDebugEnabled()) {
      log.debug("read member ci");
    }
    o.ci = (ClientInfo) is.readObject(jsObj, "ci");
    if (log.isDebugEnabled()) {
      log.debug("read member subsId");
    }
    o.subsId = is.readLong(jsObj, "subsId");
    if (log.isDebugEnabled()) {
      log.debug("read member timeoutMillis");
    }
    o.timeoutMillis = is.readLong(jsObj, "timeoutMillis");
    if (log.isDebugEnabled()) {
      log.debug("read return");
    }
    // Elements are typed through the Event class name string, which must match that class.
    o.jsonDataStreamMethodReturn = (Event[]) is.readArrayObject(jsObj, "de.brivetor.ix.client.Event", "jsonDataStreamMethodReturn");
    if (log.isDebugEnabled()) {
      log.debug("read exception");
    }
    o.jsonDataStreamMethodException = is.readString(jsObj, "jsonDataStreamMethodException");
    if (log.isDebugEnabled()) {
      log.debug(")deserialize");
    }
  }

  public ClientInfo ci;
  public long subsId;
  public long timeoutMillis;

  public String getInterfaceName() {
    return "IXServicePortIF";
  }

  public Event[] jsonDataStreamMethodReturn;
  public String jsonDataStreamMethodException;
  /**
   * A Throwable from the cast or the call is turned into its message; the Event array is left as
   * it was.
   */
  public void execute(Object targetInterface) {
    try {
      IXServicePortIF localTargetInterface = (IXServicePortIF) targetInterface;
      jsonDataStreamMethodReturn = localTargetInterface.internalReceiveEvents(ci, subsId, timeoutMillis);
    } catch (Throwable e) {
      jsonDataStreamMethodException = e.getMessage();
    } finally {
      ci = null;
    }
  }

  /**
   * Casts obj to Event[]: null is accepted, while any other type throws ClassCastException. This
   * fills the same field execute would.
   */
  public void setReturn(Object obj) {
    this.jsonDataStreamMethodReturn = (Event[]) obj;
  }
  /**
   * Stores a failure message the same way execute's catch block does, without making a call.
   */
  public void setException(java.lang.String msg) {
    this.jsonDataStreamMethodException = msg;
  }

}
