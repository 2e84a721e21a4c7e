/*
 * Transfers one checkinSordTypes call to IXServicePortIF as a JSON object. It holds client info,
 * an array of SordType and a LockZ, written and read under keys equal to the field names. Because
 * the call returns nothing, an error message is the only outcome carried back. execute runs the
 * call on a target, records any failure message and finally clears the three argument fields.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.IxDataStream;
import de.brivetor.ix.strm.json.JsonDataStream;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.json.JSONException;
import org.json.JSONObject;

public class JsonMethodIXServicePortIFCheckinSordTypes implements JsonDataStream.Serialize, IxDataStream.Method {
  private Log log = LogFactory.getLog(JsonMethodIXServicePortIFCheckinSordTypes.class);
  public ClientInfo ci;
  public SordType [] sordTypes;
  public LockZ unlockZ;
  /**
   * The sole outcome field. null can mean success or an exception whose getMessage() was null.
   */
  public String jsonDataStreamMethodException;
  public Object createObject() throws InstantiationException, IllegalAccessException {
    return new JsonMethodIXServicePortIFCheckinSordTypes();
  }
  public Object createArray(int size) throws InstantiationException, IllegalAccessException {
    // Gives null for every size, including 0.
    return null;
  }
  public void serialize (JsonDataStream.Output os, JSONObject jsObj, Object obj) throws JSONException {
    JsonMethodIXServicePortIFCheckinSordTypes o = (JsonMethodIXServicePortIFCheckinSordTypes) obj;
    os.writeObject(jsObj, "ci", o.ci);
    os.writeArrayObject(jsObj, "sordTypes", o.sordTypes);
    os.writeObject(jsObj, "unlockZ", o.unlockZ);
    os.writeString(jsObj, "jsonDataStreamMethodException", o.jsonDataStreamMethodException);
  }
  public void deserialize (JsonDataStream.Input is, JSONObject jsObj, Object obj) throws JSONException {
    if (log.isDebugEnabled()) log.debug("deserialize(");
    JsonMethodIXServicePortIFCheckinSordTypes o = (JsonMethodIXServicePortIFCheckinSordTypes) obj;
    if (log.isDebugEnabled()) log.debug("read member ci");
    o.ci = (ClientInfo) is.readObject(jsObj, "ci");
    if (log.isDebugEnabled()) log.debug("read member sordTypes");
    // SordType is named by its full class name in a string that the compiler does not verify. It
    // has to follow any rename or move of that class.
    o.sordTypes = (SordType []) is.readArrayObject(jsObj, "de.brivetor.ix.client.SordType", "sordTypes");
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
   * The cast and the call share one try, so a wrong target type is stored as a message like any
   * other error.
   */
  public void execute(Object targetInterface) {
    try {
      IXServicePortIF localTargetInterface = (IXServicePortIF) targetInterface;
      // Nothing is stored on success because checkinSordTypes returns no value.
      localTargetInterface.checkinSordTypes(this.ci, this.sordTypes, this.unlockZ);
    } catch (Throwable e) {
      this.jsonDataStreamMethodException = e.getMessage();
    } finally {
      this.ci = null;
      this.sordTypes = null;
      this.unlockZ = null;
    }
  }
}
