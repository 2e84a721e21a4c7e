/*
 * Packs one onAfterCheckinSord call for the IXServerEvents interface so it can travel over an
 * IxDataStream. The call has six arguments, three of which are Sord values: sord, sordDB and
 * parentSord. read fills a fresh instance from createObject in the same order that write emits the
 * fields. execute invokes the target, turns any Throwable into text and then drops every argument
 * reference. A write after execute therefore carries null arguments and at most the error text.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.IxDataStream;

import java.io.IOException;

public class IxDataStreamMethodIXServerEventsOnAfterCheckinSord implements IxDataStream.Serialize, IxDataStream.Method {

  public IXServerEventsContext ec;
  public Sord sord;
  public Sord sordDB;
  public Sord parentSord;
  public SordZ sordZ;
  public LockZ unlockZ;
  public java.lang.String ixdatastreamMethodException;
 
  public Object createObject() throws InstantiationException , IllegalAccessException {
 
    return new IxDataStreamMethodIXServerEventsOnAfterCheckinSord();
  }
  
  /**
   * Gives null whatever the size, so the stream has no array form of this call type.
   */
  public Object createArray(int size) throws InstantiationException , IllegalAccessException {
 
return null;
  }
  
  public void read(IxDataStream.Input is, Object obj) throws IOException {
 
// obj must be an instance of this class. The three Sord fields are read in sequence, so swapping
// two lines here or in write would silently exchange sordDB and parentSord.
IxDataStreamMethodIXServerEventsOnAfterCheckinSord o = (IxDataStreamMethodIXServerEventsOnAfterCheckinSord) obj;
    o.ec = (IXServerEventsContext)(is.readObject());
    o.sord = (Sord)(is.readObject());
    o.sordDB = (Sord)(is.readObject());
    o.parentSord = (Sord)(is.readObject());
    o.sordZ = (SordZ)(is.readObject());
    o.unlockZ = (LockZ)(is.readObject());
    o.ixdatastreamMethodException = (java.lang.String)(is.readString());

  }
  
  public void write(IxDataStream.Output os, Object obj) throws IOException {
    final IxDataStreamMethodIXServerEventsOnAfterCheckinSord o = (IxDataStreamMethodIXServerEventsOnAfterCheckinSord) obj;
    os.writeObject(o.ec);
    os.writeObject(o.sord);
    os.writeObject(o.sordDB);
    os.writeObject(o.parentSord);
    os.writeObject(o.sordZ);
    os.writeObject(o.unlockZ);
    os.writeString(o.ixdatastreamMethodException);
  }

  public java.lang.String getInterfaceName() {
 
return "IXServerEvents";
  }

  public void execute(Object targetInterface) {
  
    try {
      // Casting inside the try turns a wrong target type into error text and not into an
      // exception.
      IXServerEvents localTargetInterface = (IXServerEvents)targetInterface;
      localTargetInterface.onAfterCheckinSord(ec,sord,sordDB,parentSord,sordZ,unlockZ);
    } catch(java.lang.Throwable e) {
      // The text comes from Throwable.toString, so the stack trace is lost.
      ixdatastreamMethodException = e.toString();
    } finally{
      // Runs whether or not the call failed, and leaves ixdatastreamMethodException set.
      ec=null; sord=null; sordDB=null; parentSord=null; sordZ=null; unlockZ=null; 
    }
  }
  /**
   * Lists the arguments but not ixdatastreamMethodException. After execute, every field here
   * prints as null.
   */
  public java.lang.String toString() {
    final StringBuilder buf = new StringBuilder( );
    buf.append("[");
    buf.append("onAfterCheckinSord,");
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
