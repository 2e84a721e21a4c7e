/*
 * Wraps an openEventBus call on IXServicePortIF for the stream. The arguments ci and params travel
 * as objects, followed by a long result and the error text. read and write use the same order.
 * execute opens the bus through the target, keeps the returned long or the failure text, and then
 * clears both arguments.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.IxDataStream;

import java.io.IOException;

public class IxDataStreamMethodIXServicePortIFOpenEventBus implements IxDataStream.Serialize, IxDataStream.Method {
  public ClientInfo ci;
  public EventBusParams params;

  public Object createObject() throws InstantiationException, IllegalAccessException {
    return new IxDataStreamMethodIXServicePortIFOpenEventBus();
  }
  public Object createArray(int size) throws InstantiationException, IllegalAccessException {
    return null;
  }
  /**
   * The result is read with readLong, matching writeLong in write. Reading it with a different
   * width would misplace the error text that follows.
   */
  public void read(IxDataStream.Input is, Object obj) throws IOException {
    IxDataStreamMethodIXServicePortIFOpenEventBus o=(IxDataStreamMethodIXServicePortIFOpenEventBus)obj;
    o.ci=(ClientInfo)is.readObject();
    o.params=(EventBusParams)is.readObject();
    o.ixdatastreamMethodReturn=is.readLong();
    o.ixdatastreamMethodException=is.readString();
  }
  public void write(IxDataStream.Output os, Object obj) throws IOException {
    IxDataStreamMethodIXServicePortIFOpenEventBus o=(IxDataStreamMethodIXServicePortIFOpenEventBus)obj;
    os.writeObject(o.ci);
    os.writeObject(o.params);
    os.writeLong(o.ixdatastreamMethodReturn);
    os.writeString(o.ixdatastreamMethodException);
  }
  public String getInterfaceName() {
    return "IXServicePortIF";
  }

  public long ixdatastreamMethodReturn;
  public String ixdatastreamMethodException;
  /**
   * If the call throws, ixdatastreamMethodReturn keeps its earlier value, 0 on a new object. A
   * caller must therefore check ixdatastreamMethodException rather than the number to detect a
   * failure.
   */
  public void execute(Object targetInterface) {
    try {
      IXServicePortIF localTargetInterface=(IXServicePortIF)targetInterface;
      ixdatastreamMethodReturn=localTargetInterface.openEventBus(ci,params);
    } catch (Throwable e) {
      ixdatastreamMethodException=e.toString();
    } finally {
      ci=null;
      params=null;
    }
  }

  public String toString() {
    StringBuilder buf=new StringBuilder();
    buf.append("[");
    buf.append("openEventBus,");
    buf.append("ci=").append(ci);
    buf.append(",");
    buf.append("params=").append(params);
    buf.append("]");
    return buf.toString();
  }
}
