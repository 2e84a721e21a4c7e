/*
 * Carries one onBeforeDeleteSord call for an IXServerEvents target: five arguments plus an
 * exception text. read and write serialize them through an IxDataStream in the same fixed order.
 * execute replays the call on a target and clears the arguments afterwards, so a write after
 * execute sends null for each of them. A failure in the call becomes text in the exception field
 * instead of propagating to the caller of execute.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.IxDataStream;

import java.io.IOException;

public class IxDataStreamMethodIXServerEventsOnBeforeDeleteSord implements IxDataStream.Serialize, IxDataStream.Method {
  public IXServerEventsContext ec;
  public Sord parentSord;
  public Sord sord;
  public LockZ unlockZ;
  public DeleteOptions delOpts;

  public String ixdatastreamMethodException;

  /**
   * Supplies the blank instance that read populates.
   */
  public Object createObject() throws InstantiationException, IllegalAccessException {
    return new IxDataStreamMethodIXServerEventsOnBeforeDeleteSord();
  }

  public Object createArray(int size) throws InstantiationException, IllegalAccessException {
    return null;
  }

  /**
   * Field order here must match write exactly: ec, parentSord, sord, unlockZ, delOpts, then the
   * exception text. A mismatch makes later values land in the wrong fields.
   */
  public void read(IxDataStream.Input is, Object obj) throws IOException {
    IxDataStreamMethodIXServerEventsOnBeforeDeleteSord o = (IxDataStreamMethodIXServerEventsOnBeforeDeleteSord) obj;

    o.ec = (IXServerEventsContext) is.readObject();
    o.parentSord = (Sord) is.readObject();
    o.sord = (Sord) is.readObject();
    o.unlockZ = (LockZ) is.readObject();
    o.delOpts = (DeleteOptions) is.readObject();

    o.ixdatastreamMethodException = is.readString();

  }

  public void write(IxDataStream.Output os, Object obj) throws IOException {
    IxDataStreamMethodIXServerEventsOnBeforeDeleteSord o = (IxDataStreamMethodIXServerEventsOnBeforeDeleteSord) obj;

    os.writeObject(o.ec);
    os.writeObject(o.parentSord);
    os.writeObject(o.sord);
    os.writeObject(o.unlockZ);
    os.writeObject(o.delOpts);

    os.writeString(o.ixdatastreamMethodException);

  }

  public String getInterfaceName() {
    return "IXServerEvents";
  }

  /**
   * The cast sits inside the try, so a target of the wrong type is recorded as an exception string
   * like any other failure. Only the toString text of the Throwable survives.
   */
  public void execute(Object targetInterface) {
    try {
      IXServerEvents localTargetInterface = (IXServerEvents) targetInterface;
      localTargetInterface.onBeforeDeleteSord(ec, parentSord, sord, unlockZ, delOpts);
    } catch (Throwable e) {
      ixdatastreamMethodException = e.toString();
    } finally {
      // Cleared whether or not the call threw, so toString and write after execute show null for
      // every argument.
      ec = null;
      parentSord = null;
      sord = null;
      unlockZ = null;
      delOpts = null;
    }
  }

  /**
   * Prints the method name and then each argument; before execute these are the values read from
   * the stream, and after execute they are all null.
   */
  public String toString() {
    StringBuilder buf = new StringBuilder();
    buf.append("[");
    buf.append("onBeforeDeleteSord,");
    buf.append("ec=").append(ec);
    buf.append(",");
    buf.append("parentSord=").append(parentSord);
    buf.append(",");
    buf.append("sord=").append(sord);
    buf.append(",");
    buf.append("unlockZ=").append(unlockZ);
    buf.append(",");
    buf.append("delOpts=").append(delOpts);
    buf.append("]");
    return buf.toString();
  }
}
