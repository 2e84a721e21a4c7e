package de.brivetor.ix.client;

import de.brivetor.ix.strm.IxDataStream;

import java.io.IOException;

/**
 * Moves one onAfterDeleteSord call on IXServerEvents across an IxDataStream: five object
 * arguments, the boolean ret, and a slot for failure text. createObject supplies the instance,
 * read fills it, and execute hands the fields to the target. execute catches any Throwable as text
 * and then nulls the object arguments. ret is a primitive that execute does not reset, so a write
 * after execute still sends the value that read delivered.
 */
public class IxDataStreamMethodIXServerEventsOnAfterDeleteSord implements IxDataStream.Serialize, IxDataStream.Method {

  public IXServerEventsContext ec;
  public Sord parentSord;
  public Sord sord;
  public LockZ unlockZ;
  public DeleteOptions delOpts;
  public boolean ret;
  public java.lang.String ixdatastreamMethodException;
 
  public Object createObject() throws InstantiationException , IllegalAccessException {
 
    return new IxDataStreamMethodIXServerEventsOnAfterDeleteSord();
  }
  
  /**
   * Null for any size, so there is no array form.
   */
  public Object createArray(int size) throws InstantiationException , IllegalAccessException {
 
return null;
  }
  
  public void read(IxDataStream.Input is, Object obj) throws IOException {
 
// The boolean ret sits between delOpts and the error string in the stream. write must emit it in
// the same spot, or every value after it is read wrong.
IxDataStreamMethodIXServerEventsOnAfterDeleteSord o = (IxDataStreamMethodIXServerEventsOnAfterDeleteSord) obj;
    o.ec = (IXServerEventsContext)(is.readObject());
    o.parentSord = (Sord)(is.readObject());
    o.sord = (Sord)(is.readObject());
    o.unlockZ = (LockZ)(is.readObject());
    o.delOpts = (DeleteOptions)(is.readObject());
    o.ret = is.readBoolean();
    o.ixdatastreamMethodException = (java.lang.String)(is.readString());

  }
  
  public void write(IxDataStream.Output os, Object obj) throws IOException {
    final IxDataStreamMethodIXServerEventsOnAfterDeleteSord o = (IxDataStreamMethodIXServerEventsOnAfterDeleteSord) obj;
    os.writeObject(o.ec);
    os.writeObject(o.parentSord);
    os.writeObject(o.sord);
    os.writeObject(o.unlockZ);
    os.writeObject(o.delOpts);
    os.writeBoolean(o.ret);
    os.writeString(o.ixdatastreamMethodException);
  }

  public java.lang.String getInterfaceName() {
 
return "IXServerEvents";
  }

  public void execute(Object targetInterface) {
  
    try {
      IXServerEvents localTargetInterface = (IXServerEvents)targetInterface;
      // ret is only passed in, so the target cannot change the value that write sends back.
      localTargetInterface.onAfterDeleteSord(ec,parentSord,sord,unlockZ,delOpts,ret);
    } catch(java.lang.Throwable e) {
      // Stores Throwable.toString text. A ClassCastException from the cast above also ends up
      // here.
      ixdatastreamMethodException = e.toString();
    } finally{
      // ret is left out because it is a primitive and cannot be null, so it keeps its value.
      ec=null; parentSord=null; sord=null; unlockZ=null; delOpts=null; 
    }
  }
  public java.lang.String toString() {
    final StringBuilder buf = new StringBuilder( );
    buf.append("[");
    buf.append("onAfterDeleteSord,");
            buf.append("ec=").append(ec);
      buf.append(",");
            buf.append("parentSord=").append(parentSord);
      buf.append(",");
            buf.append("sord=").append(sord);
      buf.append(",");
            buf.append("unlockZ=").append(unlockZ);
      buf.append(",");
            buf.append("delOpts=").append(delOpts);
      buf.append(",");
            buf.append("ret=").append(ret);
          buf.append("]");
    return buf.toString();
  }
}
