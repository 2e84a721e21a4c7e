/*
 * Wraps a no-argument getWFDiagramAsStream call on an EloixAutoWS target so it travels through
 * IxDataStream as two strings. One string is the returned text, the other is any failure text.
 * Only one of the two is set by execute, depending on whether the call succeeds.
 */
package de.brivetor.ix.auto;

import de.brivetor.ix.strm.IxDataStream;

import java.io.IOException;

public class IxDataStreamMethodEloixAutoWSGetWFDiagramAsStream
  implements IxDataStream.Serialize, IxDataStream.Method {

  public String
    ixdatastreamMethodReturn;
  public String
    ixdatastreamMethodException;

  public Object createObject() throws  InstantiationException,  IllegalAccessException {
    return new IxDataStreamMethodEloixAutoWSGetWFDiagramAsStream();
  }
  public Object createArray(int size) throws  InstantiationException,  IllegalAccessException {
    return null;
  }
  /**
   * Same order as write: return, then exception. The two methods must change together.
   */
  public void read(IxDataStream.Input is, Object obj) throws IOException {
    IxDataStreamMethodEloixAutoWSGetWFDiagramAsStream o = (IxDataStreamMethodEloixAutoWSGetWFDiagramAsStream)obj;
    o.ixdatastreamMethodReturn = is.readString();
    o.ixdatastreamMethodException = is.readString();
  }
  public void write(IxDataStream.Output os, Object obj) throws IOException {
    IxDataStreamMethodEloixAutoWSGetWFDiagramAsStream o = (IxDataStreamMethodEloixAutoWSGetWFDiagramAsStream)obj;
    os.writeString(o.ixdatastreamMethodReturn);
    os.writeString(o.ixdatastreamMethodException);
  }

  public String getInterfaceName() {
    return "EloixAutoWS";
  }
  /**
   * The cast and the call share one try, so either failure ends up in the exception field as text.
   * On failure the return field keeps whatever it held before.
   */
  public void execute(Object targetInterface) {
    try {
      try {
        EloixAutoWS localTargetInterface = (EloixAutoWS)targetInterface;
        ixdatastreamMethodReturn = localTargetInterface.getWFDiagramAsStream();

      }
      catch (Throwable e) {
        ixdatastreamMethodException = e.toString();
      }
    }
    finally {
    }
  }

  /**
   * Always "[]", since this call has no arguments.
   */
  public String toString() {
    StringBuilder buf = new StringBuilder();
    buf.append("[");
    buf.append("]");
    return buf.toString();
  }
}
