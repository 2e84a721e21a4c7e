/*
 * Carries one onBeforeCheckinSord call for an IXServerEvents target as a plain object. read and
 * write move its six arguments and an exception text through an IxDataStream in one fixed order,
 * and execute replays the call on a target it is given. The public fields are the state these
 * steps share. execute nulls every argument once the call ends, so an object written afterwards
 * sends null arguments and only the exception text. A failing call, including one on a target of
 * the wrong type, is recorded as text and not thrown.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.IxDataStream;

import java.io.IOException;

public class IxDataStreamMethodIXServerEventsOnBeforeCheckinSord implements IxDataStream.Serialize, IxDataStream.Method {
  public IXServerEventsContext ec;
  public Sord sord;
  public Sord sordDB;
  public Sord parentSord;
  public SordZ sordZ;
  public LockZ unlockZ;

  public String ixdatastreamMethodException;

  /**
   * Returns an empty instance for the stream to fill through read; no argument is set here.
   */
  public Object createObject() throws InstantiationException, IllegalAccessException {
    return new IxDataStreamMethodIXServerEventsOnBeforeCheckinSord();
  }

  public Object createArray(int size) throws InstantiationException, IllegalAccessException {
    return null;
  }

  /**
   * Fills the passed object, not this one, reading each field in exactly the order write emits it.
   * Changing the order or adding a field on one side alone shifts every later value and makes the
   * casts fail.
   */
  public void read(IxDataStream.Input is, Object obj) throws IOException {
    IxDataStreamMethodIXServerEventsOnBeforeCheckinSord o = (IxDataStreamMethodIXServerEventsOnBeforeCheckinSord) obj;

    o.ec = (IXServerEventsContext) is.readObject();
    o.sord = (Sord) is.readObject();
    o.sordDB = (Sord) is.readObject();
    o.parentSord = (Sord) is.readObject();
    o.sordZ = (SordZ) is.readObject();
    o.unlockZ = (LockZ) is.readObject();

    o.ixdatastreamMethodException = is.readString();

  }

  public void write(IxDataStream.Output os, Object obj) throws IOException {
    IxDataStreamMethodIXServerEventsOnBeforeCheckinSord o = (IxDataStreamMethodIXServerEventsOnBeforeCheckinSord) obj;

    os.writeObject(o.ec);
    os.writeObject(o.sord);
    os.writeObject(o.sordDB);
    os.writeObject(o.parentSord);
    os.writeObject(o.sordZ);
    os.writeObject(o.unlockZ);

    os.writeString(o.ixdatastreamMethodException);

  }

  /**
   * Names the interface that execute casts its target to; the name alone does not say which method
   * is carried.
   */
  public String getInterfaceName() {
    return "IXServerEvents";
  }

  /**
   * Any Throwable, including a ClassCastException from a target that is not an IXServerEvents, is
   * kept only as its toString text, so the stack trace is lost. On success the exception field
   * keeps whatever it held before, which is null for a fresh object.
   */
  public void execute(Object targetInterface) {
    try {
      IXServerEvents localTargetInterface = (IXServerEvents) targetInterface;
      localTargetInterface.onBeforeCheckinSord(ec, sord, sordDB, parentSord, sordZ, unlockZ);
    } catch (Throwable e) {
      ixdatastreamMethodException = e.toString();
    } finally {
      // Runs on success and on failure alike, so no argument stays referenced after the call.
      ec = null;
      sord = null;
      sordDB = null;
      parentSord = null;
      sordZ = null;
      unlockZ = null;
    }
  }

  /**
   * After execute every argument prints as null, for example
   * [onBeforeCheckinSord,ec=null,sord=null,...].
   */
  public String toString() {
    StringBuilder buf = new StringBuilder();
    buf.append("[");
    buf.append("onBeforeCheckinSord,");
    buf.append("ec=").append(ec);
    buf.append(",");
    buf.append("sord=").append(sord);
    buf.append(",");
    buf.append("sordDB=").append(sordDB);
    buf.append(",");
    buf.append("parentSord=").append(parentSord);
    buf.append(",");
    buf.append("sordZ=").append(sordZ);
    buf.append(",");
    buf.append("unlockZ=").append(unlockZ);
    buf.append("]");
    return buf.toString();
  }
}
