/*
 * Wraps one checkinReplNames call to IXServicePortIF for JSON transport. Client info, an array of
 * ReplSetName and a LockZ go out under their field names. Only an error message comes back, since
 * the call returns nothing. deserialize rebuilds the array by passing the element class name to
 * readArrayObject. execute runs the call, records any failure message and then nulls every
 * argument field.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.IxDataStream;
import de.brivetor.ix.strm.json.JsonDataStream;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.json.JSONException;
import org.json.JSONObject;

public class JsonMethodIXServicePortIFCheckinReplNames implements JsonDataStream.Serialize, IxDataStream.Method {
  private Log log = LogFactory.getLog(JsonMethodIXServicePortIFCheckinReplNames.class);
  public ClientInfo ci;
  public ReplSetName [] replNames;
  public LockZ unlockZ;
  /**
   * The only outcome field. A null after execute means either success or an exception whose
   * getMessage() was null, so the two cannot be told apart here.
   */
  public String jsonDataStreamMethodException;
  public Object createObject() throws InstantiationException, IllegalAccessException {
    return new JsonMethodIXServicePortIFCheckinReplNames();
  }
  public Object createArray(int size) throws InstantiationException, IllegalAccessException {
    // Returns null for every size; no array of this type is made through this factory.
    return null;
  }
  public void serialize (JsonDataStream.Output os, JSONObject jsObj, Object obj) throws JSONException {
    JsonMethodIXServicePortIFCheckinReplNames o = (JsonMethodIXServicePortIFCheckinReplNames) obj;
    os.writeObject(jsObj, "ci", o.ci);
    os.writeArrayObject(jsObj, "replNames", o.replNames);
    os.writeObject(jsObj, "unlockZ", o.unlockZ);
    os.writeString(jsObj, "jsonDataStreamMethodException", o.jsonDataStreamMethodException);
  }
  public void deserialize (JsonDataStream.Input is, JSONObject jsObj, Object obj) throws JSONException {
    if (log.isDebugEnabled()) log.debug("deserialize(");
    JsonMethodIXServicePortIFCheckinReplNames o = (JsonMethodIXServicePortIFCheckinReplNames) obj;
    if (log.isDebugEnabled()) log.debug("read member ci");
    o.ci = (ClientInfo) is.readObject(jsObj, "ci");
    if (log.isDebugEnabled()) log.debug("read member replNames");
    // ReplSetName is named here by its full class name as a plain string. The compiler does not
    // check it, so it must be kept in step with that class if the class is renamed or moved.
    o.replNames = (ReplSetName []) is.readArrayObject(jsObj, "de.brivetor.ix.client.ReplSetName", "replNames");
    if (log.isDebugEnabled()) log.debug("read member unlockZ");
    o.unlockZ = (LockZ) is.readObject(jsObj, "unlockZ");
    if (log.isDebugEnabled()) log.debug("read exception");
    o.jsonDataStreamMethodException = is.readString(jsObj, "jsonDataStreamMethodException");
    if (log.isDebugEnabled()) log.debug(")deserialize");
  }
  public String getInterfaceName() {
    return "IXServicePortIF";
  }
  /**
   * The cast and the call share one try, so any Throwable from either becomes a stored message
   * instead of propagating.
   */
  public void execute(Object targetInterface) {
    try {
      IXServicePortIF localTargetInterface = (IXServicePortIF) targetInterface;
      // Nothing is stored on success because checkinReplNames has no return value.
      localTargetInterface.checkinReplNames(this.ci, this.replNames, this.unlockZ);
    } catch (Throwable e) {
      this.jsonDataStreamMethodException = e.getMessage();
    } finally {
      this.ci = null;
      this.replNames = null;
      this.unlockZ = null;
    }
  }
}
