/*
 * Carries a negotiateStreamVersion call for an EloixAutoWS target through IxDataStream. The
 * offered stream version goes in, and the target's answer and any failure text come back, all as
 * strings. execute clears the offered version after the call, so a write that follows sends null
 * for it alongside the answer.
 */
package de.brivetor.ix.auto;

import de.brivetor.ix.strm.IxDataStream;

import java.io.IOException;

public class IxDataStreamMethodEloixAutoWSNegotiateStreamVersion
  implements IxDataStream.Serialize, IxDataStream.Method {

  public String
    streamVersion;
  public String
    ixdatastreamMethodReturn;
  public String
    ixdatastreamMethodException;

  public Object createObject() throws  InstantiationException,  IllegalAccessException {
    return new IxDataStreamMethodEloixAutoWSNegotiateStreamVersion();
  }
  public Object createArray(int size) throws  InstantiationException,  IllegalAccessException {
    return null;
  }
  /**
   * Version, return, exception: the same order that write uses.
   */
  public void read(IxDataStream.Input is, Object obj) throws IOException {
    IxDataStreamMethodEloixAutoWSNegotiateStreamVersion o = (IxDataStreamMethodEloixAutoWSNegotiateStreamVersion)obj;
    o.streamVersion = is.readString();
    o.ixdatastreamMethodReturn = is.readString();
    o.ixdatastreamMethodException = is.readString();
  }
  public void write(IxDataStream.Output os, Object obj) throws IOException {
    IxDataStreamMethodEloixAutoWSNegotiateStreamVersion o = (IxDataStreamMethodEloixAutoWSNegotiateStreamVersion)obj;
    os.writeString(o.streamVersion);
    os.writeString(o.ixdatastreamMethodReturn);
    os.writeString(o.ixdatastreamMethodException);
  }

  public String getInterfaceName() {
    return "EloixAutoWS";
  }
  /**
   * Any Throwable, a wrong target type included, becomes the exception text. The return field then
   * stays as it was.
   */
  public void execute(Object targetInterface) {
    try {
      try {
        EloixAutoWS localTargetInterface = (EloixAutoWS)targetInterface;
        ixdatastreamMethodReturn = localTargetInterface.negotiateStreamVersion(streamVersion);

      }
      catch (Throwable e) {
        ixdatastreamMethodException = e.toString();
      }
    }
    finally {
      // Cleared after success and failure alike.
      streamVersion = null;
    }
  }

  /**
   * Shows only the version, which is null once execute has run.
   */
  public String toString() {
    StringBuilder buf = new StringBuilder();
    buf.append("[");
    buf.append("streamVersion=").append(streamVersion);
    buf.append("]");
    return buf.toString();
  }
}
