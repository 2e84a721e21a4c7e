/*
 * Carries one onReadSord call for an IXServerEvents target with five object arguments and an
 * exception text. read and write serialize them through an IxDataStream in the order ec, sord,
 * sordZ, doc, lockZ, then the exception. execute invokes the method on a target, and on success
 * and failure alike drops all argument references afterwards. A write after execute therefore
 * sends null arguments next to any recorded exception.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.IxDataStream;

import java.io.IOException;

public class IxDataStreamMethodIXServerEventsOnReadSord implements IxDataStream.Serialize, IxDataStream.Method {
  public IXServerEventsContext ec;
  public Sord sord;
  public SordZ sordZ;
  public Document doc;
  public LockZ lockZ;

  public String ixdatastreamMethodException;

  /**
   * Empty instance that read fills.
   */
  public Object createObject() throws InstantiationException, IllegalAccessException {
    return new IxDataStreamMethodIXServerEventsOnReadSord();
  }

  public Object createArray(int size) throws InstantiationException, IllegalAccessException {
    return null;
  }

  /**
   * Reads into the passed object in the same order write uses; changing one side alone misaligns
   * every field that follows.
   */
  public void read(IxDataStream.Input is, Object obj) throws IOException {
    IxDataStreamMethodIXServerEventsOnReadSord o = (IxDataStreamMethodIXServerEventsOnReadSord) obj;

    o.ec = (IXServerEventsContext) is.readObject();
    o.sord = (Sord) is.readObject();
    o.sordZ = (SordZ) is.readObject();
    o.doc = (Document) is.readObject();
    o.lockZ = (LockZ) is.readObject();

    o.ixdatastreamMethodException = is.readString();

  }

  public void write(IxDataStream.Output os, Object obj) throws IOException {
    IxDataStreamMethodIXServerEventsOnReadSord o = (IxDataStreamMethodIXServerEventsOnReadSord) obj;

    os.writeObject(o.ec);
    os.writeObject(o.sord);
    os.writeObject(o.sordZ);
    os.writeObject(o.doc);
    os.writeObject(o.lockZ);

    os.writeString(o.ixdatastreamMethodException);

  }

  public String getInterfaceName() {
    return "IXServerEvents";
  }

  /**
   * Any Throwable, a bad cast included, is reduced to its toString text and not rethrown; without
   * a failure the exception field is left untouched.
   */
  public void execute(Object targetInterface) {
    try {
      IXServerEvents localTargetInterface = (IXServerEvents) targetInterface;
      localTargetInterface.onReadSord(ec, sord, sordZ, doc, lockZ);
    } catch (Throwable e) {
      ixdatastreamMethodException = e.toString();
    } finally {
      // Cleared in finally so the arguments are released even if the call threw.
      ec = null;
      sord = null;
      sordZ = null;
      doc = null;
      lockZ = null;
    }
  }

  public String toString() {
    StringBuilder buf = new StringBuilder();
    buf.append("[");
    buf.append("onReadSord,");
    buf.append("ec=").append(ec);
    buf.append(",");
    buf.append("sord=").append(sord);
    buf.append(",");
    buf.append("sordZ=").append(sordZ);
    buf.append(",");
    buf.append("doc=").append(doc);
    buf.append(",");
    buf.append("lockZ=").append(lockZ);
    buf.append("]");
    return buf.toString();
  }
}
