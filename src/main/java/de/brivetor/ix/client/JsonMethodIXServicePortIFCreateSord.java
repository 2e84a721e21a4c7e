/*
 * Wraps a createSord call on IXServicePortIF that takes a ClientInfo, a parent id, a mask id and
 * an EditInfoZ and returns an EditInfo. deserialize reads the four arguments plus the result and
 * error fields from a JSONObject. execute invokes the target with the arguments and stores the
 * EditInfo or the failure message. execute then nulls all four arguments, so serialize sends back
 * mainly the outcome. Keys in serialize and deserialize are the field names and must match
 * exactly.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.IxDataStream;
import de.brivetor.ix.strm.json.JsonDataStream;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.json.JSONException;
import org.json.JSONObject;

public class JsonMethodIXServicePortIFCreateSord implements JsonDataStream.Serialize, IxDataStream.Method {
  private Log log = LogFactory.getLog(JsonMethodIXServicePortIFCreateSord.class);

  public ClientInfo ci;
  public String parentId;
  public String maskId;
  public EditInfoZ editInfoZ;
  public EditInfo jsonDataStreamMethodReturn;
  public String jsonDataStreamMethodException;

  /**
   * Supplies an empty instance for deserialize to fill; createArray returns null, so this type has
   * no array form here.
   */
  public Object createObject() throws InstantiationException, IllegalAccessException { return new JsonMethodIXServicePortIFCreateSord(); }
  public Object createArray(int size) throws InstantiationException, IllegalAccessException { return null; }

  public void serialize(JsonDataStream.Output os, JSONObject jsObj, Object obj) throws JSONException {
    JsonMethodIXServicePortIFCreateSord o = (JsonMethodIXServicePortIFCreateSord) obj;
    os.writeObject(jsObj, "ci", o.ci);
    os.writeString(jsObj, "parentId", o.parentId);
    os.writeString(jsObj, "maskId", o.maskId);
    os.writeObject(jsObj, "editInfoZ", o.editInfoZ);
    os.writeObject(jsObj, "jsonDataStreamMethodReturn", o.jsonDataStreamMethodReturn);
    os.writeString(jsObj, "jsonDataStreamMethodException", o.jsonDataStreamMethodException);
  }

  public void deserialize(JsonDataStream.Input is, JSONObject jsObj, Object obj) throws JSONException {
    if (log.isDebugEnabled())
      log.debug("deserialize(");
    JsonMethodIXServicePortIFCreateSord o = (JsonMethodIXServicePortIFCreateSord) obj;
    if (log.isDebugEnabled())
      log.debug("read member ci");
    o.ci = (ClientInfo) is.readObject(jsObj, "ci");
    if (log.isDebugEnabled())
      log.debug("read member parentId");
    o.parentId = is.readString(jsObj, "parentId");
    if (log.isDebugEnabled())
      log.debug("read member maskId");
    o.maskId = is.readString(jsObj, "maskId");
    if (log.isDebugEnabled())
      log.debug("read member editInfoZ");
    // editInfoZ is read as an object and cast, so a different type under this key throws
    // ClassCastException out of deserialize.
    o.editInfoZ = (EditInfoZ) is.readObject(jsObj, "editInfoZ");
    if (log.isDebugEnabled())
      log.debug("read return");
    o.jsonDataStreamMethodReturn = (EditInfo) is.readObject(jsObj, "jsonDataStreamMethodReturn");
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
      // The ids go in the order parentId, maskId; both are strings, so swapping them would not be
      // caught by the compiler.
      jsonDataStreamMethodReturn = localTargetInterface.createSord(ci, parentId, maskId, editInfoZ);
    } catch (Throwable e) {
      // Any Throwable, from the cast or from createSord, is reduced to its message, which may be
      // null.
      jsonDataStreamMethodException = e.getMessage();
    } finally {
      // All four arguments are cleared whether createSord succeeded or failed, so a later
      // serialize passes null for each of them.
      ci = null;
      parentId = null;
      maskId = null;
      editInfoZ = null;
    }
  }
}
