/*
 * Packs an encryptStringRsa call on IXServicePortIF into one object that carries both the request
 * and the reply: client info, key, data and the direction flag. serialize and deserialize move
 * every field, including the string result and the failure text, to and from a JSONObject in the
 * same order, under keys named after the fields. execute calls the target, stores either the
 * returned string or the failure text, and then drops the reference arguments.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.IxDataStream;
import de.brivetor.ix.strm.json.JsonDataStream;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.json.JSONException;
import org.json.JSONObject;

public class JsonMethodIXServicePortIFEncryptStringRsa implements JsonDataStream.Serialize, IxDataStream.Method {

  private Log log = LogFactory.getLog(JsonMethodIXServicePortIFEncryptStringRsa.class);

  public
    de.brivetor.ix.client.ClientInfo ci;
  public
    String key;
  public
    String data;
  public
    boolean encryptNotDecrypt;

  public Object createObject() throws InstantiationException, IllegalAccessException {
    return new JsonMethodIXServicePortIFEncryptStringRsa();
  }

  public Object createArray(int size) throws InstantiationException, IllegalAccessException {
    return null;
  }

  public void serialize(JsonDataStream.Output os, JSONObject jsObj, Object obj) throws JSONException {
    JsonMethodIXServicePortIFEncryptStringRsa o = (JsonMethodIXServicePortIFEncryptStringRsa)obj;
    os.writeObject(jsObj, "ci", o.ci);
    os.writeString(jsObj, "key", o.key);
    os.writeString(jsObj, "data", o.data);
    // encryptNotDecrypt is written as a boolean, and it keeps its value after execute because
    // finally clears only the reference fields.
    os.writeBoolean(jsObj, "encryptNotDecrypt", o.encryptNotDecrypt);
    // The result is written beside the arguments, so one object serves as both request and reply;
    // before execute it holds whatever was set, null by default.
    os.writeString(jsObj, "jsonDataStreamMethodReturn", o.jsonDataStreamMethodReturn);
    os.writeString(jsObj, "jsonDataStreamMethodException", o.jsonDataStreamMethodException);
  }

  public void deserialize(JsonDataStream.Input is, JSONObject jsObj, Object obj) throws JSONException {
    if (log.isDebugEnabled()) log.debug("deserialize(");
    JsonMethodIXServicePortIFEncryptStringRsa o = (JsonMethodIXServicePortIFEncryptStringRsa)obj;
    if (log.isDebugEnabled()) log.debug("read member ci");
    o.ci = (de.brivetor.ix.client.ClientInfo)is.readObject(jsObj, "ci");
    if (log.isDebugEnabled()) log.debug("read member key");
    o.key = is.readString(jsObj, "key");
    if (log.isDebugEnabled()) log.debug("read member data");
    o.data = is.readString(jsObj, "data");
    if (log.isDebugEnabled()) log.debug("read member encryptNotDecrypt");
    o.encryptNotDecrypt = is.readBoolean(jsObj, "encryptNotDecrypt");
    if (log.isDebugEnabled()) log.debug("read return");
    o.jsonDataStreamMethodReturn = is.readString(jsObj, "jsonDataStreamMethodReturn");
    if (log.isDebugEnabled()) log.debug("read exception");
    o.jsonDataStreamMethodException = is.readString(jsObj, "jsonDataStreamMethodException");
    if (log.isDebugEnabled()) log.debug(")deserialize");
  }

  public String getInterfaceName() {
    return "IXServicePortIF";
  }

  /**
   * Set only when encryptStringRsa returns normally; a failure leaves it as it was.
   */
  public String jsonDataStreamMethodReturn;
  /**
   * Set only in the catch in execute, and the fallback to toString keeps it non-null there, so a
   * non-null value marks a failed call.
   */
  public String jsonDataStreamMethodException;

  /**
   * A Throwable leaves jsonDataStreamMethodReturn unchanged, normally null, and stores only the
   * message text, or the Throwable's string form when it has no message.
   */
  public void execute(Object targetInterface) {
    try {
      IXServicePortIF localTargetInterface = (IXServicePortIF)targetInterface;
      jsonDataStreamMethodReturn = localTargetInterface.encryptStringRsa(ci, key, data, encryptNotDecrypt);
    } catch (Throwable e) {
      // Example: new IllegalStateException() has no message, so the stored text is
      // "java.lang.IllegalStateException".
      jsonDataStreamMethodException = e.getMessage() != null ? e.getMessage() : e.toString();
    } finally {
      // Runs after success and failure alike, so the key and data strings are not kept on the
      // instance once the call ends.
      ci = null;
      key = null;
      data = null;
    }
  }
}
