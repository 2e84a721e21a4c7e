/*
 * Holds the data for one IXServicePortIF.delegateWorkFlowNode call: client info, a
 * WFDelegateNodeInfo and a LockZ. The call returns nothing, so the only outcome field is the
 * failure message. deserialize reads the three arguments and that message under the names
 * serialize writes. execute passes the arguments to the target, records any thrown message and
 * then clears all three arguments.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.IxDataStream;
import de.brivetor.ix.strm.json.JsonDataStream;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.json.JSONException;
import org.json.JSONObject;

public class JsonMethodIXServicePortIFDelegateWorkFlowNode implements JsonDataStream.Serialize, IxDataStream.Method {
  private Log log = LogFactory.getLog(JsonMethodIXServicePortIFDelegateWorkFlowNode.class);
  public de.brivetor.ix.client.ClientInfo ci;
  /**
   * Nested object carrying the delegation details, written and read as a whole through writeObject
   * and readObject.
   */
  public de.brivetor.ix.client.WFDelegateNodeInfo delegateNodeInfo;
  public de.brivetor.ix.client.LockZ lockZ;
  public String jsonDataStreamMethodException;

  public Object createObject() throws InstantiationException, IllegalAccessException {
    return new JsonMethodIXServicePortIFDelegateWorkFlowNode();
  }

  public Object createArray(int size) throws InstantiationException, IllegalAccessException {
    return null;
  }

  /**
   * Writes each of the three arguments as an object, then the exception message; there is no
   * return key.
   */
  public void serialize(JsonDataStream.Output os, JSONObject o, Object obj) throws JSONException {
    JsonMethodIXServicePortIFDelegateWorkFlowNode objj = (JsonMethodIXServicePortIFDelegateWorkFlowNode) obj;
    os.writeObject(o, "ci", objj.ci);
    os.writeObject(o, "delegateNodeInfo", objj.delegateNodeInfo);
    os.writeObject(o, "lockZ", objj.lockZ);
    os.writeString(o, "jsonDataStreamMethodException", objj.jsonDataStreamMethodException);
  }

  public void deserialize(JsonDataStream.Input os, JSONObject o, Object obj) throws JSONException {
    if(log.isDebugEnabled()) {
      log.debug("deserialize(");
    }
    JsonMethodIXServicePortIFDelegateWorkFlowNode objj = (JsonMethodIXServicePortIFDelegateWorkFlowNode) obj;

    if(log.isDebugEnabled()) {
      log.debug("read member ci");
    }
    objj.ci = (ClientInfo) os.readObject(o, "ci");

    if(log.isDebugEnabled()) {
      log.debug("read member delegateNodeInfo");
    }
    // The cast to WFDelegateNodeInfo fails with ClassCastException if the JSON holds a different
    // type under this key.
    objj.delegateNodeInfo = (WFDelegateNodeInfo) os.readObject(o, "delegateNodeInfo");

    if(log.isDebugEnabled()) {
      log.debug("read member lockZ");
    }
    objj.lockZ = (LockZ) os.readObject(o, "lockZ");

    if(log.isDebugEnabled()) {
      log.debug("read exception");
    }
    objj.jsonDataStreamMethodException = os.readString(o, "jsonDataStreamMethodException");

    if(log.isDebugEnabled()) {
      log.debug(")deserialize");
    }
  }

  public String getInterfaceName() {
    return "IXServicePortIF";
  }

  /**
   * Delegates with the stored values; nothing is returned, so a successful call changes no outcome
   * field.
   */
  public void execute(Object targetInterface) {
    try {
      IXServicePortIF ti = (IXServicePortIF) targetInterface;
      ti.delegateWorkFlowNode(ci, delegateNodeInfo, lockZ);
    }
    catch (Throwable t_) {
      // The thrown object itself is discarded; only its message, possibly null, is stored.
      jsonDataStreamMethodException = t_.getMessage();
    }
    finally {
      // Every argument is reference-typed, so after this block the instance holds only the
      // exception message.
      ci = null;
      delegateNodeInfo = null;
      lockZ = null;
    }
  }
}
