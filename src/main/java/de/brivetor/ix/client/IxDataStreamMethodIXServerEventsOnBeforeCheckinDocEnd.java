package de.brivetor.ix.client;

import de.brivetor.ix.strm.IxDataStream;

import java.io.IOException;

/**
 * Moves one onBeforeCheckinDocEnd call on IXServerEvents across an IxDataStream with its seven
 * object arguments: ec, three Sord values, a Document, a SordZ and a LockZ. An error-text slot
 * comes last. The stream gets an instance from createObject, read fills it, and execute invokes
 * the target with the fields. Any Throwable is turned into text, and then every argument is set to
 * null. A write after execute therefore carries seven nulls and at most the error message.
 */
public class IxDataStreamMethodIXServerEventsOnBeforeCheckinDocEnd implements IxDataStream.Serialize, IxDataStream.Method {

  public IXServerEventsContext ec;
  public Sord sord;
  public Sord sordDB;
  public Sord parentSord;
  public Document doc;
  public SordZ sordZ;
  public LockZ unlockZ;
  public java.lang.String ixdatastreamMethodException;
 
  public Object createObject() throws InstantiationException , IllegalAccessException {
 
    return new IxDataStreamMethodIXServerEventsOnBeforeCheckinDocEnd();
  }
  
  /**
   * Returns null for any size, so this call type has no array form.
   */
  public Object createArray(int size) throws InstantiationException , IllegalAccessException {
 
return null;
  }
  
  public void read(IxDataStream.Input is, Object obj) throws IOException {
 
// The three Sord fields come one after another, and doc follows parentSord. write must match this
// order exactly, or the Sord values swap without any error and doc gets the wrong data.
IxDataStreamMethodIXServerEventsOnBeforeCheckinDocEnd o = (IxDataStreamMethodIXServerEventsOnBeforeCheckinDocEnd) obj;
    o.ec = (IXServerEventsContext)(is.readObject());
    o.sord = (Sord)(is.readObject());
    o.sordDB = (Sord)(is.readObject());
    o.parentSord = (Sord)(is.readObject());
    o.doc = (Document)(is.readObject());
    o.sordZ = (SordZ)(is.readObject());
    o.unlockZ = (LockZ)(is.readObject());
    o.ixdatastreamMethodException = (java.lang.String)(is.readString());

  }
  
  public void write(IxDataStream.Output os, Object obj) throws IOException {
    final IxDataStreamMethodIXServerEventsOnBeforeCheckinDocEnd o = (IxDataStreamMethodIXServerEventsOnBeforeCheckinDocEnd) obj;
    os.writeObject(o.ec);
    os.writeObject(o.sord);
    os.writeObject(o.sordDB);
    os.writeObject(o.parentSord);
    os.writeObject(o.doc);
    os.writeObject(o.sordZ);
    os.writeObject(o.unlockZ);
    os.writeString(o.ixdatastreamMethodException);
  }

  public java.lang.String getInterfaceName() {
 
return "IXServerEvents";
  }

  public void execute(Object targetInterface) {
  
    try {
      // The cast is inside the try, so a wrong target type becomes error text.
      IXServerEvents localTargetInterface = (IXServerEvents)targetInterface;
      localTargetInterface.onBeforeCheckinDocEnd(ec,sord,sordDB,parentSord,doc,sordZ,unlockZ);
    } catch(java.lang.Throwable e) {
      // Stores only Throwable.toString, and the stack is lost.
      ixdatastreamMethodException = e.toString();
    } finally{
      // Runs after success or failure alike and leaves ixdatastreamMethodException as it is.
      ec=null; sord=null; sordDB=null; parentSord=null; doc=null; sordZ=null; unlockZ=null; 
    }
  }
  /**
   * ixdatastreamMethodException is not shown. After execute, every argument here prints as null.
   */
  public java.lang.String toString() {
    final StringBuilder buf = new StringBuilder( );
    buf.append("[");
    buf.append("onBeforeCheckinDocEnd,");
            buf.append("ec=").append(ec);
      buf.append(",");
            buf.append("sord=").append(sord);
      buf.append(",");
            buf.append("sordDB=").append(sordDB);
      buf.append(",");
            buf.append("parentSord=").append(parentSord);
      buf.append(",");
            buf.append("doc=").append(doc);
      buf.append(",");
            buf.append("sordZ=").append(sordZ);
      buf.append(",");
            buf.append("unlockZ=").append(unlockZ);
          buf.append("]");
    return buf.toString();
  }
}
