/*
 * Packages one checkinReportOptions call to IXServicePortIF so it can travel as JSON. Client info,
 * a single ReportOptions object and a LockZ are written and read under keys equal to their field
 * names. The call returns nothing, so the only outcome is an error message. execute invokes the
 * call on a given target, catches every Throwable into that message and finally nulls the three
 * arguments.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.IxDataStream;
import de.brivetor.ix.strm.json.JsonDataStream;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.json.JSONException;
import org.json.JSONObject;

public class JsonMethodIXServicePortIFCheckinReportOptions implements JsonDataStream.Serialize, IxDataStream.Method {
  private Log log = LogFactory.getLog(JsonMethodIXServicePortIFCheckinReportOptions.class);
  public ClientInfo ci;
  public ReportOptions options;
  public LockZ unlockZ;
  /**
   * Only getMessage() of the caught Throwable is kept. A null value does not prove success,
   * because a thrown exception may carry no message.
   */
  public String jsonDataStreamMethodException;
  public Object createObject() throws InstantiationException, IllegalAccessException {
    return new JsonMethodIXServicePortIFCheckinReportOptions();
  }
  public Object createArray(int size) throws InstantiationException, IllegalAccessException {
    // Returns null for any requested size.
    return null;
  }
  public void serialize (JsonDataStream.Output os, JSONObject jsObj, Object obj) throws JSONException {
    JsonMethodIXServicePortIFCheckinReportOptions o = (JsonMethodIXServicePortIFCheckinReportOptions) obj;
    os.writeObject(jsObj, "ci", o.ci);
    os.writeObject(jsObj, "options", o.options);
    os.writeObject(jsObj, "unlockZ", o.unlockZ);
    os.writeString(jsObj, "jsonDataStreamMethodException", o.jsonDataStreamMethodException);
  }
  public void deserialize (JsonDataStream.Input is, JSONObject jsObj, Object obj) throws JSONException {
    if (log.isDebugEnabled()) log.debug("deserialize(");
    JsonMethodIXServicePortIFCheckinReportOptions o = (JsonMethodIXServicePortIFCheckinReportOptions) obj;
    if (log.isDebugEnabled()) log.debug("read member ci");
    o.ci = (ClientInfo) is.readObject(jsObj, "ci");
    if (log.isDebugEnabled()) log.debug("read member options");
    // Read as one object rather than an array, and cast straight to ReportOptions.
    o.options = (ReportOptions) is.readObject(jsObj, "options");
    if (log.isDebugEnabled()) log.debug("read member unlockZ");
    o.unlockZ = (LockZ) is.readObject(jsObj, "unlockZ");
    if (log.isDebugEnabled()) log.debug("read exception");
    o.jsonDataStreamMethodException = is.readString(jsObj, "jsonDataStreamMethodException");
    if (log.isDebugEnabled()) log.debug(")deserialize");
  }
  public String getInterfaceName() {
    return "IXServicePortIF";
  }
  /**
   * Failures never leave this method: a wrong target type or an error inside checkinReportOptions
   * both end up as the stored message.
   */
  public void execute(Object targetInterface) {
    try {
      IXServicePortIF localTargetInterface = (IXServicePortIF) targetInterface;
      localTargetInterface.checkinReportOptions(this.ci, this.options, this.unlockZ);
    } catch (Throwable e) {
      this.jsonDataStreamMethodException = e.getMessage();
    } finally {
      this.ci = null;
      this.options = null;
      this.unlockZ = null;
    }
  }
}
