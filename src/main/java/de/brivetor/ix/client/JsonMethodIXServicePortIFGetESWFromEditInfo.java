/*
 * Encodes a getESWFromEditInfo call on IXServicePortIF as a JSON-serializable object. It takes an
 * array of EditInfo plus EditInfoEswOptions and yields a FileData array, or the message of a
 * thrown error. Arrays go through writeArrayObject and readArrayObject, with the element class
 * given by fully qualified name on read, and single objects through writeObject and readObject.
 * execute runs the service call, stores the array or the message, and clears ci, editInfos and
 * eswOptions in a finally block.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.IxDataStream;
import de.brivetor.ix.strm.json.JsonDataStream;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.json.JSONException;
import org.json.JSONObject;

public class JsonMethodIXServicePortIFGetESWFromEditInfo implements JsonDataStream.Serialize, IxDataStream.Method {
  private Log log = LogFactory.getLog(JsonMethodIXServicePortIFGetESWFromEditInfo.class);
  public ClientInfo ci;
  /**
   * This input array may be large; execute drops the reference once the call is done.
   */
  public EditInfo[] editInfos;
  public EditInfoEswOptions eswOptions;
  /**
   * This output array is the reverse of the conversion done by getEditInfoFromESW, which takes
   * FileData and returns EditInfo.
   */
  public FileData[] jsonDataStreamMethodReturn;
  public String jsonDataStreamMethodException;

  /**
   * Returns a fresh instance for deserialize to fill in.
   */
  public Object createObject() throws InstantiationException, IllegalAccessException {
    return new JsonMethodIXServicePortIFGetESWFromEditInfo();
  }

  public Object createArray(int size) throws InstantiationException, IllegalAccessException {
    return null;
  }

  public void serialize(JsonDataStream.Output os, JSONObject jsObj, Object obj)
      throws JSONException {
    JsonMethodIXServicePortIFGetESWFromEditInfo o = (JsonMethodIXServicePortIFGetESWFromEditInfo) obj;
    os.writeObject(jsObj, "ci", o.ci);
    // editInfos is an array, so it uses the array writer; using writeObject here would not match
    // readArrayObject in deserialize.
    os.writeArrayObject(jsObj, "editInfos", o.editInfos);
    os.writeObject(jsObj, "eswOptions", o.eswOptions);
    os.writeArrayObject(jsObj, "jsonDataStreamMethodReturn", o.jsonDataStreamMethodReturn);
    os.writeString(jsObj, "jsonDataStreamMethodException", o.jsonDataStreamMethodException);
  }

  public void deserialize(JsonDataStream.Input is, JSONObject jsObj, Object obj)
      throws JSONException {
    if (log.isDebugEnabled()) {
      log.debug("deserialize(");
    }
    JsonMethodIXServicePortIFGetESWFromEditInfo o = (JsonMethodIXServicePortIFGetESWFromEditInfo) obj;
    if (log.isDebugEnabled()) {
      log.debug("read member ci");
    }
    o.ci = (ClientInfo) is.readObject(jsObj, "ci");
    if (log.isDebugEnabled()) {
      log.debug("read member editInfos");
    }
    // The element class string has to name EditInfo's actual package and class, or the array
    // cannot be read back as EditInfo[].
    o.editInfos = (EditInfo[]) is.readArrayObject(jsObj, "de.brivetor.ix.client.EditInfo", "editInfos");
    if (log.isDebugEnabled()) {
      log.debug("read member eswOptions");
    }
    o.eswOptions = (EditInfoEswOptions) is.readObject(jsObj, "eswOptions");
    if (log.isDebugEnabled()) {
      log.debug("read return");
    }
    // The return array is read with the FileData element name, which mirrors the declared field
    // type.
    o.jsonDataStreamMethodReturn = (FileData[]) is.readArrayObject(jsObj, "de.brivetor.ix.client.FileData", "jsonDataStreamMethodReturn");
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
      // The cast and the call both sit inside the try, so any failure is reported only through the
      // message field.
      jsonDataStreamMethodReturn = localTargetInterface
          .getESWFromEditInfo(ci, editInfos, eswOptions);
    } catch (Throwable e) {
      // The caller distinguishes failure by a non-null message; the result array is left as it
      // was.
      jsonDataStreamMethodException = e.getMessage();
    } finally {
      // After execute, the only non-null state left to serialize is the outcome.
      ci = null;
      editInfos = null;
      eswOptions = null;
    }
  }


}
