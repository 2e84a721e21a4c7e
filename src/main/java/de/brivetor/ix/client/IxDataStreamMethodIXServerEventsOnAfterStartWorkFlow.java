package de.brivetor.ix.client;

import de.brivetor.ix.strm.IxDataStream;

import java.io.IOException;

/**
 * Carries one onAfterStartWorkFlow call on IXServerEvents across an IxDataStream, with ec, a
 * WFDiagram, a Sord and a SordZ as arguments. The stream builds the object with createObject, read
 * fills it, and execute calls the target. Any Throwable is stored as text, and the four argument
 * references are then dropped. All arguments are objects, so a write after execute sends nulls for
 * each of them plus the error text.
 */
public class IxDataStreamMethodIXServerEventsOnAfterStartWorkFlow implements IxDataStream.Serialize, IxDataStream.Method {

  public IXServerEventsContext ec;
  public WFDiagram workflow;
  public Sord sord;
  public SordZ sordZ;
  public java.lang.String ixdatastreamMethodException;
 
  public Object createObject() throws InstantiationException , IllegalAccessException {
 
    return new IxDataStreamMethodIXServerEventsOnAfterStartWorkFlow();
  }
  
  /**
   * Null for any size, so this call has no array form.
   */
  public Object createArray(int size) throws InstantiationException , IllegalAccessException {
 
return null;
  }
  
  public void read(IxDataStream.Input is, Object obj) throws IOException {
 
// Fields are read in the order write emits them, with the error string last.
IxDataStreamMethodIXServerEventsOnAfterStartWorkFlow o = (IxDataStreamMethodIXServerEventsOnAfterStartWorkFlow) obj;
    o.ec = (IXServerEventsContext)(is.readObject());
    o.workflow = (WFDiagram)(is.readObject());
    o.sord = (Sord)(is.readObject());
    o.sordZ = (SordZ)(is.readObject());
    o.ixdatastreamMethodException = (java.lang.String)(is.readString());

  }
  
  public void write(IxDataStream.Output os, Object obj) throws IOException {
    final IxDataStreamMethodIXServerEventsOnAfterStartWorkFlow o = (IxDataStreamMethodIXServerEventsOnAfterStartWorkFlow) obj;
    os.writeObject(o.ec);
    os.writeObject(o.workflow);
    os.writeObject(o.sord);
    os.writeObject(o.sordZ);
    os.writeString(o.ixdatastreamMethodException);
  }

  public java.lang.String getInterfaceName() {
 
return "IXServerEvents";
  }

  public void execute(Object targetInterface) {
  
    try {
      // Casting inside the try means a wrong target type is reported as text and not thrown.
      IXServerEvents localTargetInterface = (IXServerEvents)targetInterface;
      localTargetInterface.onAfterStartWorkFlow(ec,workflow,sord,sordZ);
    } catch(java.lang.Throwable e) {
      // Keeps just the Throwable.toString text, with no stack.
      ixdatastreamMethodException = e.toString();
    } finally{
      // Clears every argument whether or not the call failed, and leaves the error text in place.
      ec=null; workflow=null; sord=null; sordZ=null; 
    }
  }
  public java.lang.String toString() {
    final StringBuilder buf = new StringBuilder( );
    buf.append("[");
    buf.append("onAfterStartWorkFlow,");
            buf.append("ec=").append(ec);
      buf.append(",");
            buf.append("workflow=").append(workflow);
      buf.append(",");
            buf.append("sord=").append(sord);
      buf.append(",");
            buf.append("sordZ=").append(sordZ);
          buf.append("]");
    return buf.toString();
  }
}
