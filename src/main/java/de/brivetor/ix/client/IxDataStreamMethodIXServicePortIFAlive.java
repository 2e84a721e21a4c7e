/*
 * Carries one alive call for an IXServicePortIF target: only ci and an exception text, with no
 * result. read and write serialize the two in the same order through an IxDataStream. execute
 * calls alive on a target, records any failure as text, and clears ci afterwards.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.IxDataStream;

import java.io.IOException;

public class IxDataStreamMethodIXServicePortIFAlive implements IxDataStream.Serialize, IxDataStream.Method {
  public ClientInfo ci;

  public String ixdatastreamMethodException;

  public Object createObject() throws InstantiationException, IllegalAccessException {
    return new IxDataStreamMethodIXServicePortIFAlive();
  }

  public Object createArray(int size) throws InstantiationException, IllegalAccessException {
    return null;
  }

  /**
   * ci first, then the exception text; write must keep the same order.
   */
  public void read(IxDataStream.Input is, Object obj) throws IOException {
    IxDataStreamMethodIXServicePortIFAlive o = (IxDataStreamMethodIXServicePortIFAlive) obj;

    o.ci = (ClientInfo) is.readObject();

    o.ixdatastreamMethodException = is.readString();

  }

  public void write(IxDataStream.Output os, Object obj) throws IOException {
    IxDataStreamMethodIXServicePortIFAlive o = (IxDataStreamMethodIXServicePortIFAlive) obj;

    os.writeObject(o.ci);

    os.writeString(o.ixdatastreamMethodException);

  }

  public String getInterfaceName() {
    return "IXServicePortIF";
  }

  /**
   * The exception field is the only outcome written back, since alive yields no value; it stays
   * unchanged when nothing is thrown.
   */
  public void execute(Object targetInterface) {
    try {
      IXServicePortIF localTargetInterface = (IXServicePortIF) targetInterface;
      localTargetInterface.alive(ci);
    } catch (Throwable e) {
      ixdatastreamMethodException = e.toString();
    } finally {
      ci = null;
    }
  }

  /**
   * After execute this prints [alive,ci=null].
   */
  public String toString() {
    StringBuilder buf = new StringBuilder();
    buf.append("[");
    buf.append("alive,");
    buf.append("ci=").append(ci);
    buf.append("]");
    return buf.toString();
  }
}
