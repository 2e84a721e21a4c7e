/*
 * Wraps an evalAutoFiling call on IXServicePortIF for JSON transport: a ClientInfo, a maskId
 * string, a Sord and AutoFilingOptions go in, and an AutoFilingResult or a failure text comes
 * back. serialize writes the four arguments, then the result and the failure text, into a
 * JSONObject under the field names. deserialize reads the same keys in the same order and casts
 * each object to its field type. execute fills the result from the target and clears the arguments
 * afterwards.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.IxDataStream;
import de.brivetor.ix.strm.json.JsonDataStream;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.json.JSONException;
import org.json.JSONObject;

public class JsonMethodIXServicePortIFEvalAutoFiling implements JsonDataStream.Serialize, IxDataStream.Method {

  private Log log = LogFactory.getLog(JsonMethodIXServicePortIFEvalAutoFiling.class);

  public
    de.brivetor.ix.client.ClientInfo ci;
  public
    String maskId;
  public
    de.brivetor.ix.client.Sord sord;
  public
    de.brivetor.ix.client.AutoFilingOptions opts;

  public Object createObject() throws InstantiationException, IllegalAccessException {
    return new JsonMethodIXServicePortIFEvalAutoFiling();
  }

  public Object createArray(int size) throws InstantiationException, IllegalAccessException {
    return null;
  }

  public void serialize(JsonDataStream.Output os, JSONObject jsObj, Object obj) throws JSONException {
    JsonMethodIXServicePortIFEvalAutoFiling o = (JsonMethodIXServicePortIFEvalAutoFiling)obj;
    os.writeObject(jsObj, "ci", o.ci);
    os.writeString(jsObj, "maskId", o.maskId);
    os.writeObject(jsObj, "sord", o.sord);
    os.writeObject(jsObj, "opts", o.opts);
    // The result and the failure text share the object with the arguments, so a reply serialized
    // after execute carries whichever of the two was set.
    os.writeObject(jsObj, "jsonDataStreamMethodReturn", o.jsonDataStreamMethodReturn);
    os.writeString(jsObj, "jsonDataStreamMethodException", o.jsonDataStreamMethodException);
  }

  public void deserialize(JsonDataStream.Input is, JSONObject jsObj, Object obj) throws JSONException {
    if (log.isDebugEnabled()) log.debug("deserialize(");
    JsonMethodIXServicePortIFEvalAutoFiling o = (JsonMethodIXServicePortIFEvalAutoFiling)obj;
    if (log.isDebugEnabled()) log.debug("read member ci");
    o.ci = (de.brivetor.ix.client.ClientInfo)is.readObject(jsObj, "ci");
    if (log.isDebugEnabled()) log.debug("read member maskId");
    o.maskId = is.readString(jsObj, "maskId");
    if (log.isDebugEnabled()) log.debug("read member sord");
    o.sord = (de.brivetor.ix.client.Sord)is.readObject(jsObj, "sord");
    if (log.isDebugEnabled()) log.debug("read member opts");
    o.opts = (de.brivetor.ix.client.AutoFilingOptions)is.readObject(jsObj, "opts");
    if (log.isDebugEnabled()) log.debug("read return");
    // The cast throws ClassCastException if readObject yields anything other than an
    // AutoFilingResult for this key.
    o.jsonDataStreamMethodReturn = (de.brivetor.ix.client.AutoFilingResult)is.readObject(jsObj, "jsonDataStreamMethodReturn");
    if (log.isDebugEnabled()) log.debug("read exception");
    o.jsonDataStreamMethodException = is.readString(jsObj, "jsonDataStreamMethodException");
    if (log.isDebugEnabled()) log.debug(")deserialize");
  }

  public String getInterfaceName() {
    return "IXServicePortIF";
  }

  /**
   * Null until evalAutoFiling returns; it then holds the target's return value as given.
   */
  public AutoFilingResult jsonDataStreamMethodReturn;
  public String jsonDataStreamMethodException;

  /**
   * If the call throws, jsonDataStreamMethodReturn stays null and only the message (or, if there is none, the exception's description) is kept.
   */
  public void execute(Object targetInterface) {
    try {
      IXServicePortIF localTargetInterface = (IXServicePortIF)targetInterface;
      // A ClassCastException from the cast above lands in the same catch as any Throwable from
      // evalAutoFiling.
      jsonDataStreamMethodReturn = localTargetInterface.evalAutoFiling(ci, maskId, sord, opts);
    } catch (Throwable e) {
      jsonDataStreamMethodException = e.getMessage() != null ? e.getMessage() : e.toString();
    } finally {
      // Clearing in finally releases the Sord and the options whether the call returned or threw.
      ci = null;
      maskId = null;
      sord = null;
      opts = null;
    }
  }
}
