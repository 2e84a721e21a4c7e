/*
 * Carries one call to IXServicePortIF.createUser as a JSON-serializable object. It holds the
 * client info and rightsAsUserId arguments, the returned UserInfo and the message of any failure.
 * serialize and deserialize map these fields to JSON keys of the same names. execute runs the call
 * on a target and fills in either the return field or the exception field.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.IxDataStream;
import de.brivetor.ix.strm.json.JsonDataStream;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.json.JSONException;
import org.json.JSONObject;

public class JsonMethodIXServicePortIFCreateUser implements JsonDataStream.Serialize, IxDataStream.Method {
  private Log log = LogFactory.getLog(JsonMethodIXServicePortIFCreateUser.class);
  public de.brivetor.ix.client.ClientInfo ci;
  public String rightsAsUserId;
  public de.brivetor.ix.client.UserInfo jsonDataStreamMethodReturn;
  public String jsonDataStreamMethodException;

  /**
   * Returns a new instance with every field unset; nothing is copied from this one.
   */
  public Object createObject() throws InstantiationException, IllegalAccessException {
    return new JsonMethodIXServicePortIFCreateUser();
  }

  public Object createArray(int size) throws InstantiationException, IllegalAccessException {
    return null;
  }

  /**
   * Writes the arguments first, then the return value and exception message; these key names must
   * stay identical to the ones read in deserialize.
   */
  public void serialize(JsonDataStream.Output os, JSONObject o, Object obj) throws JSONException {
    JsonMethodIXServicePortIFCreateUser objj = (JsonMethodIXServicePortIFCreateUser) obj;
    os.writeObject(o, "ci", objj.ci);
    os.writeString(o, "rightsAsUserId", objj.rightsAsUserId);
    os.writeObject(o, "jsonDataStreamMethodReturn", objj.jsonDataStreamMethodReturn);
    os.writeString(o, "jsonDataStreamMethodException", objj.jsonDataStreamMethodException);
  }

  public void deserialize(JsonDataStream.Input os, JSONObject o, Object obj) throws JSONException {
    if(log.isDebugEnabled()) {
      log.debug("deserialize(");
    }
    JsonMethodIXServicePortIFCreateUser objj = (JsonMethodIXServicePortIFCreateUser) obj;

    if(log.isDebugEnabled()) {
      log.debug("read member ci");
    }
    // The cast throws ClassCastException if the stream yields an object of another type under this
    // key.
    objj.ci = (ClientInfo) os.readObject(o, "ci");

    if(log.isDebugEnabled()) {
      log.debug("read member rightsAsUserId");
    }
    objj.rightsAsUserId = os.readString(o, "rightsAsUserId");

    if(log.isDebugEnabled()) {
      log.debug("read return");
    }
    objj.jsonDataStreamMethodReturn = (UserInfo) os.readObject(o, "jsonDataStreamMethodReturn");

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
   * The cast sits inside the try, so a target that is not an IXServicePortIF is reported through
   * the exception field instead of being thrown.
   */
  public void execute(Object targetInterface) {
    try {
      IXServicePortIF ti = (IXServicePortIF) targetInterface;
      jsonDataStreamMethodReturn = ti.createUser(ci, rightsAsUserId);
    }
    catch (Throwable t_) {
      // getMessage can be null, so a failed call may leave both the return and exception fields
      // null.
      jsonDataStreamMethodException = t_.getMessage();
    }
    finally {
      // Arguments are dropped after the call whether it succeeded or failed, so a later serialize
      // no longer carries the values that were passed in.
      ci = null;
      rightsAsUserId = null;
    }
  }
}
