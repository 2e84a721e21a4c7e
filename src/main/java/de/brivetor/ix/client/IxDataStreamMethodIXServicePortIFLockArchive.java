/*
 * Wraps one lockArchive call on IXServicePortIF as an object that can be streamed. write sends the
 * arguments ci and keyId, then the int result and the error text, and read takes them back in the
 * same order. execute runs the call against a target and fills the two result fields. The stream
 * carries no field names, so read and write must keep exactly the same sequence.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.IxDataStream;

import java.io.IOException;

public class IxDataStreamMethodIXServicePortIFLockArchive implements IxDataStream.Serialize, IxDataStream.Method {
  public ClientInfo ci;
  public String keyId;

  /**
   * Returns a new empty instance, which read then fills from the stream.
   */
  public Object createObject() throws InstantiationException, IllegalAccessException {
    return new IxDataStreamMethodIXServicePortIFLockArchive();
  }
  public Object createArray(int size) throws InstantiationException, IllegalAccessException {
    return null;
  }
  /**
   * The order is object, string, int, string, matching write; changing one method without the
   * other shifts every later field.
   */
  public void read(IxDataStream.Input is, Object obj) throws IOException {
    IxDataStreamMethodIXServicePortIFLockArchive o=(IxDataStreamMethodIXServicePortIFLockArchive)obj;
    o.ci=(ClientInfo)is.readObject();
    o.keyId=is.readString();
    o.ixdatastreamMethodReturn=is.readInt();
    o.ixdatastreamMethodException=is.readString();
  }
  public void write(IxDataStream.Output os, Object obj) throws IOException {
    IxDataStreamMethodIXServicePortIFLockArchive o=(IxDataStreamMethodIXServicePortIFLockArchive)obj;
    os.writeObject(o.ci);
    os.writeString(o.keyId);
    os.writeInt(o.ixdatastreamMethodReturn);
    os.writeString(o.ixdatastreamMethodException);
  }
  public String getInterfaceName() {
    return "IXServicePortIF";
  }

  public int ixdatastreamMethodReturn;
  public String ixdatastreamMethodException;
  /**
   * The catch takes any Throwable, including a ClassCastException from a target of the wrong type,
   * and keeps only its toString text. On failure ixdatastreamMethodReturn keeps its earlier value,
   * which is 0 on a new object. Because finally clears ci and keyId, a write after execute sends
   * null for both.
   */
  public void execute(Object targetInterface) {
    try {
      IXServicePortIF localTargetInterface=(IXServicePortIF)targetInterface;
      ixdatastreamMethodReturn=localTargetInterface.lockArchive(ci,keyId);
    } catch (Throwable e) {
      ixdatastreamMethodException=e.toString();
    } finally {
      ci=null;
      keyId=null;
    }
  }

  public String toString() {
    StringBuilder buf=new StringBuilder();
    buf.append("[");
    buf.append("lockArchive,");
    buf.append("ci=").append(ci);
    buf.append(",");
    buf.append("keyId=").append(keyId);
    buf.append("]");
    return buf.toString();
  }
}
