/*
 * Carries a setEditInfoAsStream call for an EloixAutoWS target through IxDataStream. One string
 * argument, wfAsStrm, goes in, and a failure text may come back. execute clears the argument after
 * the call, so a write that follows sends null for it.
 */
package de.brivetor.ix.auto;

import de.brivetor.ix.strm.IxDataStream;

import java.io.IOException;

public class IxDataStreamMethodEloixAutoWSSetEditInfoAsStream
  implements IxDataStream.Serialize, IxDataStream.Method {

  public String
    wfAsStrm;
  public String
    ixdatastreamMethodException;

  public Object createObject() throws  InstantiationException,  IllegalAccessException {
    return new IxDataStreamMethodEloixAutoWSSetEditInfoAsStream();
  }
  public Object createArray(int size) throws  InstantiationException,  IllegalAccessException {
    return null;
  }
  /**
   * Argument first, exception second, as write emits them.
   */
  public void read(IxDataStream.Input is, Object obj) throws IOException {
    IxDataStreamMethodEloixAutoWSSetEditInfoAsStream o = (IxDataStreamMethodEloixAutoWSSetEditInfoAsStream)obj;
    o.wfAsStrm = is.readString();
    o.ixdatastreamMethodException = is.readString();
  }
  public void write(IxDataStream.Output os, Object obj) throws IOException {
    IxDataStreamMethodEloixAutoWSSetEditInfoAsStream o = (IxDataStreamMethodEloixAutoWSSetEditInfoAsStream)obj;
    os.writeString(o.wfAsStrm);
    os.writeString(o.ixdatastreamMethodException);
  }

  public String getInterfaceName() {
    return "EloixAutoWS";
  }
  /**
   * Target-type errors and failures of the call alike are stored as the exception's toString text;
   * nothing propagates.
   */
  public void execute(Object targetInterface) {
    try {
      try {
        EloixAutoWS localTargetInterface = (EloixAutoWS)targetInterface;
        localTargetInterface.setEditInfoAsStream(wfAsStrm);

      }
      catch (Throwable e) {
        ixdatastreamMethodException = e.toString();
      }
    }
    finally {
      // Runs on success and failure alike.
      wfAsStrm = null;
    }
  }

  /**
   * Prints the argument, which is null after execute.
   */
  public String toString() {
    StringBuilder buf = new StringBuilder();
    buf.append("[");
    buf.append("wfAsStrm=").append(wfAsStrm);
    buf.append("]");
    return buf.toString();
  }
}
