/*
 * Carries one onBeforeRefSord call for an IXServerEvents target. It holds four object arguments,
 * an int manSortIndex and an exception text, which read and write move through an IxDataStream in
 * matching order. execute replays the call on a target, records any failure as text, and then
 * clears only the object arguments. The int stays set, so a write after execute still sends
 * manSortIndex together with null for the objects.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.IxDataStream;

import java.io.IOException;

public class IxDataStreamMethodIXServerEventsOnBeforeRefSord implements IxDataStream.Serialize, IxDataStream.Method {
  public IXServerEventsContext ec;
  public Sord parentSordOld;
  public Sord parentSordNew;
  public Sord sord;
  public int manSortIndex;

  public String ixdatastreamMethodException;

  /**
   * Fresh instance for read to fill; manSortIndex starts at 0 until read sets it.
   */
  public Object createObject() throws InstantiationException, IllegalAccessException {
    return new IxDataStreamMethodIXServerEventsOnBeforeRefSord();
  }

  public Object createArray(int size) throws InstantiationException, IllegalAccessException {
    return null;
  }

  /**
   * manSortIndex is read as a plain int, not as an object, so it cannot be null. Its position
   * between sord and the exception text must match write.
   */
  public void read(IxDataStream.Input is, Object obj) throws IOException {
    IxDataStreamMethodIXServerEventsOnBeforeRefSord o = (IxDataStreamMethodIXServerEventsOnBeforeRefSord) obj;

    o.ec = (IXServerEventsContext) is.readObject();
    o.parentSordOld = (Sord) is.readObject();
    o.parentSordNew = (Sord) is.readObject();
    o.sord = (Sord) is.readObject();
    o.manSortIndex = is.readInt();

    o.ixdatastreamMethodException = is.readString();

  }

  public void write(IxDataStream.Output os, Object obj) throws IOException {
    IxDataStreamMethodIXServerEventsOnBeforeRefSord o = (IxDataStreamMethodIXServerEventsOnBeforeRefSord) obj;

    os.writeObject(o.ec);
    os.writeObject(o.parentSordOld);
    os.writeObject(o.parentSordNew);
    os.writeObject(o.sord);
    os.writeInt(o.manSortIndex);

    os.writeString(o.ixdatastreamMethodException);

  }

  public String getInterfaceName() {
    return "IXServerEvents";
  }

  /**
   * A Throwable from the call, or a ClassCastException for a wrong target, is stored as its
   * toString text; the exception field is left unchanged on success.
   */
  public void execute(Object targetInterface) {
    try {
      IXServerEvents localTargetInterface = (IXServerEvents) targetInterface;
      localTargetInterface.onBeforeRefSord(ec, parentSordOld, parentSordNew, sord, manSortIndex);
    } catch (Throwable e) {
      ixdatastreamMethodException = e.toString();
    } finally {
      // Only reference fields are cleared. A primitive cannot be nulled, so manSortIndex keeps its
      // value.
      ec = null;
      parentSordOld = null;
      parentSordNew = null;
      sord = null;
    }
  }

  /**
   * Example after execute with manSortIndex 5:
   * [onBeforeRefSord,ec=null,parentSordOld=null,parentSordNew=null,sord=null,manSortIndex=5].
   */
  public String toString() {
    StringBuilder buf = new StringBuilder();
    buf.append("[");
    buf.append("onBeforeRefSord,");
    buf.append("ec=").append(ec);
    buf.append(",");
    buf.append("parentSordOld=").append(parentSordOld);
    buf.append(",");
    buf.append("parentSordNew=").append(parentSordNew);
    buf.append(",");
    buf.append("sord=").append(sord);
    buf.append(",");
    buf.append("manSortIndex=").append(manSortIndex);
    buf.append("]");
    return buf.toString();
  }
}
