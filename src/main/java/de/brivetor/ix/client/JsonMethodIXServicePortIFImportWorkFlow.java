/*
 * Wraps a single importWorkFlow call on an IXServicePortIF target. The object carries the ci,
 * flowName and fileData byte array arguments along with the int result or an error message.
 * deserialize reads each field from a JSONObject, execute performs the call and stores its
 * outcome, and serialize writes the fields back under matching keys. Since the result is a
 * primitive int, it has no null state to signal failure, so the exception field is the only
 * indicator of an error.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.IxDataStream;
import de.brivetor.ix.strm.json.JsonDataStream;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.json.JSONObject;

public class JsonMethodIXServicePortIFImportWorkFlow implements JsonDataStream.Serialize, IxDataStream.Method {

  private Log log = LogFactory.getLog(JsonMethodIXServicePortIFImportWorkFlow.class);

  public Object createObject() throws InstantiationException, IllegalAccessException {
    return new JsonMethodIXServicePortIFImportWorkFlow();
  }
  public Object createArray(int size) throws InstantiationException, IllegalAccessException {
    // Returns null for any size; this type is built only through createObject.
    return null;
  }

  public void serialize(JsonDataStream.Output os, JSONObject jsObj, Object obj) throws org.json.JSONException {
    JsonMethodIXServicePortIFImportWorkFlow o = (JsonMethodIXServicePortIFImportWorkFlow) obj;
    os.writeObject(jsObj, "ci", o.ci);
    os.writeString(jsObj, "flowName", o.flowName);
    // The byte array goes through the dedicated byte-array writer, paired with readArrayByte in
    // deserialize.
    os.writeArrayByte(jsObj, "fileData", o.fileData);
    os.writeInt(jsObj, "jsonDataStreamMethodReturn", o.jsonDataStreamMethodReturn);
    os.writeString(jsObj, "jsonDataStreamMethodException", o.jsonDataStreamMethodException);
  }

  public void deserialize(JsonDataStream.Input is, JSONObject jsObj, Object obj) throws org.json.JSONException{
    if (log.isDebugEnabled()) {
      log.debug("deserialize(");
    }
    JsonMethodIXServicePortIFImportWorkFlow o = (JsonMethodIXServicePortIFImportWorkFlow) obj;
    if (log.isDebugEnabled()) {
      log.debug("read member ci");
    }
    o.ci = (ClientInfo) is.readObject(jsObj, "ci");
    if (log.isDebugEnabled()) {
      log.debug("read member flowName");
    }
    o.flowName = is.readString(jsObj, "flowName");
    if (log.isDebugEnabled()) {
      log.debug("read member fileData");
    }
    o.fileData = (byte[]) is.readArrayByte(jsObj, "fileData");
    if (log.isDebugEnabled()) {
      log.debug("read return");
    }
    // readInt fills a primitive, so an absent or failed result still leaves a number here, e.g. 0,
    // rather than null.
    o.jsonDataStreamMethodReturn = is.readInt(jsObj, "jsonDataStreamMethodReturn");
    if (log.isDebugEnabled()) {
      log.debug("read exception");
    }
    o.jsonDataStreamMethodException = is.readString(jsObj, "jsonDataStreamMethodException");
    if (log.isDebugEnabled()) {
      log.debug(")deserialize");
    }
  }

  public ClientInfo ci;
  public String flowName;
  public byte[] fileData;

  public String getInterfaceName() {
    return "IXServicePortIF";
  }

  public int jsonDataStreamMethodReturn;
  public String jsonDataStreamMethodException;
  /**
   * If importWorkFlow throws, jsonDataStreamMethodReturn keeps its prior value, for instance 0 on
   * a fresh instance, so callers should check jsonDataStreamMethodException before trusting the
   * int.
   */
  public void execute(Object targetInterface) {
    try {
      IXServicePortIF localTargetInterface = (IXServicePortIF) targetInterface;
      jsonDataStreamMethodReturn = localTargetInterface.importWorkFlow(ci, flowName, fileData);
    } catch (Throwable e) {
      jsonDataStreamMethodException = e.getMessage();
    } finally {
      // Clears ci and flowName after the call; fileData and the int result keep their values.
      ci = null;
      flowName = null;
    }
  }

}
