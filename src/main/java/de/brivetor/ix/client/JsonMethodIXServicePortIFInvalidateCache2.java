/*
 * Wraps a single invalidateCache2 call on an IXServicePortIF target. It takes ci and an
 * InvalidateCacheInfo and yields a single InvalidateCacheResult object or an error message. Unlike
 * the array-returning wrappers, the result is read with plain readObject and no class name, just
 * like the arguments. Deserialize fills the fields, execute performs the call and stores the
 * outcome, and serialize writes them back under the same keys.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.IxDataStream;
import de.brivetor.ix.strm.json.JsonDataStream;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.json.JSONObject;

public class JsonMethodIXServicePortIFInvalidateCache2 implements JsonDataStream.Serialize, IxDataStream.Method {

  private Log log = LogFactory.getLog(JsonMethodIXServicePortIFInvalidateCache2.class);

  public Object createObject() throws InstantiationException, IllegalAccessException {
    return new JsonMethodIXServicePortIFInvalidateCache2();
  }
  public Object createArray(int size) throws InstantiationException, IllegalAccessException {
    // Always returns null; new instances are created only through createObject.
    return null;
  }

  public void serialize(JsonDataStream.Output os, JSONObject jsObj, Object obj) throws org.json.JSONException {
    JsonMethodIXServicePortIFInvalidateCache2 o = (JsonMethodIXServicePortIFInvalidateCache2) obj;
    os.writeObject(jsObj, "ci", o.ci);
    os.writeObject(jsObj, "info", o.info);
    os.writeObject(jsObj, "jsonDataStreamMethodReturn", o.jsonDataStreamMethodReturn);
    os.writeString(jsObj, "jsonDataStreamMethodException", o.jsonDataStreamMethodException);
  }

  public void deserialize(JsonDataStream.Input is, JSONObject jsObj, Object obj) throws org.json.JSONException{
    if (log.isDebugEnabled()) {
      log.debug("deserialize(");
    }
    JsonMethodIXServicePortIFInvalidateCache2 o = (JsonMethodIXServicePortIFInvalidateCache2) obj;
    if (log.isDebugEnabled()) {
      log.debug("read member ci");
    }
    o.ci = (ClientInfo) is.readObject(jsObj, "ci");
    if (log.isDebugEnabled()) {
      log.debug("read member info");
    }
    o.info = (InvalidateCacheInfo) is.readObject(jsObj, "info");
    if (log.isDebugEnabled()) {
      log.debug("read return");
    }
    // A single object result is read like any other member, so no element class name is passed
    // here.
    o.jsonDataStreamMethodReturn = (InvalidateCacheResult) is.readObject(jsObj, "jsonDataStreamMethodReturn");
    if (log.isDebugEnabled()) {
      log.debug("read exception");
    }
    o.jsonDataStreamMethodException = is.readString(jsObj, "jsonDataStreamMethodException");
    if (log.isDebugEnabled()) {
      log.debug(")deserialize");
    }
  }

  public ClientInfo ci;
  public InvalidateCacheInfo info;

  public String getInterfaceName() {
    return "IXServicePortIF";
  }

  public InvalidateCacheResult jsonDataStreamMethodReturn;
  public String jsonDataStreamMethodException;
  /**
   * Any Throwable, including a ClassCastException when the target does not implement
   * IXServicePortIF, is reduced to its message, and the result stays at its prior value.
   */
  public void execute(Object targetInterface) {
    try {
      IXServicePortIF localTargetInterface = (IXServicePortIF) targetInterface;
      jsonDataStreamMethodReturn = localTargetInterface.invalidateCache2(ci, info);
    } catch (Throwable e) {
      jsonDataStreamMethodException = e.getMessage();
    } finally {
      // Both argument references are dropped after the call, whether or not it succeeded.
      ci = null;
      info = null;
    }
  }

}
