/*
 * Carries a getContextTerms call on IXServicePortIF as a JSON object that holds the client info, a
 * FindInfo, a field name, a max count, and the resulting ContextTerm array or an error message.
 * serialize writes the fields in declaration order, with object, string, int and array writers
 * chosen by type, and deserialize reads them back with the matching readers under the same keys.
 * execute invokes the service with the four arguments, keeps the array or the thrown message, and
 * clears the reference-typed arguments.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.IxDataStream;
import de.brivetor.ix.strm.json.JsonDataStream;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.json.JSONException;
import org.json.JSONObject;

public class JsonMethodIXServicePortIFGetContextTerms implements JsonDataStream.Serialize, IxDataStream.Method {
  private Log log = LogFactory.getLog(JsonMethodIXServicePortIFGetContextTerms.class);
  public ClientInfo ci;
  public FindInfo findInfo;
  public String field;
  /**
   * This is an int, so it cannot be nulled out after the call and is read with readInt, not
   * readObject.
   */
  public int max;
  /**
   * The array comes back from the service as is; it is null when the call failed.
   */
  public ContextTerm[] jsonDataStreamMethodReturn;
  public String jsonDataStreamMethodException;

  public Object createObject() throws InstantiationException, IllegalAccessException {
    return new JsonMethodIXServicePortIFGetContextTerms();
  }

  public Object createArray(int size) throws InstantiationException, IllegalAccessException {
    return null;
  }

  public void serialize(JsonDataStream.Output os, JSONObject jsObj, Object obj)
      throws JSONException {
    JsonMethodIXServicePortIFGetContextTerms o = (JsonMethodIXServicePortIFGetContextTerms) obj;
    os.writeObject(jsObj, "ci", o.ci);
    os.writeObject(jsObj, "findInfo", o.findInfo);
    os.writeString(jsObj, "field", o.field);
    os.writeInt(jsObj, "max", o.max);
    // The return value is an array, so it goes through writeArrayObject instead of writeObject.
    os.writeArrayObject(jsObj, "jsonDataStreamMethodReturn", o.jsonDataStreamMethodReturn);
    os.writeString(jsObj, "jsonDataStreamMethodException", o.jsonDataStreamMethodException);
  }

  public void deserialize(JsonDataStream.Input is, JSONObject jsObj, Object obj)
      throws JSONException {
    if (log.isDebugEnabled()) {
      log.debug("deserialize(");
    }
    JsonMethodIXServicePortIFGetContextTerms o = (JsonMethodIXServicePortIFGetContextTerms) obj;
    if (log.isDebugEnabled()) {
      log.debug("read member ci");
    }
    o.ci = (ClientInfo) is.readObject(jsObj, "ci");
    if (log.isDebugEnabled()) {
      log.debug("read member findInfo");
    }
    o.findInfo = (FindInfo) is.readObject(jsObj, "findInfo");
    if (log.isDebugEnabled()) {
      log.debug("read member field");
    }
    // field is a plain string value, read with readString; it is separate from the JSON key
    // naming.
    o.field = is.readString(jsObj, "field");
    if (log.isDebugEnabled()) {
      log.debug("read member max");
    }
    o.max = is.readInt(jsObj, "max");
    if (log.isDebugEnabled()) {
      log.debug("read return");
    }
    // The element type is named by the fully qualified class name string, which has to stay in
    // step with the package and name of ContextTerm.
    o.jsonDataStreamMethodReturn = (ContextTerm[]) is.readArrayObject(jsObj, "de.brivetor.ix.client.ContextTerm", "jsonDataStreamMethodReturn");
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
      // The arguments are passed in the order getContextTerms declares: ci, findInfo, field, max.
      jsonDataStreamMethodReturn = localTargetInterface
          .getContextTerms(ci, findInfo, field, max);
    } catch (Throwable e) {
      // On failure the return array keeps its prior value and only this message records what went
      // wrong.
      jsonDataStreamMethodException = e.getMessage();
    } finally {
      // Only the reference fields are cleared; max, as a primitive, keeps its value.
      ci = null;
      findInfo = null;
      field = null;
    }
  }


}
