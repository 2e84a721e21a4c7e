package de.brivetor.ix.client;

import de.brivetor.ix.strm.IxDataStream;

import java.io.IOException;

/**
 * Wraps one onBeforeCheckinActivity call on IXServerEvents for transport over an IxDataStream. The
 * arguments are an Activity, the boolean isNew, a Sord, a SordZ, a LockZ and ec, followed by a
 * slot for error text. read fills a createObject instance in the same order write uses. execute
 * passes the fields to the target, catches any Throwable as text and then nulls the object fields.
 * isNew is a primitive that execute leaves alone, so it comes back unchanged in a later write.
 */
public class IxDataStreamMethodIXServerEventsOnBeforeCheckinActivity implements IxDataStream.Serialize, IxDataStream.Method {

  public IXServerEventsContext ec;
  public Activity act;
  public boolean isNew;
  public Sord sord;
  public SordZ sordZ;
  public LockZ unlockZ;
  public java.lang.String ixdatastreamMethodException;
 
  public Object createObject() throws InstantiationException , IllegalAccessException {
 
    return new IxDataStreamMethodIXServerEventsOnBeforeCheckinActivity();
  }
  
  /**
   * Null whatever the size, so there is no array form.
   */
  public Object createArray(int size) throws InstantiationException , IllegalAccessException {
 
return null;
  }
  
  public void read(IxDataStream.Input is, Object obj) throws IOException {
 
// isNew is read with readBoolean between act and sord. Moving it in only one of read or write
// shifts every later field.
IxDataStreamMethodIXServerEventsOnBeforeCheckinActivity o = (IxDataStreamMethodIXServerEventsOnBeforeCheckinActivity) obj;
    o.ec = (IXServerEventsContext)(is.readObject());
    o.act = (Activity)(is.readObject());
    o.isNew = is.readBoolean();
    o.sord = (Sord)(is.readObject());
    o.sordZ = (SordZ)(is.readObject());
    o.unlockZ = (LockZ)(is.readObject());
    o.ixdatastreamMethodException = (java.lang.String)(is.readString());

  }
  
  public void write(IxDataStream.Output os, Object obj) throws IOException {
    final IxDataStreamMethodIXServerEventsOnBeforeCheckinActivity o = (IxDataStreamMethodIXServerEventsOnBeforeCheckinActivity) obj;
    os.writeObject(o.ec);
    os.writeObject(o.act);
    os.writeBoolean(o.isNew);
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
      // A target that is not IXServerEvents fails here inside the try, and the failure is captured
      // as text.
      IXServerEvents localTargetInterface = (IXServerEvents)targetInterface;
      localTargetInterface.onBeforeCheckinActivity(ec,act,isNew,sord,sordZ,unlockZ);
    } catch(java.lang.Throwable e) {
      // Only the toString of the Throwable is kept.
      ixdatastreamMethodException = e.toString();
    } finally{
      // isNew is not listed because a boolean cannot be null, and it keeps the value read.
      ec=null; act=null; sord=null; sordZ=null; unlockZ=null; 
    }
  }
  public java.lang.String toString() {
    final StringBuilder buf = new StringBuilder( );
    buf.append("[");
    buf.append("onBeforeCheckinActivity,");
            buf.append("ec=").append(ec);
      buf.append(",");
            buf.append("act=").append(act);
      buf.append(",");
            buf.append("isNew=").append(isNew);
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
