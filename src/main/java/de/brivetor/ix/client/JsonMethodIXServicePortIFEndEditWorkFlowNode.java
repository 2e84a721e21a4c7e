/*
 * Represents one endEditWorkFlowNode call on IXServicePortIF: nFlowId, nNodeId, the bTerminate and
 * bCancel flags, sName, sComment and the int array arrEnterNodesIds. serialize and deserialize map
 * these fields and the failure text to a JSONObject one key at a time, using the field names as
 * keys. execute invokes the target with the fields as arguments. Because the call returns nothing,
 * the failure text is the only outcome kept.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.IxDataStream;
import de.brivetor.ix.strm.json.JsonDataStream;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.json.JSONException;
import org.json.JSONObject;

public class JsonMethodIXServicePortIFEndEditWorkFlowNode implements JsonDataStream.Serialize, IxDataStream.Method {

  private Log log = LogFactory.getLog(JsonMethodIXServicePortIFEndEditWorkFlowNode.class);

  public
    de.brivetor.ix.client.ClientInfo ci;
  public
    int nFlowId;
  public
    int nNodeId;
  public
    boolean bTerminate;
  public
    boolean bCancel;
  public
    String sName;
  public
    String sComment;
  public
    int[] arrEnterNodesIds;

  /**
   * Returns a new instance for deserialize to fill; its primitive fields start at 0 and false.
   */
  public Object createObject() throws InstantiationException, IllegalAccessException {
    return new JsonMethodIXServicePortIFEndEditWorkFlowNode();
  }

  public Object createArray(int size) throws InstantiationException, IllegalAccessException {
    return null;
  }

  public void serialize(JsonDataStream.Output os, JSONObject jsObj, Object obj) throws JSONException {
    JsonMethodIXServicePortIFEndEditWorkFlowNode o = (JsonMethodIXServicePortIFEndEditWorkFlowNode)obj;
    os.writeObject(jsObj, "ci", o.ci);
    os.writeInt(jsObj, "nFlowId", o.nFlowId);
    os.writeInt(jsObj, "nNodeId", o.nNodeId);
    os.writeBoolean(jsObj, "bTerminate", o.bTerminate);
    os.writeBoolean(jsObj, "bCancel", o.bCancel);
    os.writeString(jsObj, "sName", o.sName);
    os.writeString(jsObj, "sComment", o.sComment);
    // Written with the int-array writer; deserialize reads it back with readArrayInt under the
    // same key.
    os.writeArrayInt(jsObj, "arrEnterNodesIds", o.arrEnterNodesIds);
    // With no return value, this string is the call's only result in the reply.
    os.writeString(jsObj, "jsonDataStreamMethodException", o.jsonDataStreamMethodException);
  }

  public void deserialize(JsonDataStream.Input is, JSONObject jsObj, Object obj) throws JSONException {
    if (log.isDebugEnabled()) log.debug("deserialize(");
    JsonMethodIXServicePortIFEndEditWorkFlowNode o = (JsonMethodIXServicePortIFEndEditWorkFlowNode)obj;
    if (log.isDebugEnabled()) log.debug("read member ci");
    o.ci = (de.brivetor.ix.client.ClientInfo)is.readObject(jsObj, "ci");
    if (log.isDebugEnabled()) log.debug("read member nFlowId");
    o.nFlowId = is.readInt(jsObj, "nFlowId");
    if (log.isDebugEnabled()) log.debug("read member nNodeId");
    o.nNodeId = is.readInt(jsObj, "nNodeId");
    if (log.isDebugEnabled()) log.debug("read member bTerminate");
    o.bTerminate = is.readBoolean(jsObj, "bTerminate");
    if (log.isDebugEnabled()) log.debug("read member bCancel");
    o.bCancel = is.readBoolean(jsObj, "bCancel");
    if (log.isDebugEnabled()) log.debug("read member sName");
    o.sName = is.readString(jsObj, "sName");
    if (log.isDebugEnabled()) log.debug("read member sComment");
    o.sComment = is.readString(jsObj, "sComment");
    if (log.isDebugEnabled()) log.debug("read member arrEnterNodesIds");
    o.arrEnterNodesIds = is.readArrayInt(jsObj, "arrEnterNodesIds");
    if (log.isDebugEnabled()) log.debug("read exception");
    o.jsonDataStreamMethodException = is.readString(jsObj, "jsonDataStreamMethodException");
    if (log.isDebugEnabled()) log.debug(")deserialize");
  }

  public String getInterfaceName() {
    return "IXServicePortIF";
  }

  /**
   * Set only by the catch in execute, and it stays null after a successful call.
   */
  public String jsonDataStreamMethodException;

  /**
   * Failures are caught as any Throwable and reduced to their message, or to their type name when
   * they carry no message, so the stack trace does not reach the other side.
   */
  public void execute(Object targetInterface) {
    try {
      IXServicePortIF localTargetInterface = (IXServicePortIF)targetInterface;
      // The arguments reach the target in field order; a target of the wrong type fails at the
      // cast above, and the catch records it.
      localTargetInterface.endEditWorkFlowNode(ci, nFlowId, nNodeId, bTerminate, bCancel, sName, sComment, arrEnterNodesIds);
    } catch (Throwable e) {
      // Example: a RuntimeException built with no message is stored as
      // "java.lang.RuntimeException".
      jsonDataStreamMethodException = e.getMessage() != null ? e.getMessage() : e.toString();
    } finally {
      // ci, sName and sComment are cleared after every outcome; the int and boolean fields are
      // primitives and keep their values.
      ci = null;
      sName = null;
      sComment = null;
    }
  }
}
