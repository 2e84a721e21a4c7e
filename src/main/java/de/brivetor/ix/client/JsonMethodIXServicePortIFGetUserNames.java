/*
 * Wraps a single getUserNames call on an IXServicePortIF target as a JSON-streamable object that
 * carries both the call's arguments and its outcome. deserialize fills ci, ids and checkoutUsersZ,
 * plus any stored return array and exception message, from a JSONObject. execute casts the target,
 * makes the call, and stores either the UserName array or the message of whatever Throwable was
 * raised. serialize writes all five fields back under the same keys. Because execute nulls the
 * three argument fields, a serialize after execute passes null for them.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.IxDataStream;
import de.brivetor.ix.strm.json.JsonDataStream;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.json.JSONObject;

public class JsonMethodIXServicePortIFGetUserNames implements JsonDataStream.Serialize, IxDataStream.Method {

  private Log log = LogFactory.getLog(JsonMethodIXServicePortIFGetUserNames.class);

  public Object createObject() throws InstantiationException, IllegalAccessException {
    return new JsonMethodIXServicePortIFGetUserNames();
  }
  /**
   * Returns null for every size; only createObject yields instances of this type.
   */
  public Object createArray(int size) throws InstantiationException, IllegalAccessException {
    return null;
  }

  /**
   * Keys here must match the ones deserialize reads, e.g. "ids" in both; renaming one side alone
   * drops that value on a round trip.
   */
  public void serialize(JsonDataStream.Output os, JSONObject jsObj, Object obj) throws org.json.JSONException {
    JsonMethodIXServicePortIFGetUserNames o = (JsonMethodIXServicePortIFGetUserNames) obj;
    os.writeObject(jsObj, "ci", o.ci);
    os.writeArrayString(jsObj, "ids", o.ids);
    os.writeObject(jsObj, "checkoutUsersZ", o.checkoutUsersZ);
    os.writeArrayObject(jsObj, "jsonDataStreamMethodReturn", o.jsonDataStreamMethodReturn);
    os.writeString(jsObj, "jsonDataStreamMethodException", o.jsonDataStreamMethodException);
  }

  public void deserialize(JsonDataStream.Input is, JSONObject jsObj, Object obj) throws org.json.JSONException{
    if (log.isDebugEnabled()) {
      log.debug("deserialize(");
    }
    JsonMethodIXServicePortIFGetUserNames o = (JsonMethodIXServicePortIFGetUserNames) obj;
    if (log.isDebugEnabled()) {
      log.debug("read member ci");
    }
    o.ci = (ClientInfo) is.readObject(jsObj, "ci");
    if (log.isDebugEnabled()) {
      log.debug("read member ids");
    }
    o.ids = (java.lang.String[]) is.readArrayString(jsObj, "ids");
    if (log.isDebugEnabled()) {
      log.debug("read member checkoutUsersZ");
    }
    o.checkoutUsersZ = (CheckoutUsersZ) is.readObject(jsObj, "checkoutUsersZ");
    if (log.isDebugEnabled()) {
      log.debug("read return");
    }
    // The element class name is passed as a string alongside the key; it must be kept in step with
    // where UserName lives.
    o.jsonDataStreamMethodReturn = (UserName[]) is.readArrayObject(jsObj, "de.brivetor.ix.client.UserName", "jsonDataStreamMethodReturn");
    if (log.isDebugEnabled()) {
      log.debug("read exception");
    }
    o.jsonDataStreamMethodException = is.readString(jsObj, "jsonDataStreamMethodException");
    if (log.isDebugEnabled()) {
      log.debug(")deserialize");
    }
  }

  public ClientInfo ci;
  public String[] ids;
  public CheckoutUsersZ checkoutUsersZ;

  /**
   * Names the interface that execute casts its target to, so the two must agree.
   */
  public String getInterfaceName() {
    return "IXServicePortIF";
  }

  public UserName[] jsonDataStreamMethodReturn;
  public String jsonDataStreamMethodException;
  /**
   * Catching Throwable means a failed cast or call never leaves execute; only the message is kept,
   * and if getMessage returns null the exception field is set to null.
   */
  public void execute(Object targetInterface) {
    try {
      IXServicePortIF localTargetInterface = (IXServicePortIF) targetInterface;
      jsonDataStreamMethodReturn = localTargetInterface.getUserNames(ci, ids, checkoutUsersZ);
    } catch (Throwable e) {
      jsonDataStreamMethodException = e.getMessage();
    } finally {
      // Runs after success or failure alike, dropping the argument references once the call is
      // done.
      ci = null;
      ids = null;
      checkoutUsersZ = null;
    }
  }

}
