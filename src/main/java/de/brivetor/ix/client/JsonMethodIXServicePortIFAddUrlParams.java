/*
 * Represents one remote call of IXServicePortIF.addUrlParams as an object sent as JSON. The caller
 * fills ci, url and params, then serialize writes them with the two result slots. On the receiving
 * side, deserialize fills a fresh instance from createObject, and execute runs the call on the
 * target interface. Execute stores the returned string or the error text and clears the arguments.
 * The object is then serialized back, carrying mainly the outcome.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.IxDataStream;
import de.brivetor.ix.strm.json.JsonDataStream;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * This class is the Method/Deserialize/Serialize class representation
 * of the following Service description:
 *
 *   IXServicePortIF.addUrlParams
 */
public class JsonMethodIXServicePortIFAddUrlParams implements JsonDataStream.Serialize, IxDataStream.Method {

  /**
   * Used only for debug tracing in deserialize. Each message is guarded by isDebugEnabled, so no
   * log call is made when debug output is off.
   */
  private Log log = LogFactory.getLog(JsonMethodIXServicePortIFAddUrlParams.class);

  /**
   * The first three fields are the call's arguments. jsonDataStreamMethodReturn and
   * jsonDataStreamMethodException carry its outcome, and at most one is set by a single execute.
   */
  public de.brivetor.ix.client.ClientInfo ci;
  public java.lang.String url;
  public de.brivetor.ix.client.UrlParams params;
  public java.lang.String jsonDataStreamMethodReturn;
  public java.lang.String jsonDataStreamMethodException;

  public Object createObject() throws InstantiationException, IllegalAccessException {
    return new JsonMethodIXServicePortIFAddUrlParams();
  }

  public Object createArray(int size) throws InstantiationException, IllegalAccessException {
    // Returns null because method objects are only sent one at a time, never as array elements.
    return null;
  }

  /**
   * Writes all five members under fixed keys. Deserialize must read the same key names, so
   * renaming a key here without renaming it there breaks the round trip.
   */
  public void serialize(de.brivetor.ix.strm.json.JsonDataStream.Output os, JSONObject jsObj, Object obj) throws JSONException {
    JsonMethodIXServicePortIFAddUrlParams o = (JsonMethodIXServicePortIFAddUrlParams) obj;
      os.writeObject(jsObj, "ci", o.ci);
      os.writeString(jsObj, "url", o.url);
      os.writeObject(jsObj, "params", o.params);
      os.writeString(jsObj, "jsonDataStreamMethodReturn", o.jsonDataStreamMethodReturn);
      os.writeString(jsObj, "jsonDataStreamMethodException", o.jsonDataStreamMethodException);
  }

  public void deserialize(de.brivetor.ix.strm.json.JsonDataStream.Input is, JSONObject jsObj, Object obj) throws JSONException {
    if (log.isDebugEnabled()) log.debug("deserialize(");
    JsonMethodIXServicePortIFAddUrlParams o = (JsonMethodIXServicePortIFAddUrlParams) obj;
      if (log.isDebugEnabled()) log.debug("read member ci");
      o.ci = (de.brivetor.ix.client.ClientInfo) is.readObject(jsObj, "ci");
      if (log.isDebugEnabled()) log.debug("read member url");
      o.url = is.readString(jsObj, "url");
      if (log.isDebugEnabled()) log.debug("read member params");
      o.params = (de.brivetor.ix.client.UrlParams) is.readObject(jsObj, "params");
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
   * The cast of targetInterface is inside the try, so a wrong target type is caught as well. It
   * becomes a ClassCastException message in jsonDataStreamMethodException rather than propagating.
   */
  public void execute(Object targetInterface) {
    try {
      IXServicePortIF localTargetInterface = (IXServicePortIF) targetInterface;
      jsonDataStreamMethodReturn = localTargetInterface.addUrlParams(ci, url, params);
    }
    catch(Throwable e) {
      // getMessage may be null, in which case the exception's string form is kept instead.
      jsonDataStreamMethodException = e.getMessage() != null ? e.getMessage() : e.toString();
    } finally {
      // Clearing the arguments in finally runs on success and on failure alike. The reply then
      // holds null for ci, url and params, and only the result fields carry data.
      ci = null;
      url = null;
      params = null;
    }
  }
}
