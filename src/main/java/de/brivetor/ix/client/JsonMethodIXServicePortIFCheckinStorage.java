/*
 * Carries one checkinStorage call to IXServicePortIF over JSON. StoreInfo appears twice: an input
 * array goes out and an array of StoreInfo comes back as the result. Both arrays are read with the
 * same element class name string, and all fields use keys equal to their names. execute applies
 * the call to a target, keeps the returned array or the failure message, and then nulls the inputs
 * so only the outcome remains.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.IxDataStream;
import de.brivetor.ix.strm.json.JsonDataStream;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.json.JSONException;
import org.json.JSONObject;

public class JsonMethodIXServicePortIFCheckinStorage implements JsonDataStream.Serialize, IxDataStream.Method {
  private Log log = LogFactory.getLog(JsonMethodIXServicePortIFCheckinStorage.class);
  public ClientInfo ci;
  /**
   * Input array passed to checkinStorage; it is nulled by execute once the call has run.
   */
  public StoreInfo [] storeInfos;
  public LockZ unlockZ;
  /**
   * Set from checkinStorage on a normal return. It is left unchanged if the call throws, so it may
   * still hold a value read by deserialize.
   */
  public StoreInfo [] jsonDataStreamMethodReturn;
  /**
   * Stores only getMessage() of the Throwable, which may itself be null.
   */
  public String jsonDataStreamMethodException;
  public Object createObject() throws InstantiationException, IllegalAccessException {
    return new JsonMethodIXServicePortIFCheckinStorage();
  }
  public Object createArray(int size) throws InstantiationException, IllegalAccessException {
    // Returns null for every size; no StoreInfo container is built here.
    return null;
  }
  public void serialize (JsonDataStream.Output os, JSONObject jsObj, Object obj) throws JSONException {
    JsonMethodIXServicePortIFCheckinStorage o = (JsonMethodIXServicePortIFCheckinStorage) obj;
    os.writeObject(jsObj, "ci", o.ci);
    os.writeArrayObject(jsObj, "storeInfos", o.storeInfos);
    os.writeObject(jsObj, "unlockZ", o.unlockZ);
    os.writeArrayObject(jsObj, "jsonDataStreamMethodReturn", o.jsonDataStreamMethodReturn);
    os.writeString(jsObj, "jsonDataStreamMethodException", o.jsonDataStreamMethodException);
  }
  public void deserialize (JsonDataStream.Input is, JSONObject jsObj, Object obj) throws JSONException {
    if (log.isDebugEnabled()) log.debug("deserialize(");
    JsonMethodIXServicePortIFCheckinStorage o = (JsonMethodIXServicePortIFCheckinStorage) obj;
    if (log.isDebugEnabled()) log.debug("read member ci");
    o.ci = (ClientInfo) is.readObject(jsObj, "ci");
    if (log.isDebugEnabled()) log.debug("read member storeInfos");
    // The element class string must stay equal to StoreInfo's full name, since the compiler does
    // not check it.
    o.storeInfos = (StoreInfo []) is.readArrayObject(jsObj, "de.brivetor.ix.client.StoreInfo", "storeInfos");
    if (log.isDebugEnabled()) log.debug("read member unlockZ");
    o.unlockZ = (LockZ) is.readObject(jsObj, "unlockZ");
    if (log.isDebugEnabled()) log.debug("read return");
    // Uses the same class name string as the input array, because the result is also a StoreInfo
    // array.
    o.jsonDataStreamMethodReturn = (StoreInfo []) is.readArrayObject(jsObj, "de.brivetor.ix.client.StoreInfo", "jsonDataStreamMethodReturn");
    if (log.isDebugEnabled()) log.debug("read exception");
    o.jsonDataStreamMethodException = is.readString(jsObj, "jsonDataStreamMethodException");
    if (log.isDebugEnabled()) log.debug(")deserialize");
  }
  public String getInterfaceName() {
    return "IXServicePortIF";
  }
  /**
   * Any Throwable, including a ClassCastException from the cast, is caught and kept as a message
   * rather than propagated.
   */
  public void execute(Object targetInterface) {
    try {
      IXServicePortIF localTargetInterface = (IXServicePortIF) targetInterface;
      this.jsonDataStreamMethodReturn = localTargetInterface.checkinStorage(this.ci, this.storeInfos, this.unlockZ);
    } catch (Throwable e) {
      this.jsonDataStreamMethodException = e.getMessage();
    } finally {
      this.ci = null;
      this.storeInfos = null;
      this.unlockZ = null;
    }
  }
}
