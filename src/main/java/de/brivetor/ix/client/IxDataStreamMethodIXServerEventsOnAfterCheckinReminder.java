/*
 * Carries one onAfterCheckinReminder call on the IXServerEvents interface through an IxDataStream,
 * together with its five arguments and a text slot for a failure. The stream gets an empty
 * instance from createObject and fills it with read. execute then passes the fields to the target
 * and records any Throwable. The finally block of execute nulls the object arguments, so a later
 * write sends nulls for them plus the error text, if there is one. read and write must keep the
 * same field order, or values land in the wrong fields.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.IxDataStream;

import java.io.IOException;

public class IxDataStreamMethodIXServerEventsOnAfterCheckinReminder implements IxDataStream.Serialize, IxDataStream.Method {

  public IXServerEventsContext ec;
  public Reminder[] remiArray;
  public Sord sord;
  public SordZ sordZ;
  public LockZ unlockZ;
  public java.lang.String ixdatastreamMethodException;
 
  public Object createObject() throws InstantiationException , IllegalAccessException {
 
    return new IxDataStreamMethodIXServerEventsOnAfterCheckinReminder();
  }
  
  /**
   * Returns null for every size, so the stream gets no array form of this call type.
   */
  public Object createArray(int size) throws InstantiationException , IllegalAccessException {
 
return null;
  }
  
  public void read(IxDataStream.Input is, Object obj) throws IOException {
 
// Fills the object passed in, not this one, and obj must be of this class or the cast throws
// ClassCastException. remiArray is read as an array object, in the same position write puts it.
IxDataStreamMethodIXServerEventsOnAfterCheckinReminder o = (IxDataStreamMethodIXServerEventsOnAfterCheckinReminder) obj;
    o.ec = (IXServerEventsContext)(is.readObject());
    o.remiArray = (Reminder[])(is.readArrayObject());
    o.sord = (Sord)(is.readObject());
    o.sordZ = (SordZ)(is.readObject());
    o.unlockZ = (LockZ)(is.readObject());
    o.ixdatastreamMethodException = (java.lang.String)(is.readString());

  }
  
  public void write(IxDataStream.Output os, Object obj) throws IOException {
    final IxDataStreamMethodIXServerEventsOnAfterCheckinReminder o = (IxDataStreamMethodIXServerEventsOnAfterCheckinReminder) obj;
    os.writeObject(o.ec);
    os.writeArrayObject(o.remiArray);
    os.writeObject(o.sord);
    os.writeObject(o.sordZ);
    os.writeObject(o.unlockZ);
    os.writeString(o.ixdatastreamMethodException);
  }

  public java.lang.String getInterfaceName() {
 
return "IXServerEvents";
  }

  public void execute(Object targetInterface) {
  
    try {
      // The cast is inside the try, so a target of the wrong type is reported through
      // ixdatastreamMethodException and is not thrown.
      IXServerEvents localTargetInterface = (IXServerEvents)targetInterface;
      localTargetInterface.onAfterCheckinReminder(ec,remiArray,sord,sordZ,unlockZ);
    } catch(java.lang.Throwable e) {
      // Only the toString text of the Throwable is kept. When the call returns normally, the field
      // keeps whatever read stored.
      ixdatastreamMethodException = e.toString();
    } finally{
      ec=null; remiArray=null; sord=null; sordZ=null; unlockZ=null; 
    }
  }
  public java.lang.String toString() {
    final StringBuilder buf = new StringBuilder( );
    buf.append("[");
    buf.append("onAfterCheckinReminder,");
            buf.append("ec=").append(ec);
      buf.append(",");
      buf.append("remiArray=");
      // Shows the length and at most five elements. An array of 8 prints as "#8[a,b,c,d,e,...]",
      // while an array of 5 or fewer prints in full with no ellipsis.
      if (remiArray != null) {
        buf.append("#").append(remiArray.length).append("[");
        for (int i = 0; i<remiArray.length; i++) {
          if (i != 0) buf.append(",");
      if (i==5 && i<remiArray.length) { buf.append("..."); break; }
        buf.append(remiArray[i]);
        }
        buf.append("]");
      } else buf.append("null");
      buf.append(",");
            buf.append("sord=").append(sord);
      buf.append(",");
            buf.append("sordZ=").append(sordZ);
      buf.append(",");
            buf.append("unlockZ=").append(unlockZ);
          buf.append("]");
    return buf.toString();
  }
}
