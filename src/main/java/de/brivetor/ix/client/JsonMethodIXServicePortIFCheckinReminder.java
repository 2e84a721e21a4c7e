/*
 * Carries one checkinReminder call to IXServicePortIF as a JSON-serializable object. The
 * arguments, the int-array result and an error message travel under keys equal to the field names.
 * serialize writes all seven fields and deserialize reads the same keys back, so both ends must
 * agree on every key string. execute runs the call against a target and fills either the result or
 * the error message. It then nulls the object-typed arguments, leaving expandGroups and the
 * outcome in place.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.IxDataStream;
import de.brivetor.ix.strm.json.JsonDataStream;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.json.JSONException;
import org.json.JSONObject;

public class JsonMethodIXServicePortIFCheckinReminder implements JsonDataStream.Serialize, IxDataStream.Method {
  private Log log = LogFactory.getLog(JsonMethodIXServicePortIFCheckinReminder.class);
  public ClientInfo ci;
  public Reminder remi;
  public String [] receiverIds;
  /**
   * Primitive, so the cleanup in execute cannot null it and it keeps its value after the call.
   */
  public boolean expandGroups;
  public LockZ unlockZ;
  /**
   * Set by execute from checkinReminder. If the call throws, it keeps the value it had before, for
   * example one read by deserialize.
   */
  public int [] jsonDataStreamMethodReturn;
  /**
   * Holds only getMessage() of whatever was thrown, so the exception type and stack trace are
   * lost. It can stay null on failure if the message itself was null.
   */
  public String jsonDataStreamMethodException;
  public Object createObject() throws InstantiationException, IllegalAccessException {
    return new JsonMethodIXServicePortIFCheckinReminder();
  }
  public Object createArray(int size) throws InstantiationException, IllegalAccessException {
    // No array is built here: every size, including 0, gets null.
    return null;
  }
  public void serialize (JsonDataStream.Output os, JSONObject jsObj, Object obj) throws JSONException {
    JsonMethodIXServicePortIFCheckinReminder o = (JsonMethodIXServicePortIFCheckinReminder) obj;
    os.writeObject(jsObj, "ci", o.ci);
    os.writeObject(jsObj, "remi", o.remi);
    os.writeArrayString(jsObj, "receiverIds", o.receiverIds);
    os.writeBoolean(jsObj, "expandGroups", o.expandGroups);
    os.writeObject(jsObj, "unlockZ", o.unlockZ);
    os.writeArrayInt(jsObj, "jsonDataStreamMethodReturn", o.jsonDataStreamMethodReturn);
    os.writeString(jsObj, "jsonDataStreamMethodException", o.jsonDataStreamMethodException);
  }
  public void deserialize (JsonDataStream.Input is, JSONObject jsObj, Object obj) throws JSONException {
    // The isDebugEnabled guards skip the debug call entirely when debug logging is off.
    if (log.isDebugEnabled()) log.debug("deserialize(");
    JsonMethodIXServicePortIFCheckinReminder o = (JsonMethodIXServicePortIFCheckinReminder) obj;
    if (log.isDebugEnabled()) log.debug("read member ci");
    o.ci = (ClientInfo) is.readObject(jsObj, "ci");
    if (log.isDebugEnabled()) log.debug("read member remi");
    o.remi = (Reminder) is.readObject(jsObj, "remi");
    if (log.isDebugEnabled()) log.debug("read member receiverIds");
    o.receiverIds = is.readArrayString(jsObj, "receiverIds");
    if (log.isDebugEnabled()) log.debug("read member expandGroups");
    o.expandGroups = is.readBoolean(jsObj, "expandGroups");
    if (log.isDebugEnabled()) log.debug("read member unlockZ");
    o.unlockZ = (LockZ) is.readObject(jsObj, "unlockZ");
    if (log.isDebugEnabled()) log.debug("read return");
    o.jsonDataStreamMethodReturn = is.readArrayInt(jsObj, "jsonDataStreamMethodReturn");
    if (log.isDebugEnabled()) log.debug("read exception");
    o.jsonDataStreamMethodException = is.readString(jsObj, "jsonDataStreamMethodException");
    if (log.isDebugEnabled()) log.debug(")deserialize");
  }
  public String getInterfaceName() {
    return "IXServicePortIF";
  }
  /**
   * The cast sits inside the try, so a target of the wrong type is not thrown to the caller. Its
   * ClassCastException message ends up in jsonDataStreamMethodException like any other failure.
   */
  public void execute(Object targetInterface) {
    try {
      IXServicePortIF localTargetInterface = (IXServicePortIF) targetInterface;
      this.jsonDataStreamMethodReturn = localTargetInterface.checkinReminder(this.ci, this.remi, this.receiverIds, this.expandGroups, this.unlockZ);
    } catch (Throwable e) {
      this.jsonDataStreamMethodException = e.getMessage();
    } finally {
      this.ci = null;
      this.remi = null;
      this.receiverIds = null;
      this.unlockZ = null;
    }
  }
}
