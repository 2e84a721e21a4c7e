package de.brivetor.ix.client;

import de.brivetor.ix.strm.IxDataStream;

import java.io.IOException;

/**
 * Transfers one onAfterRefSord call on IXServerEvents over an IxDataStream. The arguments are
 * three Sord values (parentSordOld, parentSordNew and sord), the int manSortIndex and ec. read
 * fills a createObject instance in write's order. execute invokes the target, records any
 * Throwable as text and then nulls the object fields. A write after execute sends null Sord
 * values, the unchanged manSortIndex and the error text.
 */
public class IxDataStreamMethodIXServerEventsOnAfterRefSord implements IxDataStream.Serialize, IxDataStream.Method {

  public IXServerEventsContext ec;
  public Sord parentSordOld;
  public Sord parentSordNew;
  public Sord sord;
  public int manSortIndex;
  public java.lang.String ixdatastreamMethodException;
 
  public Object createObject() throws InstantiationException , IllegalAccessException {
 
    return new IxDataStreamMethodIXServerEventsOnAfterRefSord();
  }
  
  /**
   * Returns null regardless of size, so there is no array form.
   */
  public Object createArray(int size) throws InstantiationException , IllegalAccessException {
 
return null;
  }
  
  public void read(IxDataStream.Input is, Object obj) throws IOException {
 
// parentSordOld must come before parentSordNew here and in write, or the old and new parents are
// swapped without any error.
IxDataStreamMethodIXServerEventsOnAfterRefSord o = (IxDataStreamMethodIXServerEventsOnAfterRefSord) obj;
    o.ec = (IXServerEventsContext)(is.readObject());
    o.parentSordOld = (Sord)(is.readObject());
    o.parentSordNew = (Sord)(is.readObject());
    o.sord = (Sord)(is.readObject());
    o.manSortIndex = is.readInt();
    o.ixdatastreamMethodException = (java.lang.String)(is.readString());

  }
  
  public void write(IxDataStream.Output os, Object obj) throws IOException {
    final IxDataStreamMethodIXServerEventsOnAfterRefSord o = (IxDataStreamMethodIXServerEventsOnAfterRefSord) obj;
    os.writeObject(o.ec);
    os.writeObject(o.parentSordOld);
    os.writeObject(o.parentSordNew);
    os.writeObject(o.sord);
    os.writeInt(o.manSortIndex);
    os.writeString(o.ixdatastreamMethodException);
  }

  public java.lang.String getInterfaceName() {
 
return "IXServerEvents";
  }

  public void execute(Object targetInterface) {
  
    try {
      IXServerEvents localTargetInterface = (IXServerEvents)targetInterface;
      // manSortIndex is passed by value, so the target cannot change what write later sends.
      localTargetInterface.onAfterRefSord(ec,parentSordOld,parentSordNew,sord,manSortIndex);
    } catch(java.lang.Throwable e) {
      // A failed cast of targetInterface is caught here too, and only the Throwable.toString text
      // survives.
      ixdatastreamMethodException = e.toString();
    } finally{
      // manSortIndex is an int, so it is not reset and keeps the value read.
      ec=null; parentSordOld=null; parentSordNew=null; sord=null; 
    }
  }
  public java.lang.String toString() {
    final StringBuilder buf = new StringBuilder( );
    buf.append("[");
    buf.append("onAfterRefSord,");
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
