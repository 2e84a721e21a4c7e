/*
 * Wraps a single linkSords call on an IXServicePortIF target, carrying ci, a fromId string, a
 * toIds string array and a LinkSordZ value. The call returns nothing, so the only outcome stored
 * is an exception message; serialize and deserialize move the four arguments and that message
 * between the object and a JSONObject. After execute, all four arguments are nulled, leaving just
 * the message for a following serialize.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.IxDataStream;
import de.brivetor.ix.strm.json.JsonDataStream;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.json.JSONObject;

public class JsonMethodIXServicePortIFLinkSords implements JsonDataStream.Serialize, IxDataStream.Method {

  private Log log = LogFactory.getLog(JsonMethodIXServicePortIFLinkSords.class);

  public Object createObject() throws InstantiationException, IllegalAccessException {
    return new JsonMethodIXServicePortIFLinkSords();
  }
  public Object createArray(int size) throws InstantiationException, IllegalAccessException {
    // Returns null for every size; only createObject builds instances.
    return null;
  }

  public void serialize(JsonDataStream.Output os, JSONObject jsObj, Object obj) throws org.json.JSONException {
    JsonMethodIXServicePortIFLinkSords o = (JsonMethodIXServicePortIFLinkSords) obj;
    os.writeObject(jsObj, "ci", o.ci);
    os.writeString(jsObj, "fromId", o.fromId);
    // toIds uses the string-array writer and is read back with readArrayString, so the JSON entry
    // must be an array of strings.
    os.writeArrayString(jsObj, "toIds", o.toIds);
    os.writeObject(jsObj, "linkZ", o.linkZ);
    os.writeString(jsObj, "jsonDataStreamMethodException", o.jsonDataStreamMethodException);
  }

  public void deserialize(JsonDataStream.Input is, JSONObject jsObj, Object obj) throws org.json.JSONException{
    if (log.isDebugEnabled()) {
      log.debug("deserialize(");
    }
    JsonMethodIXServicePortIFLinkSords o = (JsonMethodIXServicePortIFLinkSords) obj;
    if (log.isDebugEnabled()) {
      log.debug("read member ci");
    }
    o.ci = (ClientInfo) is.readObject(jsObj, "ci");
    if (log.isDebugEnabled()) {
      log.debug("read member fromId");
    }
    o.fromId = is.readString(jsObj, "fromId");
    if (log.isDebugEnabled()) {
      log.debug("read member toIds");
    }
    o.toIds = (java.lang.String[]) is.readArrayString(jsObj, "toIds");
    if (log.isDebugEnabled()) {
      log.debug("read member linkZ");
    }
    o.linkZ = (LinkSordZ) is.readObject(jsObj, "linkZ");
    if (log.isDebugEnabled()) {
      log.debug("read exception");
    }
    o.jsonDataStreamMethodException = is.readString(jsObj, "jsonDataStreamMethodException");
    if (log.isDebugEnabled()) {
      log.debug(")deserialize");
    }
  }

  public ClientInfo ci;
  public String fromId;
  public String[] toIds;
  public LinkSordZ linkZ;

  public String getInterfaceName() {
    return "IXServicePortIF";
  }

  public String jsonDataStreamMethodException;
  /**
   * A failing cast or call is caught as a Throwable and kept only as its message; no exception
   * propagates to the caller of execute.
   */
  public void execute(Object targetInterface) {
    try {
      IXServicePortIF localTargetInterface = (IXServicePortIF) targetInterface;
      localTargetInterface.linkSords(ci, fromId, toIds, linkZ);
    } catch (Throwable e) {
      jsonDataStreamMethodException = e.getMessage();
    } finally {
      // Clears every argument field after the call, succeeded or failed, so none is carried into a
      // later serialize.
      ci = null;
      fromId = null;
      toIds = null;
      linkZ = null;
    }
  }

}
