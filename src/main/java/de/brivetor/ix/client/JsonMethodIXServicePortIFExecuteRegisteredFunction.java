/*
 * Holds one executeRegisteredFunction call on IXServicePortIF: a function name and an Any
 * parameter go in, and an Any comes back. serialize and deserialize copy the ClientInfo, the name,
 * the parameter, the result and the failure text to and from a JSONObject in one fixed order, each
 * under its field name. execute runs the call on a target, keeps its Any result or the failure
 * message, and then clears the inputs.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.IxDataStream;
import de.brivetor.ix.strm.json.JsonDataStream;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.json.JSONException;
import org.json.JSONObject;

public class JsonMethodIXServicePortIFExecuteRegisteredFunction implements JsonDataStream.Serialize, IxDataStream.Method {

  private Log log = LogFactory.getLog(JsonMethodIXServicePortIFExecuteRegisteredFunction.class);

  public
    de.brivetor.ix.client.ClientInfo ci;
  public
    String functionName;
  public
    de.brivetor.ix.client.Any param;

  public Object createObject() throws InstantiationException, IllegalAccessException {
    return new JsonMethodIXServicePortIFExecuteRegisteredFunction();
  }

  public Object createArray(int size) throws InstantiationException, IllegalAccessException {
    return null;
  }

  public void serialize(JsonDataStream.Output os, JSONObject jsObj, Object obj) throws JSONException {
    JsonMethodIXServicePortIFExecuteRegisteredFunction o = (JsonMethodIXServicePortIFExecuteRegisteredFunction)obj;
    os.writeObject(jsObj, "ci", o.ci);
    os.writeString(jsObj, "functionName", o.functionName);
    // Both param and the result are Any and go through writeObject; only functionName is a plain
    // string.
    os.writeObject(jsObj, "param", o.param);
    os.writeObject(jsObj, "jsonDataStreamMethodReturn", o.jsonDataStreamMethodReturn);
    os.writeString(jsObj, "jsonDataStreamMethodException", o.jsonDataStreamMethodException);
  }

  public void deserialize(JsonDataStream.Input is, JSONObject jsObj, Object obj) throws JSONException {
    if (log.isDebugEnabled()) log.debug("deserialize(");
    JsonMethodIXServicePortIFExecuteRegisteredFunction o = (JsonMethodIXServicePortIFExecuteRegisteredFunction)obj;
    if (log.isDebugEnabled()) log.debug("read member ci");
    o.ci = (de.brivetor.ix.client.ClientInfo)is.readObject(jsObj, "ci");
    if (log.isDebugEnabled()) log.debug("read member functionName");
    o.functionName = is.readString(jsObj, "functionName");
    if (log.isDebugEnabled()) log.debug("read member param");
    // Cast to Any; the same type is expected for both the parameter key and the return key.
    o.param = (de.brivetor.ix.client.Any)is.readObject(jsObj, "param");
    if (log.isDebugEnabled()) log.debug("read return");
    o.jsonDataStreamMethodReturn = (de.brivetor.ix.client.Any)is.readObject(jsObj, "jsonDataStreamMethodReturn");
    if (log.isDebugEnabled()) log.debug("read exception");
    o.jsonDataStreamMethodException = is.readString(jsObj, "jsonDataStreamMethodException");
    if (log.isDebugEnabled()) log.debug(")deserialize");
  }

  public String getInterfaceName() {
    return "IXServicePortIF";
  }

  public Any jsonDataStreamMethodReturn;
  /**
   * Non-null only after execute has caught a Throwable, because the stored text falls back to
   * toString.
   */
  public String jsonDataStreamMethodException;

  /**
   * An exception from the registered function, or a wrong targetInterface type, is kept only as
   * its message (or its class name when it has none); jsonDataStreamMethodReturn then stays null.
   */
  public void execute(Object targetInterface) {
    try {
      IXServicePortIF localTargetInterface = (IXServicePortIF)targetInterface;
      jsonDataStreamMethodReturn = localTargetInterface.executeRegisteredFunction(ci, functionName, param);
    } catch (Throwable e) {
      // Example: an Error thrown with no message, such as new AssertionError(), is caught too and
      // stored as "java.lang.AssertionError".
      jsonDataStreamMethodException = e.getMessage() != null ? e.getMessage() : e.toString();
    } finally {
      // Drops the function name and the parameter after every outcome, leaving only the result and
      // failure fields set.
      ci = null;
      functionName = null;
      param = null;
    }
  }
}
