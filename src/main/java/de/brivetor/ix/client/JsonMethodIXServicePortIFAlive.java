/*
 * Wraps one alive call of IXServicePortIF, which has no return value, so the object carries only
 * the client info argument and a failure text. serialize and deserialize move ci and
 * jsonDataStreamMethodException to and from JSON keys of the same names. execute runs the call and
 * then clears ci.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.IxDataStream;
import de.brivetor.ix.strm.json.JsonDataStream;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.json.JSONException;
import org.json.JSONObject;

public class JsonMethodIXServicePortIFAlive implements JsonDataStream.Serialize, IxDataStream.Method {

  private Log log = LogFactory.getLog(JsonMethodIXServicePortIFAlive.class);
    
  public ClientInfo ci;
  
  public String jsonDataStreamMethodException;

  /**
   * Returns a blank instance for the stream to fill through deserialize.
   */
  public Object createObject() throws InstantiationException,
      IllegalAccessException {
    return new JsonMethodIXServicePortIFAlive();
  }

  public Object createArray(int size) throws InstantiationException,
      IllegalAccessException {
    return null;
  }

  public void serialize(JsonDataStream.Output os, JSONObject jsObj,
      Object obj) throws JSONException {

    JsonMethodIXServicePortIFAlive o = (JsonMethodIXServicePortIFAlive) obj;

    os.writeObject(jsObj, "ci", o.ci);
    os.writeString(jsObj, "jsonDataStreamMethodException",
        o.jsonDataStreamMethodException);
  }

  public void deserialize(JsonDataStream.Input is, JSONObject jsObj,
      Object obj) throws JSONException {
    if (log.isDebugEnabled()) {
      log.debug("deserialize(");
    }

    JsonMethodIXServicePortIFAlive o = (JsonMethodIXServicePortIFAlive) obj;

    if (log.isDebugEnabled()) {
      log.debug("read member ci");
    }
    // The value under "ci" must decode to a ClientInfo; any other type makes the cast throw
    // ClassCastException.
    o.ci = (ClientInfo) is.readObject(jsObj, "ci");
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
   * A call that returns normally leaves jsonDataStreamMethodException unchanged, so that field is
   * the only outcome this object records.
   */
  public void execute(Object targetInterface) {
    try {
      IXServicePortIF localTargetInterface=(IXServicePortIF) targetInterface;
      localTargetInterface.alive(ci);
    } catch (Throwable e) {
      // A Throwable without a message is recorded by its toString text instead, for example just
      // its class name.
      jsonDataStreamMethodException=e.getMessage() != null ? e.getMessage() : e.toString();
    } finally {
      // Clearing ci in finally happens on success and on failure alike.
      ci = null;
    }
  }
}
