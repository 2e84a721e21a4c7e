/*
 * Turns a getDistinctValuesOfObjKey call on IXServicePortIF into a JSON-serializable object that
 * carries the client info, an object-key name, the ValuesOfObjKeyOptions, and either the
 * ValuesOfObjKey result or an error message. serialize and deserialize agree on keys that equal
 * the field names and process the fields in the same order. execute performs the call on a given
 * service object, records the outcome, and then sets all three arguments to null so a serialized
 * reply holds only the outcome.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.IxDataStream;
import de.brivetor.ix.strm.json.JsonDataStream;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.json.JSONException;
import org.json.JSONObject;

public class JsonMethodIXServicePortIFGetDistinctValuesOfObjKey implements JsonDataStream.Serialize, IxDataStream.Method {
  private Log log = LogFactory.getLog(JsonMethodIXServicePortIFGetDistinctValuesOfObjKey.class);
  public ClientInfo ci;
  /**
   * okeyName is a string and goes through writeString and readString, not the object writers.
   */
  public String okeyName;
  /**
   * The options value is a structured object, so it uses writeObject and readObject with a cast to
   * ValuesOfObjKeyOptions.
   */
  public ValuesOfObjKeyOptions opts;
  /**
   * Set only when the service call returns without throwing.
   */
  public ValuesOfObjKey jsonDataStreamMethodReturn;
  public String jsonDataStreamMethodException;

  /**
   * Supplies the empty target object that deserialize fills in.
   */
  public Object createObject() throws InstantiationException, IllegalAccessException {
    return new JsonMethodIXServicePortIFGetDistinctValuesOfObjKey();
  }

  public Object createArray(int size) throws InstantiationException, IllegalAccessException {
    return null;
  }

  /**
   * The key strings here must match those in deserialize exactly, or a field reads back as
   * whatever the stream gives for a missing key.
   */
  public void serialize(JsonDataStream.Output os, JSONObject jsObj, Object obj)
      throws JSONException {
    JsonMethodIXServicePortIFGetDistinctValuesOfObjKey o = (JsonMethodIXServicePortIFGetDistinctValuesOfObjKey) obj;
    os.writeObject(jsObj, "ci", o.ci);
    os.writeString(jsObj, "okeyName", o.okeyName);
    os.writeObject(jsObj, "opts", o.opts);
    os.writeObject(jsObj, "jsonDataStreamMethodReturn", o.jsonDataStreamMethodReturn);
    os.writeString(jsObj, "jsonDataStreamMethodException", o.jsonDataStreamMethodException);
  }

  public void deserialize(JsonDataStream.Input is, JSONObject jsObj, Object obj)
      throws JSONException {
    if (log.isDebugEnabled()) {
      log.debug("deserialize(");
    }
    JsonMethodIXServicePortIFGetDistinctValuesOfObjKey o = (JsonMethodIXServicePortIFGetDistinctValuesOfObjKey) obj;
    if (log.isDebugEnabled()) {
      log.debug("read member ci");
    }
    o.ci = (ClientInfo) is.readObject(jsObj, "ci");
    if (log.isDebugEnabled()) {
      log.debug("read member okeyName");
    }
    o.okeyName = is.readString(jsObj, "okeyName");
    if (log.isDebugEnabled()) {
      log.debug("read member opts");
    }
    // A cast failure here surfaces as a ClassCastException from deserialize, not through the
    // exception field.
    o.opts = (ValuesOfObjKeyOptions) is.readObject(jsObj, "opts");
    if (log.isDebugEnabled()) {
      log.debug("read return");
    }
    o.jsonDataStreamMethodReturn = (ValuesOfObjKey) is.readObject(jsObj, "jsonDataStreamMethodReturn");
    if (log.isDebugEnabled()) {
      log.debug("read exception");
    }
    o.jsonDataStreamMethodException = is.readString(jsObj, "jsonDataStreamMethodException");
    if (log.isDebugEnabled()) {
      log.debug(")deserialize");
    }
  }

  public String getInterfaceName() {
    return "IXServicePortIF";
  }

  @Override
  public void execute(Object targetInterface) {
    try {
      IXServicePortIF localTargetInterface = (IXServicePortIF) targetInterface;
      // Arguments are forwarded unchanged; a null okeyName or opts reaches the service as null.
      jsonDataStreamMethodReturn = localTargetInterface
          .getDistinctValuesOfObjKey(ci, okeyName, opts);
    } catch (Throwable e) {
      // Catching Throwable also captures Errors, and only their message text is kept.
      jsonDataStreamMethodException = e.getMessage();
    } finally {
      // All three arguments are reference types, so every one of them is cleared whether the call
      // succeeded or failed.
      ci = null;
      okeyName = null;
      opts = null;
    }
  }


}
