/*
 * Wraps one beginEditWorkFlowNode call of IXServicePortIF for JSON transport. The arguments ci,
 * nFlowId, nNodeId and lockZ travel under keys of the same names, next to the WFEditNode result
 * and the failure message. The stream creates an empty instance with createObject and fills it in
 * deserialize. execute then invokes the target, stores the result or the failure message, and
 * releases the two object arguments while the int ids stay.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.IxDataStream;
import de.brivetor.ix.strm.json.JsonDataStream;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.json.JSONException;
import org.json.JSONObject;

public class JsonMethodIXServicePortIFBeginEditWorkFlowNode implements JsonDataStream.Serialize, IxDataStream.Method {

  private Log log = LogFactory.getLog(JsonMethodIXServicePortIFBeginEditWorkFlowNode.class);
    
  public ClientInfo ci;
  
  public int nFlowId;
  
  public int nNodeId;
  
  public LockZ lockZ;
  
  public WFEditNode jsonDataStreamMethodReturn;
  
  public String jsonDataStreamMethodException;

  public Object createObject() throws InstantiationException,
      IllegalAccessException {
    return new JsonMethodIXServicePortIFBeginEditWorkFlowNode();
  }

  public Object createArray(int size) throws InstantiationException,
      IllegalAccessException {
    return null;
  }

  /**
   * Writes all six fields under fixed keys; renaming a key here requires the same change in
   * deserialize.
   */
  public void serialize(JsonDataStream.Output os, JSONObject jsObj,
      Object obj) throws JSONException {

    JsonMethodIXServicePortIFBeginEditWorkFlowNode o = (JsonMethodIXServicePortIFBeginEditWorkFlowNode) obj;

    os.writeObject(jsObj, "ci", o.ci);
    os.writeInt(jsObj, "nFlowId", o.nFlowId);
    os.writeInt(jsObj, "nNodeId", o.nNodeId);
    os.writeObject(jsObj, "lockZ", o.lockZ);
    os.writeObject(jsObj, "jsonDataStreamMethodReturn",
        o.jsonDataStreamMethodReturn);
    os.writeString(jsObj, "jsonDataStreamMethodException",
        o.jsonDataStreamMethodException);
  }

  public void deserialize(JsonDataStream.Input is, JSONObject jsObj,
      Object obj) throws JSONException {
    if (log.isDebugEnabled()) {
      log.debug("deserialize(");
    }

    JsonMethodIXServicePortIFBeginEditWorkFlowNode o = (JsonMethodIXServicePortIFBeginEditWorkFlowNode) obj;

    if (log.isDebugEnabled()) {
      log.debug("read member ci");
    }
    o.ci = (ClientInfo) is.readObject(jsObj, "ci");
    if (log.isDebugEnabled()) {
      log.debug("read member nFlowId");
    }
    o.nFlowId = is.readInt(jsObj, "nFlowId");
    if (log.isDebugEnabled()) {
      log.debug("read member nNodeId");
    }
    o.nNodeId = is.readInt(jsObj, "nNodeId");
    if (log.isDebugEnabled()) {
      log.debug("read member lockZ");
    }
    // The value under "lockZ" is cast to LockZ; a value of another type throws ClassCastException
    // here.
    o.lockZ = (LockZ) is.readObject(jsObj, "lockZ");
    if (log.isDebugEnabled()) {
      log.debug("read return");
    }
    // The result is read back along with the arguments, so one object can carry both the request
    // and the reply.
    o.jsonDataStreamMethodReturn = (WFEditNode) is.readObject(jsObj,
        "jsonDataStreamMethodReturn");
    if (log.isDebugEnabled()) {
      log.debug("read exception");
    }
    o.jsonDataStreamMethodException = is.readString(jsObj,
        "jsonDataStreamMethodException");
    if (log.isDebugEnabled()) {
      log.debug(")deserialize");
    }
  }

  public String getInterfaceName() {
    return "IXServicePortIF";
  }

  public void execute(Object targetInterface) {
    try {
      IXServicePortIF localTargetInterface=(IXServicePortIF) targetInterface;
      // On success the WFEditNode from the target becomes the reply value; on a throw this
      // assignment is skipped and the field keeps its prior value.
      jsonDataStreamMethodReturn=localTargetInterface.beginEditWorkFlowNode(ci,nFlowId,nNodeId,lockZ);
    } catch (Throwable e) {
      // Only getMessage is stored here, with no toString fallback.
      jsonDataStreamMethodException=e.getMessage();
    } finally {
      // ci and lockZ are cleared whether or not the call failed; nFlowId and nNodeId are ints and
      // stay as received.
      ci = null;
      lockZ = null;
    }
  }
}
