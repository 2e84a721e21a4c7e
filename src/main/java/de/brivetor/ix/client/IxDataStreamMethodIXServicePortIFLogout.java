/*
 * Carries a logout call on IXServicePortIF. Its only argument is ci, and logout returns no value.
 * read and write therefore move just ci and the error text. execute calls logout on the target,
 * records the text of any Throwable, and clears ci.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.IxDataStream;

import java.io.IOException;

public class IxDataStreamMethodIXServicePortIFLogout implements IxDataStream.Serialize, IxDataStream.Method {
  public ClientInfo ci;

  public Object createObject() throws InstantiationException, IllegalAccessException {
    return new IxDataStreamMethodIXServicePortIFLogout();
  }
  public Object createArray(int size) throws InstantiationException, IllegalAccessException {
    return null;
  }
  /**
   * There is no result slot: the stream holds the ClientInfo object and then one string, the same
   * order write uses.
   */
  public void read(IxDataStream.Input is, Object obj) throws IOException {
    IxDataStreamMethodIXServicePortIFLogout o=(IxDataStreamMethodIXServicePortIFLogout)obj;
    o.ci=(ClientInfo)is.readObject();
    o.ixdatastreamMethodException=is.readString();
  }
  public void write(IxDataStream.Output os, Object obj) throws IOException {
    IxDataStreamMethodIXServicePortIFLogout o=(IxDataStreamMethodIXServicePortIFLogout)obj;
    os.writeObject(o.ci);
    os.writeString(o.ixdatastreamMethodException);
  }
  public String getInterfaceName() {
    return "IXServicePortIF";
  }

  public String ixdatastreamMethodException;
  /**
   * On a new object, ixdatastreamMethodException is still null after a successful logout. Any
   * Throwable, including a failed cast of the target, sets it to that Throwable's toString text.
   */
  public void execute(Object targetInterface) {
    try {
      IXServicePortIF localTargetInterface=(IXServicePortIF)targetInterface;
      localTargetInterface.logout(ci);
    } catch (Throwable e) {
      ixdatastreamMethodException=e.toString();
    } finally {
      ci=null;
    }
  }

  public String toString() {
    StringBuilder buf=new StringBuilder();
    buf.append("[");
    buf.append("logout,");
    buf.append("ci=").append(ci);
    buf.append("]");
    return buf.toString();
  }
}
