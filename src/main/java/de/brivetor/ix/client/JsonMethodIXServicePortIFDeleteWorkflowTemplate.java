/*
 * Carries one deleteWorkflowTemplate call on IXServicePortIF as a single object, holding the four
 * arguments and, after the call, any failure text. serialize and deserialize map these fields to a
 * JSONObject under keys equal to the field names. execute runs the call on a target and records a
 * failure instead of throwing it. The fields must be filled, by deserialize or directly, before
 * execute runs, and the reply is serialized after it, so the same instance carries both the
 * request and the reply.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.IxDataStream;
import de.brivetor.ix.strm.json.JsonDataStream;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.json.JSONException;
import org.json.JSONObject;

public class JsonMethodIXServicePortIFDeleteWorkflowTemplate implements JsonDataStream.Serialize, IxDataStream.Method {

  private Log log = LogFactory.getLog(JsonMethodIXServicePortIFDeleteWorkflowTemplate.class);

  public
    de.brivetor.ix.client.ClientInfo ci;
  public
    String flowId;
  public
    String versionId;
  public
    de.brivetor.ix.client.LockZ unlockZ;

  /**
   * Returns a new, empty instance for deserialize to fill; each instance looks up its own log.
   */
  public Object createObject() throws InstantiationException, IllegalAccessException {
    return new JsonMethodIXServicePortIFDeleteWorkflowTemplate();
  }

  public Object createArray(int size) throws InstantiationException, IllegalAccessException {
    return null;
  }

  public void serialize(JsonDataStream.Output os, JSONObject jsObj, Object obj) throws JSONException {
    JsonMethodIXServicePortIFDeleteWorkflowTemplate o = (JsonMethodIXServicePortIFDeleteWorkflowTemplate)obj;
    os.writeObject(jsObj, "ci", o.ci);
    os.writeString(jsObj, "flowId", o.flowId);
    os.writeString(jsObj, "versionId", o.versionId);
    os.writeObject(jsObj, "unlockZ", o.unlockZ);
    // This call returns nothing, so the failure text is the only result written after the
    // arguments.
    os.writeString(jsObj, "jsonDataStreamMethodException", o.jsonDataStreamMethodException);
  }

  public void deserialize(JsonDataStream.Input is, JSONObject jsObj, Object obj) throws JSONException {
    if (log.isDebugEnabled()) log.debug("deserialize(");
    JsonMethodIXServicePortIFDeleteWorkflowTemplate o = (JsonMethodIXServicePortIFDeleteWorkflowTemplate)obj;
    if (log.isDebugEnabled()) log.debug("read member ci");
    o.ci = (de.brivetor.ix.client.ClientInfo)is.readObject(jsObj, "ci");
    if (log.isDebugEnabled()) log.debug("read member flowId");
    o.flowId = is.readString(jsObj, "flowId");
    if (log.isDebugEnabled()) log.debug("read member versionId");
    o.versionId = is.readString(jsObj, "versionId");
    if (log.isDebugEnabled()) log.debug("read member unlockZ");
    o.unlockZ = (de.brivetor.ix.client.LockZ)is.readObject(jsObj, "unlockZ");
    if (log.isDebugEnabled()) log.debug("read exception");
    // Read under the same key that serialize writes, so the two methods must change together.
    o.jsonDataStreamMethodException = is.readString(jsObj, "jsonDataStreamMethodException");
    if (log.isDebugEnabled()) log.debug(")deserialize");
  }

  public String getInterfaceName() {
    return "IXServicePortIF";
  }

  public String jsonDataStreamMethodException;

  public void execute(Object targetInterface) {
    try {
      // A target that does not implement IXServicePortIF throws ClassCastException here, and the
      // catch below records it like any other failure.
      IXServicePortIF localTargetInterface = (IXServicePortIF)targetInterface;
      localTargetInterface.deleteWorkflowTemplate(ci, flowId, versionId, unlockZ);
    } catch (Throwable e) {
      // Keeps getMessage() unchanged, so a Throwable created without a message stores null.
      jsonDataStreamMethodException = e.getMessage();
    } finally {
      // Runs whether the call returned or threw, so the instance keeps no argument references
      // afterwards.
      ci = null;
      flowId = null;
      versionId = null;
      unlockZ = null;
    }
  }
}
