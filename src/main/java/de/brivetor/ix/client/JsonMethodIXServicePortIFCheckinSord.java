/*
 * Represents one checkinSord call to IXServicePortIF as an object that round-trips through JSON.
 * The four arguments, an int result and an error message are written and read under keys equal to
 * the field names, which both sides must share. execute applies the call to a target and stores
 * either its int result or the message of whatever it threw. It then nulls the argument fields, so
 * the object afterwards carries the outcome.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.IxDataStream;
import de.brivetor.ix.strm.json.JsonDataStream;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.json.JSONException;
import org.json.JSONObject;

public class JsonMethodIXServicePortIFCheckinSord implements JsonDataStream.Serialize, IxDataStream.Method {
  private Log log = LogFactory.getLog(JsonMethodIXServicePortIFCheckinSord.class);
  public ClientInfo ci;
  public Sord sord;
  public SordZ sordZ;
  public LockZ unlockZ;
  /**
   * Defaults to 0 on a new instance and is left untouched when the call throws. A 0 here therefore
   * means success only if jsonDataStreamMethodException is null.
   */
  public int jsonDataStreamMethodReturn;
  /**
   * Only the message text is kept, never the exception type.
   */
  public String jsonDataStreamMethodException;
  public Object createObject() throws InstantiationException, IllegalAccessException {
    return new JsonMethodIXServicePortIFCheckinSord();
  }
  public Object createArray(int size) throws InstantiationException, IllegalAccessException {
    // Returns null for every size.
    return null;
  }
  public void serialize (JsonDataStream.Output os, JSONObject jsObj, Object obj) throws JSONException {
    JsonMethodIXServicePortIFCheckinSord o = (JsonMethodIXServicePortIFCheckinSord) obj;
    os.writeObject(jsObj, "ci", o.ci);
    os.writeObject(jsObj, "sord", o.sord);
    os.writeObject(jsObj, "sordZ", o.sordZ);
    os.writeObject(jsObj, "unlockZ", o.unlockZ);
    os.writeInt(jsObj, "jsonDataStreamMethodReturn", o.jsonDataStreamMethodReturn);
    os.writeString(jsObj, "jsonDataStreamMethodException", o.jsonDataStreamMethodException);
  }
  public void deserialize (JsonDataStream.Input is, JSONObject jsObj, Object obj) throws JSONException {
    if (log.isDebugEnabled()) log.debug("deserialize(");
    JsonMethodIXServicePortIFCheckinSord o = (JsonMethodIXServicePortIFCheckinSord) obj;
    if (log.isDebugEnabled()) log.debug("read member ci");
    o.ci = (ClientInfo) is.readObject(jsObj, "ci");
    if (log.isDebugEnabled()) log.debug("read member sord");
    o.sord = (Sord) is.readObject(jsObj, "sord");
    if (log.isDebugEnabled()) log.debug("read member sordZ");
    o.sordZ = (SordZ) is.readObject(jsObj, "sordZ");
    if (log.isDebugEnabled()) log.debug("read member unlockZ");
    o.unlockZ = (LockZ) is.readObject(jsObj, "unlockZ");
    if (log.isDebugEnabled()) log.debug("read return");
    // readInt fills a primitive, so this field always ends up with a number rather than null.
    o.jsonDataStreamMethodReturn = is.readInt(jsObj, "jsonDataStreamMethodReturn");
    if (log.isDebugEnabled()) log.debug("read exception");
    o.jsonDataStreamMethodException = is.readString(jsObj, "jsonDataStreamMethodException");
    if (log.isDebugEnabled()) log.debug(")deserialize");
  }
  public String getInterfaceName() {
    return "IXServicePortIF";
  }
  /**
   * The cast is inside the try: passing a target that is not an IXServicePortIF stores a
   * ClassCastException message instead of throwing.
   */
  public void execute(Object targetInterface) {
    try {
      IXServicePortIF localTargetInterface = (IXServicePortIF) targetInterface;
      // If checkinSord returns 42, the value 42 lands here and a later serialize writes it under
      // the jsonDataStreamMethodReturn key.
      this.jsonDataStreamMethodReturn = localTargetInterface.checkinSord(this.ci, this.sord, this.sordZ, this.unlockZ);
    } catch (Throwable e) {
      this.jsonDataStreamMethodException = e.getMessage();
    } finally {
      this.ci = null;
      this.sord = null;
      this.sordZ = null;
      this.unlockZ = null;
    }
  }
}
