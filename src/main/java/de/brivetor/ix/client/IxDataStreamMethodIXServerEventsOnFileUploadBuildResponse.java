/*
 * Carries one onFileUploadBuildResponse call for an IXServerEvents target: ec, dv, a fileName
 * string, requestInfo and responseInfo, plus an exception text. read and write move these through
 * an IxDataStream in a matching order, with fileName handled as a string and the rest as objects.
 * execute replays the call on a target, turns any failure into text, and afterwards clears all
 * five arguments, including fileName. A write after execute sends nulls for the arguments and only
 * the exception text carries information.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.IxDataStream;

import java.io.IOException;

public class IxDataStreamMethodIXServerEventsOnFileUploadBuildResponse implements IxDataStream.Serialize, IxDataStream.Method {
  public IXServerEventsContext ec;
  public DocVersion dv;
  public String fileName;
  public HttpRequestInfo requestInfo;
  public HttpResponseInfo responseInfo;

  public String ixdatastreamMethodException;

  /**
   * Blank instance for read to populate.
   */
  public Object createObject() throws InstantiationException, IllegalAccessException {
    return new IxDataStreamMethodIXServerEventsOnFileUploadBuildResponse();
  }

  public Object createArray(int size) throws InstantiationException, IllegalAccessException {
    return null;
  }

  /**
   * fileName uses readString while its neighbours use readObject; write uses the matching calls,
   * and the kind and position of each read must stay aligned with it.
   */
  public void read(IxDataStream.Input is, Object obj) throws IOException {
    IxDataStreamMethodIXServerEventsOnFileUploadBuildResponse o = (IxDataStreamMethodIXServerEventsOnFileUploadBuildResponse) obj;

    o.ec = (IXServerEventsContext) is.readObject();
    o.dv = (DocVersion) is.readObject();
    o.fileName = is.readString();
    o.requestInfo = (HttpRequestInfo) is.readObject();
    o.responseInfo = (HttpResponseInfo) is.readObject();

    o.ixdatastreamMethodException = is.readString();

  }

  public void write(IxDataStream.Output os, Object obj) throws IOException {
    IxDataStreamMethodIXServerEventsOnFileUploadBuildResponse o = (IxDataStreamMethodIXServerEventsOnFileUploadBuildResponse) obj;

    os.writeObject(o.ec);
    os.writeObject(o.dv);
    os.writeString(o.fileName);
    os.writeObject(o.requestInfo);
    os.writeObject(o.responseInfo);

    os.writeString(o.ixdatastreamMethodException);

  }

  public String getInterfaceName() {
    return "IXServerEvents";
  }

  /**
   * A wrong target type raises a ClassCastException inside the try, so it ends up as text in the
   * exception field like any failure of the call itself. On success that field is left as it was.
   */
  public void execute(Object targetInterface) {
    try {
      IXServerEvents localTargetInterface = (IXServerEvents) targetInterface;
      localTargetInterface.onFileUploadBuildResponse(ec, dv, fileName, requestInfo, responseInfo);
    } catch (Throwable e) {
      ixdatastreamMethodException = e.toString();
    } finally {
      // All five arguments are references, so each is cleared once the call finishes, whatever the
      // outcome.
      ec = null;
      dv = null;
      fileName = null;
      requestInfo = null;
      responseInfo = null;
    }
  }

  /**
   * Before execute this shows the values read; after it every argument shows as null, for example
   * [onFileUploadBuildResponse,ec=null,dv=null,fileName=null,...].
   */
  public String toString() {
    StringBuilder buf = new StringBuilder();
    buf.append("[");
    buf.append("onFileUploadBuildResponse,");
    buf.append("ec=").append(ec);
    buf.append(",");
    buf.append("dv=").append(dv);
    buf.append(",");
    buf.append("fileName=").append(fileName);
    buf.append(",");
    buf.append("requestInfo=").append(requestInfo);
    buf.append(",");
    buf.append("responseInfo=").append(responseInfo);
    buf.append("]");
    return buf.toString();
  }
}
