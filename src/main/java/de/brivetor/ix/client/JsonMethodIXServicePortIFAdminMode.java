/*
 * Carries one adminMode call of IXServicePortIF as an object that can travel as JSON: ci and mode
 * are the arguments, jsonDataStreamMethodReturn holds the int result and
 * jsonDataStreamMethodException the failure text. serialize and deserialize map these four fields
 * to JSON keys of the same names, and createObject gives the stream a blank instance to fill.
 * execute runs the call against a target object and then drops ci, so only mode and the outcome
 * fields stay set.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.IxDataStream;
import de.brivetor.ix.strm.json.JsonDataStream;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.json.JSONException;
import org.json.JSONObject;

public class JsonMethodIXServicePortIFAdminMode implements JsonDataStream.Serialize, IxDataStream.Method {

  private Log log = LogFactory.getLog(JsonMethodIXServicePortIFAdminMode.class);
    
  public ClientInfo ci;
  
  public int mode;
  
  /**
   * Holds the int that adminMode returns; if the call throws, it keeps its current value, which is
   * 0 on a fresh instance.
   */
  public int jsonDataStreamMethodReturn;
  
  public String jsonDataStreamMethodException;

  /**
   * Gives the stream a fresh empty instance, which deserialize then fills through its obj
   * argument.
   */
  public Object createObject() throws InstantiationException,
      IllegalAccessException {
    return new JsonMethodIXServicePortIFAdminMode();
  }

  public Object createArray(int size) throws InstantiationException,
      IllegalAccessException {
    return null;
  }

  public void serialize(JsonDataStream.Output os, JSONObject jsObj,
      Object obj) throws JSONException {

    JsonMethodIXServicePortIFAdminMode o = (JsonMethodIXServicePortIFAdminMode) obj;

    // Each key written here must match a key read in deserialize, or that value is lost on the
    // other side.
    os.writeObject(jsObj, "ci", o.ci);
    os.writeInt(jsObj, "mode", o.mode);
    os.writeInt(jsObj, "jsonDataStreamMethodReturn",
        o.jsonDataStreamMethodReturn);
    os.writeString(jsObj, "jsonDataStreamMethodException",
        o.jsonDataStreamMethodException);
  }

  public void deserialize(JsonDataStream.Input is, JSONObject jsObj,
      Object obj) throws JSONException {
    if (log.isDebugEnabled()) {
      log.debug("deserialize(");
    }

    // Fills obj, not this; a ClassCastException results if obj is of another class.
    JsonMethodIXServicePortIFAdminMode o = (JsonMethodIXServicePortIFAdminMode) obj;

    if (log.isDebugEnabled()) {
      log.debug("read member ci");
    }
    o.ci = (ClientInfo) is.readObject(jsObj, "ci");
    if (log.isDebugEnabled()) {
      log.debug("read member mode");
    }
    o.mode = is.readInt(jsObj, "mode");
    if (log.isDebugEnabled()) {
      log.debug("read return");
    }
    o.jsonDataStreamMethodReturn = is.readInt(jsObj,
        "jsonDataStreamMethodReturn");
    if (log.isDebugEnabled()) {
      log.debug("read exception");
    }
    o.jsonDataStreamMethodException = is.readString(jsObj,
        "jsonDataStreamMethodException");
    if (log.isDebugEnabled()) {
      log.debug(")deserialize");
    }
  }

  public String getInterfaceName() {
    return "IXServicePortIF";
  }

  /**
   * Any Throwable is caught rather than passed to the caller, including a ClassCastException from
   * a target that is not an IXServicePortIF.
   */
  public void execute(Object targetInterface) {
    try {
      IXServicePortIF localTargetInterface=(IXServicePortIF) targetInterface;
      jsonDataStreamMethodReturn=localTargetInterface.adminMode(ci,mode);
    } catch (Throwable e) {
      // Falls back to toString when the message is null; for example, a NullPointerException
      // without a message is recorded as its class name, java.lang.NullPointerException.
      jsonDataStreamMethodException=(e.getMessage() != null) ? e.getMessage() : e.toString();
    } finally {
      ci = null;
    }
  }
}
