/*
 * Moves one checkinSordPath call to IXServicePortIF through JSON. It carries client info, a parent
 * id string, an array of Sord and a SordZ, plus an int-array result and an error message, each
 * under a key equal to its field name. deserialize needs Sord's full class name to rebuild the
 * array. execute runs the call against a target, stores the result or the failure message, and
 * then nulls every argument field.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.IxDataStream;
import de.brivetor.ix.strm.json.JsonDataStream;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.json.JSONException;
import org.json.JSONObject;

public class JsonMethodIXServicePortIFCheckinSordPath implements JsonDataStream.Serialize, IxDataStream.Method {
  private Log log = LogFactory.getLog(JsonMethodIXServicePortIFCheckinSordPath.class);
  public ClientInfo ci;
  /**
   * A plain string sent with writeString and read with readString, unlike the object and array
   * members.
   */
  public String parentId;
  public Sord [] sords;
  public SordZ sordZ;
  /**
   * Set only when checkinSordPath returns normally. Otherwise it keeps its earlier value, for
   * example one read by deserialize.
   */
  public int [] jsonDataStreamMethodReturn;
  /**
   * Message text of the caught Throwable. It may be null even after a failure.
   */
  public String jsonDataStreamMethodException;
  public Object createObject() throws InstantiationException, IllegalAccessException {
    return new JsonMethodIXServicePortIFCheckinSordPath();
  }
  public Object createArray(int size) throws InstantiationException, IllegalAccessException {
    // No array is created here; any size yields null.
    return null;
  }
  public void serialize (JsonDataStream.Output os, JSONObject jsObj, Object obj) throws JSONException {
    JsonMethodIXServicePortIFCheckinSordPath o = (JsonMethodIXServicePortIFCheckinSordPath) obj;
    os.writeObject(jsObj, "ci", o.ci);
    os.writeString(jsObj, "parentId", o.parentId);
    os.writeArrayObject(jsObj, "sords", o.sords);
    os.writeObject(jsObj, "sordZ", o.sordZ);
    os.writeArrayInt(jsObj, "jsonDataStreamMethodReturn", o.jsonDataStreamMethodReturn);
    os.writeString(jsObj, "jsonDataStreamMethodException", o.jsonDataStreamMethodException);
  }
  public void deserialize (JsonDataStream.Input is, JSONObject jsObj, Object obj) throws JSONException {
    if (log.isDebugEnabled()) log.debug("deserialize(");
    JsonMethodIXServicePortIFCheckinSordPath o = (JsonMethodIXServicePortIFCheckinSordPath) obj;
    if (log.isDebugEnabled()) log.debug("read member ci");
    o.ci = (ClientInfo) is.readObject(jsObj, "ci");
    if (log.isDebugEnabled()) log.debug("read member parentId");
    o.parentId = is.readString(jsObj, "parentId");
    if (log.isDebugEnabled()) log.debug("read member sords");
    // The element class is given as a string, which the compiler cannot check. It must match
    // Sord's real full name for the cast to Sord[] to fit the array that is read.
    o.sords = (Sord []) is.readArrayObject(jsObj, "de.brivetor.ix.client.Sord", "sords");
    if (log.isDebugEnabled()) log.debug("read member sordZ");
    o.sordZ = (SordZ) is.readObject(jsObj, "sordZ");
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
   * Every Throwable from the cast or the call is caught and reduced to its message, so callers
   * never see an exception from this method.
   */
  public void execute(Object targetInterface) {
    try {
      IXServicePortIF localTargetInterface = (IXServicePortIF) targetInterface;
      // With a parent id and two sords, for example, the int array the interface returns is stored
      // as-is.
      this.jsonDataStreamMethodReturn = localTargetInterface.checkinSordPath(this.ci, this.parentId, this.sords, this.sordZ);
    } catch (Throwable e) {
      this.jsonDataStreamMethodException = e.getMessage();
    } finally {
      this.ci = null;
      this.parentId = null;
      this.sords = null;
      this.sordZ = null;
    }
  }
}
