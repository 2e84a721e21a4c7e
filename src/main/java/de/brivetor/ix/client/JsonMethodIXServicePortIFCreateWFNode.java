/*
 * Wraps one call to IXServicePortIF.createWFNode. Client info and the int arguments nodeId and
 * nodeTypeC go in, and a WFNode or a failure message comes out. deserialize fills the fields from
 * a JSON object under the same key names that serialize writes. execute then invokes the call and
 * stores its outcome on the same instance.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.IxDataStream;
import de.brivetor.ix.strm.json.JsonDataStream;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.json.JSONException;
import org.json.JSONObject;

public class JsonMethodIXServicePortIFCreateWFNode implements JsonDataStream.Serialize, IxDataStream.Method {
  private Log log = LogFactory.getLog(JsonMethodIXServicePortIFCreateWFNode.class);
  public de.brivetor.ix.client.ClientInfo ci;
  /**
   * Being an int, this keeps its value after execute, unlike ci, which is set to null.
   */
  public int nodeId;
  public int nodeTypeC;
  public de.brivetor.ix.client.WFNode jsonDataStreamMethodReturn;
  public String jsonDataStreamMethodException;

  public Object createObject() throws InstantiationException, IllegalAccessException {
    return new JsonMethodIXServicePortIFCreateWFNode();
  }

  public Object createArray(int size) throws InstantiationException, IllegalAccessException {
    return null;
  }

  /**
   * Ints go through writeInt and objects through writeObject, in the same key order that
   * deserialize reads.
   */
  public void serialize(JsonDataStream.Output os, JSONObject o, Object obj) throws JSONException {
    JsonMethodIXServicePortIFCreateWFNode objj = (JsonMethodIXServicePortIFCreateWFNode) obj;
    os.writeObject(o, "ci", objj.ci);
    os.writeInt(o, "nodeId", objj.nodeId);
    os.writeInt(o, "nodeTypeC", objj.nodeTypeC);
    os.writeObject(o, "jsonDataStreamMethodReturn", objj.jsonDataStreamMethodReturn);
    os.writeString(o, "jsonDataStreamMethodException", objj.jsonDataStreamMethodException);
  }

  public void deserialize(JsonDataStream.Input os, JSONObject o, Object obj) throws JSONException {
    if(log.isDebugEnabled()) {
      log.debug("deserialize(");
    }
    JsonMethodIXServicePortIFCreateWFNode objj = (JsonMethodIXServicePortIFCreateWFNode) obj;

    if(log.isDebugEnabled()) {
      log.debug("read member ci");
    }
    objj.ci = (ClientInfo) os.readObject(o, "ci");

    if(log.isDebugEnabled()) {
      log.debug("read member nodeId");
    }
    objj.nodeId = os.readInt(o, "nodeId");

    if(log.isDebugEnabled()) {
      log.debug("read member nodeTypeC");
    }
    objj.nodeTypeC = os.readInt(o, "nodeTypeC");

    if(log.isDebugEnabled()) {
      log.debug("read return");
    }
    // Return and exception are read alongside the arguments, so one decoded object can carry
    // request data, reply data or both.
    objj.jsonDataStreamMethodReturn = (WFNode) os.readObject(o, "jsonDataStreamMethodReturn");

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
   * Calls createWFNode with the current field values; on success the WFNode is stored and the
   * exception field is left as it was.
   */
  public void execute(Object targetInterface) {
    try {
      IXServicePortIF ti = (IXServicePortIF) targetInterface;
      jsonDataStreamMethodReturn = ti.createWFNode(ci, nodeId, nodeTypeC);
    }
    catch (Throwable t_) {
      // Any Throwable ends here, including a failed cast of targetInterface; only its message is
      // kept, and that message may be null.
      jsonDataStreamMethodException = t_.getMessage();
    }
    finally {
      // Only ci is nulled, so nodeId and nodeTypeC still hold the request values afterwards.
      ci = null;
    }
  }
}
