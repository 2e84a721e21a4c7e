/*
 * Carries one onCheckSordAccess call for an IXServerEvents target, together with its boolean
 * result and an exception text. read and write serialize arguments, result and exception through
 * an IxDataStream in one shared order. execute runs the call on a target, stores the result, and
 * afterwards nulls the object arguments while keeping the int lur and the result. A write after
 * execute therefore sends lur, the result and the exception text with null object arguments.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.IxDataStream;

import java.io.IOException;

public class IxDataStreamMethodIXServerEventsOnCheckSordAccess implements IxDataStream.Serialize, IxDataStream.Method {
  public IXServerEventsContext ec;
  public Sord sord;
  public SordZ sordZ;
  public int lur;
  public CheckAccessOptions opts;

  /**
   * Result of the call; stays false on a fresh object if the call throws, so read it only together
   * with the exception field.
   */
  public boolean ixdatastreamMethodReturn;

  public String ixdatastreamMethodException;

  public Object createObject() throws InstantiationException, IllegalAccessException {
    return new IxDataStreamMethodIXServerEventsOnCheckSordAccess();
  }

  public Object createArray(int size) throws InstantiationException, IllegalAccessException {
    return null;
  }

  /**
   * Order must mirror write: four arguments with lur as an int, then the boolean result, then the
   * exception text last.
   */
  public void read(IxDataStream.Input is, Object obj) throws IOException {
    IxDataStreamMethodIXServerEventsOnCheckSordAccess o = (IxDataStreamMethodIXServerEventsOnCheckSordAccess) obj;

    o.ec = (IXServerEventsContext) is.readObject();
    o.sord = (Sord) is.readObject();
    o.sordZ = (SordZ) is.readObject();
    o.lur = is.readInt();
    o.opts = (CheckAccessOptions) is.readObject();

    o.ixdatastreamMethodReturn = is.readBoolean();

    o.ixdatastreamMethodException = is.readString();

  }

  public void write(IxDataStream.Output os, Object obj) throws IOException {
    IxDataStreamMethodIXServerEventsOnCheckSordAccess o = (IxDataStreamMethodIXServerEventsOnCheckSordAccess) obj;

    os.writeObject(o.ec);
    os.writeObject(o.sord);
    os.writeObject(o.sordZ);
    os.writeInt(o.lur);
    os.writeObject(o.opts);

    os.writeBoolean(o.ixdatastreamMethodReturn);

    os.writeString(o.ixdatastreamMethodException);

  }

  public String getInterfaceName() {
    return "IXServerEvents";
  }

  /**
   * If the call or the cast throws, the assignment never happens and the result keeps its earlier
   * value, false for a new object. The failure is kept only as toString text.
   */
  public void execute(Object targetInterface) {
    try {
      IXServerEvents localTargetInterface = (IXServerEvents) targetInterface;
      ixdatastreamMethodReturn = localTargetInterface.onCheckSordAccess(ec, sord, sordZ, lur, opts);
    } catch (Throwable e) {
      ixdatastreamMethodException = e.toString();
    } finally {
      // lur is an int and is not cleared, so it survives into toString and write after execute.
      ec = null;
      sord = null;
      sordZ = null;
      opts = null;
    }
  }

  /**
   * The boolean result is not printed; only the method name and the arguments appear.
   */
  public String toString() {
    StringBuilder buf = new StringBuilder();
    buf.append("[");
    buf.append("onCheckSordAccess,");
    buf.append("ec=").append(ec);
    buf.append(",");
    buf.append("sord=").append(sord);
    buf.append(",");
    buf.append("sordZ=").append(sordZ);
    buf.append(",");
    buf.append("lur=").append(lur);
    buf.append(",");
    buf.append("opts=").append(opts);
    buf.append("]");
    return buf.toString();
  }
}
