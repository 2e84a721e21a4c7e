/*
 * Turns an executeScript call on IXServicePortIF into an object that can travel as JSON. It holds
 * two arguments, a ClientInfo and ExecuteScriptParams, plus an ExecuteScriptResult and a failure
 * text. serialize and deserialize use the field names as JSONObject keys and handle the four
 * fields in the same order. execute runs the script call on the given target and then clears both
 * arguments.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.IxDataStream;
import de.brivetor.ix.strm.json.JsonDataStream;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.json.JSONException;
import org.json.JSONObject;

public class JsonMethodIXServicePortIFExecuteScript implements JsonDataStream.Serialize, IxDataStream.Method {

  private Log log = LogFactory.getLog(JsonMethodIXServicePortIFExecuteScript.class);

  public
    de.brivetor.ix.client.ClientInfo ci;
  public
    de.brivetor.ix.client.ExecuteScriptParams params;

  /**
   * Returns a new, empty instance on each call, and each instance looks up its own log.
   */
  public Object createObject() throws InstantiationException, IllegalAccessException {
    return new JsonMethodIXServicePortIFExecuteScript();
  }

  public Object createArray(int size) throws InstantiationException, IllegalAccessException {
    return null;
  }

  public void serialize(JsonDataStream.Output os, JSONObject jsObj, Object obj) throws JSONException {
    JsonMethodIXServicePortIFExecuteScript o = (JsonMethodIXServicePortIFExecuteScript)obj;
    os.writeObject(jsObj, "ci", o.ci);
    os.writeObject(jsObj, "params", o.params);
    os.writeObject(jsObj, "jsonDataStreamMethodReturn", o.jsonDataStreamMethodReturn);
    os.writeString(jsObj, "jsonDataStreamMethodException", o.jsonDataStreamMethodException);
  }

  public void deserialize(JsonDataStream.Input is, JSONObject jsObj, Object obj) throws JSONException {
    if (log.isDebugEnabled()) log.debug("deserialize(");
    JsonMethodIXServicePortIFExecuteScript o = (JsonMethodIXServicePortIFExecuteScript)obj;
    if (log.isDebugEnabled()) log.debug("read member ci");
    o.ci = (de.brivetor.ix.client.ClientInfo)is.readObject(jsObj, "ci");
    if (log.isDebugEnabled()) log.debug("read member params");
    o.params = (de.brivetor.ix.client.ExecuteScriptParams)is.readObject(jsObj, "params");
    if (log.isDebugEnabled()) log.debug("read return");
    // The return key is cast to ExecuteScriptResult; any other type here raises
    // ClassCastException.
    o.jsonDataStreamMethodReturn = (de.brivetor.ix.client.ExecuteScriptResult)is.readObject(jsObj, "jsonDataStreamMethodReturn");
    if (log.isDebugEnabled()) log.debug("read exception");
    o.jsonDataStreamMethodException = is.readString(jsObj, "jsonDataStreamMethodException");
    if (log.isDebugEnabled()) log.debug(")deserialize");
  }

  public String getInterfaceName() {
    return "IXServicePortIF";
  }

  public ExecuteScriptResult jsonDataStreamMethodReturn;
  public String jsonDataStreamMethodException;

  public void execute(Object targetInterface) {
    try {
      IXServicePortIF localTargetInterface = (IXServicePortIF)targetInterface;
      // The result is stored only when executeScript returns normally; a wrong target type fails
      // at the cast above and goes to the catch.
      jsonDataStreamMethodReturn = localTargetInterface.executeScript(ci, params);
    } catch (Throwable e) {
      // Keeps getMessage() unchanged, so a Throwable created without a message stores null.
      jsonDataStreamMethodException = e.getMessage();
    } finally {
      // Clears both inputs after success and failure alike, so the reply holds only the result and
      // failure fields.
      ci = null;
      params = null;
    }
  }
}
