/*
 * Wraps a notifyServer call on IXServicePortIF for the stream. Two objects, ci and msg, go first,
 * then the NotifyServerResult and the error text, in the same order for read and write. execute
 * sends the message through the target and keeps either the result or the failure text. It then
 * clears both arguments, so a write afterwards sends them as null.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.IxDataStream;

import java.io.IOException;

public class IxDataStreamMethodIXServicePortIFNotifyServer implements IxDataStream.Serialize, IxDataStream.Method {
  public ClientInfo ci;
  public NotifyServerInfo msg;

  public Object createObject() throws InstantiationException, IllegalAccessException {
    return new IxDataStreamMethodIXServicePortIFNotifyServer();
  }
  public Object createArray(int size) throws InstantiationException, IllegalAccessException {
    return null;
  }
  /**
   * Three objects and then one string. If any slot is added or reordered, write must change in the
   * same way.
   */
  public void read(IxDataStream.Input is, Object obj) throws IOException {
    IxDataStreamMethodIXServicePortIFNotifyServer o=(IxDataStreamMethodIXServicePortIFNotifyServer)obj;
    o.ci=(ClientInfo)is.readObject();
    o.msg=(NotifyServerInfo)is.readObject();
    o.ixdatastreamMethodReturn=(NotifyServerResult)is.readObject();
    o.ixdatastreamMethodException=is.readString();
  }
  public void write(IxDataStream.Output os, Object obj) throws IOException {
    IxDataStreamMethodIXServicePortIFNotifyServer o=(IxDataStreamMethodIXServicePortIFNotifyServer)obj;
    os.writeObject(o.ci);
    os.writeObject(o.msg);
    os.writeObject(o.ixdatastreamMethodReturn);
    os.writeString(o.ixdatastreamMethodException);
  }
  public String getInterfaceName() {
    return "IXServicePortIF";
  }

  public NotifyServerResult ixdatastreamMethodReturn;
  public String ixdatastreamMethodException;
  /**
   * Every Throwable is caught here, so a failure shows up only as text in
   * ixdatastreamMethodException, and the NotifyServerResult stays null on a new object.
   */
  public void execute(Object targetInterface) {
    try {
      IXServicePortIF localTargetInterface=(IXServicePortIF)targetInterface;
      ixdatastreamMethodReturn=localTargetInterface.notifyServer(ci,msg);
    } catch (Throwable e) {
      ixdatastreamMethodException=e.toString();
    } finally {
      ci=null;
      msg=null;
    }
  }

  public String toString() {
    StringBuilder buf=new StringBuilder();
    buf.append("[");
    buf.append("notifyServer,");
    buf.append("ci=").append(ci);
    buf.append(",");
    buf.append("msg=").append(msg);
    buf.append("]");
    return buf.toString();
  }
}
