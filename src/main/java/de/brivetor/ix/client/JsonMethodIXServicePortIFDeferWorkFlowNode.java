/*
 * Represents one IXServicePortIF.deferWorkFlowNode call for JSON transport. It holds client info,
 * a flow id, a node id, a delay date string and a LockZ. The call returns nothing, so there is no
 * return field; the exception message is the only outcome recorded. serialize and deserialize use
 * matching key names in the same order. execute invokes the call and clears the object arguments
 * afterwards.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.IxDataStream;
import de.brivetor.ix.strm.json.JsonDataStream;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.json.JSONException;
import org.json.JSONObject;

public class JsonMethodIXServicePortIFDeferWorkFlowNode implements JsonDataStream.Serialize, IxDataStream.Method {
  private Log log = LogFactory.getLog(JsonMethodIXServicePortIFDeferWorkFlowNode.class);
  public de.brivetor.ix.client.ClientInfo ci;
  public String flowId;
  public int nodeId;
  /**
   * Passed through unchanged as a string; no date parsing or checking happens in this class.
   */
  public String userDelayDateIso;
  public de.brivetor.ix.client.LockZ lockZ;
  public String jsonDataStreamMethodException;

  public Object createObject() throws InstantiationException, IllegalAccessException {
    return new JsonMethodIXServicePortIFDeferWorkFlowNode();
  }

  public Object createArray(int size) throws InstantiationException, IllegalAccessException {
    return null;
  }

  /**
   * No return key is written because the call has no result; the exception string is the only
   * outcome field on the wire.
   */
  public void serialize(JsonDataStream.Output os, JSONObject o, Object obj) throws JSONException {
    JsonMethodIXServicePortIFDeferWorkFlowNode objj = (JsonMethodIXServicePortIFDeferWorkFlowNode) obj;
    os.writeObject(o, "ci", objj.ci);
    os.writeString(o, "flowId", objj.flowId);
    os.writeInt(o, "nodeId", objj.nodeId);
    os.writeString(o, "userDelayDateIso", objj.userDelayDateIso);
    os.writeObject(o, "lockZ", objj.lockZ);
    os.writeString(o, "jsonDataStreamMethodException", objj.jsonDataStreamMethodException);
  }

  public void deserialize(JsonDataStream.Input os, JSONObject o, Object obj) throws JSONException {
    if(log.isDebugEnabled()) {
      log.debug("deserialize(");
    }
    JsonMethodIXServicePortIFDeferWorkFlowNode objj = (JsonMethodIXServicePortIFDeferWorkFlowNode) obj;

    if(log.isDebugEnabled()) {
      log.debug("read member ci");
    }
    objj.ci = (ClientInfo) os.readObject(o, "ci");

    if(log.isDebugEnabled()) {
      log.debug("read member flowId");
    }
    objj.flowId = os.readString(o, "flowId");

    if(log.isDebugEnabled()) {
      log.debug("read member nodeId");
    }
    objj.nodeId = os.readInt(o, "nodeId");

    if(log.isDebugEnabled()) {
      log.debug("read member userDelayDateIso");
    }
    objj.userDelayDateIso = os.readString(o, "userDelayDateIso");

    if(log.isDebugEnabled()) {
      log.debug("read member lockZ");
    }
    objj.lockZ = (LockZ) os.readObject(o, "lockZ");

    if(log.isDebugEnabled()) {
      log.debug("read exception");
    }
    // This is the last key read, since the class has no return value to decode.
    objj.jsonDataStreamMethodException = os.readString(o, "jsonDataStreamMethodException");

    if(log.isDebugEnabled()) {
      log.debug(")deserialize");
    }
  }

  public String getInterfaceName() {
    return "IXServicePortIF";
  }

  /**
   * Invokes deferWorkFlowNode with the stored fields; a successful call leaves the exception field
   * unchanged, so a fresh instance keeps it null.
   */
  public void execute(Object targetInterface) {
    try {
      IXServicePortIF ti = (IXServicePortIF) targetInterface;
      ti.deferWorkFlowNode(ci, flowId, nodeId, userDelayDateIso, lockZ);
    }
    catch (Throwable t_) {
      // Catches every Throwable, including a ClassCastException from a target of the wrong type,
      // and keeps only its message.
      jsonDataStreamMethodException = t_.getMessage();
    }
    finally {
      // The four object arguments are nulled; nodeId is an int and keeps its value.
      ci = null;
      flowId = null;
      userDelayDateIso = null;
      lockZ = null;
    }
  }
}
