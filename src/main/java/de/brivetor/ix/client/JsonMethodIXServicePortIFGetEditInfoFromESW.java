/*
 * Wraps a getEditInfoFromESW call on IXServicePortIF, which turns a FileData array and
 * EditInfoEswOptions into an EditInfo array, as an object that can be serialized to JSON.
 * serialize writes the client info, input array, options, result array and error message under
 * keys equal to the field names, and deserialize reads them back in that order. execute invokes
 * the service, keeps the returned array or the thrown message, and then nulls the three arguments
 * so they do not go into the reply.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.IxDataStream;
import de.brivetor.ix.strm.json.JsonDataStream;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.json.JSONException;
import org.json.JSONObject;

public class JsonMethodIXServicePortIFGetEditInfoFromESW implements JsonDataStream.Serialize, IxDataStream.Method {
  private Log log = LogFactory.getLog(JsonMethodIXServicePortIFGetEditInfoFromESW.class);
  public ClientInfo ci;
  /**
   * These are the input files for the call; the field is nulled out once execute completes.
   */
  public FileData[] fileDatas;
  public EditInfoEswOptions eswOptions;
  /**
   * The EditInfo array returned by the service; it stays null if the call throws.
   */
  public EditInfo[] jsonDataStreamMethodReturn;
  public String jsonDataStreamMethodException;

  /**
   * Hands deserialize an empty instance to populate.
   */
  public Object createObject() throws InstantiationException, IllegalAccessException {
    return new JsonMethodIXServicePortIFGetEditInfoFromESW();
  }

  public Object createArray(int size) throws InstantiationException, IllegalAccessException {
    return null;
  }

  public void serialize(JsonDataStream.Output os, JSONObject jsObj, Object obj)
      throws JSONException {
    JsonMethodIXServicePortIFGetEditInfoFromESW o = (JsonMethodIXServicePortIFGetEditInfoFromESW) obj;
    os.writeObject(jsObj, "ci", o.ci);
    // Both the input and the output of this call are arrays, so each uses writeArrayObject.
    os.writeArrayObject(jsObj, "fileDatas", o.fileDatas);
    os.writeObject(jsObj, "eswOptions", o.eswOptions);
    os.writeArrayObject(jsObj, "jsonDataStreamMethodReturn", o.jsonDataStreamMethodReturn);
    os.writeString(jsObj, "jsonDataStreamMethodException", o.jsonDataStreamMethodException);
  }

  public void deserialize(JsonDataStream.Input is, JSONObject jsObj, Object obj)
      throws JSONException {
    if (log.isDebugEnabled()) {
      log.debug("deserialize(");
    }
    JsonMethodIXServicePortIFGetEditInfoFromESW o = (JsonMethodIXServicePortIFGetEditInfoFromESW) obj;
    if (log.isDebugEnabled()) {
      log.debug("read member ci");
    }
    o.ci = (ClientInfo) is.readObject(jsObj, "ci");
    if (log.isDebugEnabled()) {
      log.debug("read member fileDatas");
    }
    // The fully qualified element name tells the reader to build FileData elements; it must change
    // together with that class.
    o.fileDatas = (FileData[]) is.readArrayObject(jsObj, "de.brivetor.ix.client.FileData", "fileDatas");
    if (log.isDebugEnabled()) {
      log.debug("read member eswOptions");
    }
    o.eswOptions = (EditInfoEswOptions) is.readObject(jsObj, "eswOptions");
    if (log.isDebugEnabled()) {
      log.debug("read return");
    }
    // The element type here is EditInfo, the opposite of the input array's FileData element type.
    o.jsonDataStreamMethodReturn = (EditInfo[]) is.readArrayObject(jsObj, "de.brivetor.ix.client.EditInfo", "jsonDataStreamMethodReturn");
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
      // The service receives the exact arrays that were deserialized, in the order fileDatas, then
      // eswOptions.
      jsonDataStreamMethodReturn = localTargetInterface
          .getEditInfoFromESW(ci, fileDatas, eswOptions);
    } catch (Throwable e) {
      // A thrown error is reduced to its message; a null message leaves no sign of the failure in
      // this field.
      jsonDataStreamMethodException = e.getMessage();
    } finally {
      // Runs even after a failure, so the arguments never go back in the reply.
      ci = null;
      fileDatas = null;
      eswOptions = null;
    }
  }


}
