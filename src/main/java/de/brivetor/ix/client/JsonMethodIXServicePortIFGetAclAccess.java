/*
 * Wraps one getAclAccess call on IXServicePortIF as an object that can be written to and read from
 * JSON. The arguments sit in ci and aai, and execute fills in either the result or the error text.
 * serialize and deserialize handle the same four fields under keys that match the field names, so
 * both sides must use the same keys. In a typical round trip the arguments are deserialized,
 * execute runs against the service, and the instance is serialized back with its arguments
 * cleared.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.IxDataStream;
import de.brivetor.ix.strm.json.JsonDataStream;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.json.JSONException;
import org.json.JSONObject;

public class JsonMethodIXServicePortIFGetAclAccess implements JsonDataStream.Serialize, IxDataStream.Method {
  private Log log = LogFactory.getLog(JsonMethodIXServicePortIFGetAclAccess.class);
  public ClientInfo ci;
  public AclAccessInfo aai;
  /**
   * Set by execute only when the call returns normally; it stays null if the call throws.
   */
  public AclAccessResult jsonDataStreamMethodReturn;
  /**
   * Holds only the message text of what the call threw, not the throwable itself. A throwable with
   * a null message leaves this field null.
   */
  public String jsonDataStreamMethodException;

  /**
   * Returns an empty instance that deserialize then fills in.
   */
  public Object createObject() throws InstantiationException, IllegalAccessException {
    return new JsonMethodIXServicePortIFGetAclAccess();
  }

  public Object createArray(int size) throws InstantiationException, IllegalAccessException {
    return null;
  }

  /**
   * Writes the result and error fields along with the arguments, so the same method produces both
   * requests and replies.
   */
  public void serialize(JsonDataStream.Output os, JSONObject jsObj, Object obj)
      throws JSONException {
    JsonMethodIXServicePortIFGetAclAccess o = (JsonMethodIXServicePortIFGetAclAccess) obj;
    os.writeObject(jsObj, "ci", o.ci);
    os.writeObject(jsObj, "aai", o.aai);
    os.writeObject(jsObj, "jsonDataStreamMethodReturn", o.jsonDataStreamMethodReturn);
    os.writeString(jsObj, "jsonDataStreamMethodException", o.jsonDataStreamMethodException);
  }

  public void deserialize(JsonDataStream.Input is, JSONObject jsObj, Object obj)
      throws JSONException {
    if (log.isDebugEnabled()) {
      log.debug("deserialize(");
    }
    JsonMethodIXServicePortIFGetAclAccess o = (JsonMethodIXServicePortIFGetAclAccess) obj;
    if (log.isDebugEnabled()) {
      log.debug("read member ci");
    }
    o.ci = (ClientInfo) is.readObject(jsObj, "ci");
    if (log.isDebugEnabled()) {
      log.debug("read member aai");
    }
    o.aai = (AclAccessInfo) is.readObject(jsObj, "aai");
    if (log.isDebugEnabled()) {
      log.debug("read return");
    }
    o.jsonDataStreamMethodReturn = (AclAccessResult) is.readObject(jsObj, "jsonDataStreamMethodReturn");
    if (log.isDebugEnabled()) {
      log.debug("read exception");
    }
    o.jsonDataStreamMethodException = is.readString(jsObj, "jsonDataStreamMethodException");
    if (log.isDebugEnabled()) {
      log.debug(")deserialize");
    }
  }

  /**
   * This is the same interface that execute casts its target to.
   */
  public String getInterfaceName() {
    return "IXServicePortIF";
  }

  @Override
  public void execute(Object targetInterface) {
    // The cast is inside the try, so a target of the wrong type is reported through
    // jsonDataStreamMethodException instead of being thrown.
    try {
      IXServicePortIF localTargetInterface = (IXServicePortIF) targetInterface;
      jsonDataStreamMethodReturn = localTargetInterface
          .getAclAccess(ci, aai);
    } catch (Throwable e) {
      jsonDataStreamMethodException = e.getMessage();
    } finally {
      // The arguments are cleared after the call, so a reply serialized afterwards no longer
      // carries the request data.
      ci = null;
      aai = null;
    }
  }


}
