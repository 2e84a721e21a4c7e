/*
 * Transports a configurePurge call to IXServicePortIF, with client info and PurgeSettings as
 * arguments and PurgeSettings as the result. Each of the four fields goes through an IxDataStream
 * in the same order in write and read. execute runs the call on a target, keeps the result or a
 * failure text, and then nulls the arguments.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.IxDataStream;

import java.io.IOException;

public class IxDataStreamMethodIXServicePortIFConfigurePurge
  implements IxDataStream.Serialize, IxDataStream.Method {
  public ClientInfo ci;
  public PurgeSettings purgeSettings;
  public PurgeSettings ixdatastreamMethodReturn;
  public String ixdatastreamMethodException;

  public Object createObject() throws InstantiationException, IllegalAccessException {
    return new IxDataStreamMethodIXServicePortIFConfigurePurge();
  }

  public Object createArray(int size) throws InstantiationException, IllegalAccessException {
    return null;
  }

  public void read(IxDataStream.Input is, Object obj) throws IOException {
    IxDataStreamMethodIXServicePortIFConfigurePurge o = (IxDataStreamMethodIXServicePortIFConfigurePurge)obj;
    o.ci = (ClientInfo)is.readObject();
    // The argument and the result share the PurgeSettings type, so only the read order keeps them
    // apart.
    o.purgeSettings = (PurgeSettings)is.readObject();
    o.ixdatastreamMethodReturn = (PurgeSettings)is.readObject();
    o.ixdatastreamMethodException = is.readString();
  }

  public void write(IxDataStream.Output os, Object obj) throws IOException {
    IxDataStreamMethodIXServicePortIFConfigurePurge o = (IxDataStreamMethodIXServicePortIFConfigurePurge)obj;
    os.writeObject(o.ci);
    os.writeObject(o.purgeSettings);
    os.writeObject(o.ixdatastreamMethodReturn);
    os.writeString(o.ixdatastreamMethodException);
  }

  public String getInterfaceName() {
    return "IXServicePortIF";
  }

  public void execute(Object targetInterface) {
    try {
      IXServicePortIF localTargetInterface = (IXServicePortIF)targetInterface;
      this.ixdatastreamMethodReturn = localTargetInterface.configurePurge(this.ci, this.purgeSettings);
    } catch (Throwable e) {
      this.ixdatastreamMethodException = e.toString();
    } finally {
      this.ci = null;
      this.purgeSettings = null;
    }
  }

  public String toString() {
    StringBuilder buf = new StringBuilder();
    buf.append("[");
    buf.append("configurePurge,");
    buf.append("ci=").append(this.ci);
    buf.append(",");
    buf.append("purgeSettings=").append(this.purgeSettings);
    buf.append("]");
    return buf.toString();
  }
}
