/*
 * Wraps a single getWorkflowTemplateVersions call on an IXServicePortIF target, holding its ci,
 * flowId and onlyDeleted arguments together with the WFVersion array result or an error message.
 * deserialize reads all of these from a JSONObject under fixed keys. execute performs the call and
 * records the outcome. serialize writes every field back under the same keys. The pairing of
 * field, key and stream type (string, boolean, object array) must match between serialize and
 * deserialize.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.IxDataStream;
import de.brivetor.ix.strm.json.JsonDataStream;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.json.JSONObject;

public class JsonMethodIXServicePortIFGetWorkflowTemplateVersions implements JsonDataStream.Serialize, IxDataStream.Method {

  private Log log = LogFactory.getLog(JsonMethodIXServicePortIFGetWorkflowTemplateVersions.class);

  public Object createObject() throws InstantiationException, IllegalAccessException {
    return new JsonMethodIXServicePortIFGetWorkflowTemplateVersions();
  }
  /**
   * Always returns null; instances come only from createObject.
   */
  public Object createArray(int size) throws InstantiationException, IllegalAccessException {
    return null;
  }

  public void serialize(JsonDataStream.Output os, JSONObject jsObj, Object obj) throws org.json.JSONException {
    JsonMethodIXServicePortIFGetWorkflowTemplateVersions o = (JsonMethodIXServicePortIFGetWorkflowTemplateVersions) obj;
    os.writeObject(jsObj, "ci", o.ci);
    os.writeString(jsObj, "flowId", o.flowId);
    // Written as a boolean and read back with readBoolean, so the JSON value for this key must be
    // a boolean-typed entry.
    os.writeBoolean(jsObj, "onlyDeleted", o.onlyDeleted);
    os.writeArrayObject(jsObj, "jsonDataStreamMethodReturn", o.jsonDataStreamMethodReturn);
    os.writeString(jsObj, "jsonDataStreamMethodException", o.jsonDataStreamMethodException);
  }

  public void deserialize(JsonDataStream.Input is, JSONObject jsObj, Object obj) throws org.json.JSONException{
    if (log.isDebugEnabled()) {
      log.debug("deserialize(");
    }
    JsonMethodIXServicePortIFGetWorkflowTemplateVersions o = (JsonMethodIXServicePortIFGetWorkflowTemplateVersions) obj;
    if (log.isDebugEnabled()) {
      log.debug("read member ci");
    }
    o.ci = (ClientInfo) is.readObject(jsObj, "ci");
    if (log.isDebugEnabled()) {
      log.debug("read member flowId");
    }
    o.flowId = is.readString(jsObj, "flowId");
    if (log.isDebugEnabled()) {
      log.debug("read member onlyDeleted");
    }
    o.onlyDeleted = is.readBoolean(jsObj, "onlyDeleted");
    if (log.isDebugEnabled()) {
      log.debug("read return");
    }
    // The return array is read with the WFVersion class name given explicitly so elements can be
    // typed; this string must follow that class.
    o.jsonDataStreamMethodReturn = (WFVersion[]) is.readArrayObject(jsObj, "de.brivetor.ix.client.WFVersion", "jsonDataStreamMethodReturn");
    if (log.isDebugEnabled()) {
      log.debug("read exception");
    }
    o.jsonDataStreamMethodException = is.readString(jsObj, "jsonDataStreamMethodException");
    if (log.isDebugEnabled()) {
      log.debug(")deserialize");
    }
  }

  public ClientInfo ci;
  public String flowId;
  public boolean onlyDeleted;

  public String getInterfaceName() {
    return "IXServicePortIF";
  }

  public WFVersion[] jsonDataStreamMethodReturn;
  public String jsonDataStreamMethodException;
  /**
   * Any Throwable, including a ClassCastException from a wrong target type, is reduced to its
   * message; the return array then keeps whatever value it held before.
   */
  public void execute(Object targetInterface) {
    try {
      IXServicePortIF localTargetInterface = (IXServicePortIF) targetInterface;
      jsonDataStreamMethodReturn = localTargetInterface.getWorkflowTemplateVersions(ci, flowId, onlyDeleted);
    } catch (Throwable e) {
      jsonDataStreamMethodException = e.getMessage();
    } finally {
      // Only the reference arguments are cleared; onlyDeleted is a primitive boolean, so it keeps
      // its value and is still written by a later serialize.
      ci = null;
      flowId = null;
    }
  }

}
