/*
 * Carries one adminMode call for an IXServicePortIF target: ci, an int mode, the int result and an
 * exception text. read and write move them through an IxDataStream in that order. execute stores
 * the result and then clears only ci, since the ints cannot be null. A write after execute
 * therefore still sends mode and the result, with a null ci.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.IxDataStream;

import java.io.IOException;

public class IxDataStreamMethodIXServicePortIFAdminMode implements IxDataStream.Serialize, IxDataStream.Method {
  public ClientInfo ci;
  public int mode;

  /**
   * Stays 0 on a fresh object when the call throws, so 0 alone does not show success; check the
   * exception field too.
   */
  public int ixdatastreamMethodReturn;

  public String ixdatastreamMethodException;

  public Object createObject() throws InstantiationException, IllegalAccessException {
    return new IxDataStreamMethodIXServicePortIFAdminMode();
  }

  public Object createArray(int size) throws InstantiationException, IllegalAccessException {
    return null;
  }

  /**
   * Order must mirror write: ci, mode, result, exception text.
   */
  public void read(IxDataStream.Input is, Object obj) throws IOException {
    IxDataStreamMethodIXServicePortIFAdminMode o = (IxDataStreamMethodIXServicePortIFAdminMode) obj;

    o.ci = (ClientInfo) is.readObject();
    o.mode = is.readInt();

    o.ixdatastreamMethodReturn = is.readInt();

    o.ixdatastreamMethodException = is.readString();

  }

  public void write(IxDataStream.Output os, Object obj) throws IOException {
    IxDataStreamMethodIXServicePortIFAdminMode o = (IxDataStreamMethodIXServicePortIFAdminMode) obj;

    os.writeObject(o.ci);
    os.writeInt(o.mode);

    os.writeInt(o.ixdatastreamMethodReturn);

    os.writeString(o.ixdatastreamMethodException);

  }

  public String getInterfaceName() {
    return "IXServicePortIF";
  }

  /**
   * The cast and the call are both inside the try; any Throwable is recorded as toString text and
   * the result is left unassigned.
   */
  public void execute(Object targetInterface) {
    try {
      IXServicePortIF localTargetInterface = (IXServicePortIF) targetInterface;
      ixdatastreamMethodReturn = localTargetInterface.adminMode(ci, mode);
    } catch (Throwable e) {
      ixdatastreamMethodException = e.toString();
    } finally {
      ci = null;
    }
  }

  /**
   * After execute with mode 3 this gives [adminMode,ci=null,mode=3]; the result is not printed.
   */
  public String toString() {
    StringBuilder buf = new StringBuilder();
    buf.append("[");
    buf.append("adminMode,");
    buf.append("ci=").append(ci);
    buf.append(",");
    buf.append("mode=").append(mode);
    buf.append("]");
    return buf.toString();
  }
}
