package de.brivetor.ix.client;

import de.brivetor.ix.strm.IxDataStream;

import java.io.IOException;

/**
 * Wraps one onAfterEndEditWorkFlowNode call on IXServerEvents for an IxDataStream: a WFDiagram, an
 * int nodeId, a Sord, a SordZ and the ec field, plus a slot for error text. The instance comes
 * from createObject, read fills it, and execute calls the target, keeping any Throwable as text.
 * Afterwards execute nulls the object fields. nodeId is a primitive and is not reset, so a
 * following write sends null objects, the original nodeId and any error text.
 */
public class IxDataStreamMethodIXServerEventsOnAfterEndEditWorkFlowNode implements IxDataStream.Serialize, IxDataStream.Method {

  public IXServerEventsContext ec;
  public WFDiagram workflow;
  public int nodeId;
  public Sord sord;
  public SordZ sordZ;
  public java.lang.String ixdatastreamMethodException;
 
  public Object createObject() throws InstantiationException , IllegalAccessException {
 
    return new IxDataStreamMethodIXServerEventsOnAfterEndEditWorkFlowNode();
  }
  
  /**
   * Null for any size, so there is no array form.
   */
  public Object createArray(int size) throws InstantiationException , IllegalAccessException {
 
return null;
  }
  
  public void read(IxDataStream.Input is, Object obj) throws IOException {
 
// nodeId is read with readInt between workflow and sord. write uses writeInt at the same position,
// so the two must stay aligned.
IxDataStreamMethodIXServerEventsOnAfterEndEditWorkFlowNode o = (IxDataStreamMethodIXServerEventsOnAfterEndEditWorkFlowNode) obj;
    o.ec = (IXServerEventsContext)(is.readObject());
    o.workflow = (WFDiagram)(is.readObject());
    o.nodeId = is.readInt();
    o.sord = (Sord)(is.readObject());
    o.sordZ = (SordZ)(is.readObject());
    o.ixdatastreamMethodException = (java.lang.String)(is.readString());

  }
  
  public void write(IxDataStream.Output os, Object obj) throws IOException {
    final IxDataStreamMethodIXServerEventsOnAfterEndEditWorkFlowNode o = (IxDataStreamMethodIXServerEventsOnAfterEndEditWorkFlowNode) obj;
    os.writeObject(o.ec);
    os.writeObject(o.workflow);
    os.writeInt(o.nodeId);
    os.writeObject(o.sord);
    os.writeObject(o.sordZ);
    os.writeString(o.ixdatastreamMethodException);
  }

  public java.lang.String getInterfaceName() {
 
return "IXServerEvents";
  }

  public void execute(Object targetInterface) {
  
    try {
      // The cast is inside the try, so a target of the wrong type becomes error text and is not
      // thrown.
      IXServerEvents localTargetInterface = (IXServerEvents)targetInterface;
      localTargetInterface.onAfterEndEditWorkFlowNode(ec,workflow,nodeId,sord,sordZ);
    } catch(java.lang.Throwable e) {
      // Only Throwable.toString is kept, and no stack trace.
      ixdatastreamMethodException = e.toString();
    } finally{
      // nodeId is not listed because an int cannot be null, and it keeps the value read.
      ec=null; workflow=null; sord=null; sordZ=null; 
    }
  }
  public java.lang.String toString() {
    final StringBuilder buf = new StringBuilder( );
    buf.append("[");
    buf.append("onAfterEndEditWorkFlowNode,");
            buf.append("ec=").append(ec);
      buf.append(",");
            buf.append("workflow=").append(workflow);
      buf.append(",");
            buf.append("nodeId=").append(nodeId);
      buf.append(",");
            buf.append("sord=").append(sord);
      buf.append(",");
            buf.append("sordZ=").append(sordZ);
          buf.append("]");
    return buf.toString();
  }
}
