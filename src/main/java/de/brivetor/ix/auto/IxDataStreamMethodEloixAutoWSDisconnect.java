/*
 * Sends a disconnect call to an EloixAutoWS target through IxDataStream. There is no return value,
 * so the only field on the wire is the failure text, which stays null when the call succeeds.
 */
package de.brivetor.ix.auto;

import de.brivetor.ix.strm.IxDataStream;

import java.io.IOException;

public class IxDataStreamMethodEloixAutoWSDisconnect
  implements IxDataStream.Serialize, IxDataStream.Method {

  public String
    ixdatastreamMethodException;

  public Object createObject() throws  InstantiationException,  IllegalAccessException {
    return new IxDataStreamMethodEloixAutoWSDisconnect();
  }
  public Object createArray(int size) throws  InstantiationException,  IllegalAccessException {
    return null;
  }
  /**
   * One string in each direction; read and write must stay in step.
   */
  public void read(IxDataStream.Input is, Object obj) throws IOException {
    IxDataStreamMethodEloixAutoWSDisconnect o = (IxDataStreamMethodEloixAutoWSDisconnect)obj;
    o.ixdatastreamMethodException = is.readString();
  }
  public void write(IxDataStream.Output os, Object obj) throws IOException {
    IxDataStreamMethodEloixAutoWSDisconnect o = (IxDataStreamMethodEloixAutoWSDisconnect)obj;
    os.writeString(o.ixdatastreamMethodException);
  }

  public String getInterfaceName() {
    return "EloixAutoWS";
  }
  /**
   * Any Throwable, a wrong target type included, becomes the exception text rather than
   * propagating. On success nothing is set.
   */
  public void execute(Object targetInterface) {
    try {
      try {
        EloixAutoWS localTargetInterface = (EloixAutoWS)targetInterface;
        localTargetInterface.disconnect();

      }
      catch (Throwable e) {
        ixdatastreamMethodException = e.toString();
      }
    }
    finally {
    }
  }

  /**
   * No arguments, so always "[]".
   */
  public String toString() {
    StringBuilder buf = new StringBuilder();
    buf.append("[");
    buf.append("]");
    return buf.toString();
  }
}
