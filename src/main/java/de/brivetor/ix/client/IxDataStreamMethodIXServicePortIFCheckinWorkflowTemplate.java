/*
 * Packs a checkinWorkflowTemplate call on IXServicePortIF into a streamable record. The client,
 * the diagram, the diagram option and the unlock option go in; an int array and failure text come
 * out. read and write share one field order. execute runs the call, stores the array or the
 * exception text, and then nulls the four arguments whatever the outcome.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.IxDataStream;

public class IxDataStreamMethodIXServicePortIFCheckinWorkflowTemplate implements IxDataStream.Serialize, IxDataStream.Method {
  public ClientInfo ci;
  public WFDiagram wf;
  public WFDiagramZ wfZ;
  public LockZ unlockZ;
  public int[] ixdatastreamMethodReturn;
  public String ixdatastreamMethodException;

  public Object createObject() throws java.lang.InstantiationException, java.lang.IllegalAccessException {
    return new IxDataStreamMethodIXServicePortIFCheckinWorkflowTemplate();
  }

  public Object createArray(int len) throws java.lang.InstantiationException, java.lang.IllegalAccessException {
     return null;
  }

  /**
   * The order ci, wf, wfZ, unlockZ, return array, exception text must match write field for field.
   */
  public void read(IxDataStream.Input is, Object obj) throws java.io.IOException {
    IxDataStreamMethodIXServicePortIFCheckinWorkflowTemplate o = (IxDataStreamMethodIXServicePortIFCheckinWorkflowTemplate) obj;
    o.ci = (ClientInfo) is.readObject();
    o.wf = (WFDiagram) is.readObject();
    o.wfZ = (WFDiagramZ) is.readObject();
    o.unlockZ = (LockZ) is.readObject();
    o.ixdatastreamMethodReturn = (int[]) is.readArrayInt();
    o.ixdatastreamMethodException = is.readString();
  }

  public void write(IxDataStream.Output os, Object obj) throws java.io.IOException {
    IxDataStreamMethodIXServicePortIFCheckinWorkflowTemplate o = (IxDataStreamMethodIXServicePortIFCheckinWorkflowTemplate) obj;
    os.writeObject(o.ci);
    os.writeObject(o.wf);
    os.writeObject(o.wfZ);
    os.writeObject(o.unlockZ);
    os.writeArrayInt((int[]) o.ixdatastreamMethodReturn);
    os.writeString(o.ixdatastreamMethodException);
  }

  public String getInterfaceName() {
    return "IXServicePortIF";
  }

  public void execute(Object localTargetInterface_) {
    try {
      IXServicePortIF localTargetInterface = (IXServicePortIF) localTargetInterface_;
      // A throwing call skips this assignment, leaving the array as it was, which is null on a
      // fresh record.
      this.ixdatastreamMethodReturn = localTargetInterface.checkinWorkflowTemplate(ci, wf, wfZ, unlockZ);
    } catch (java.lang.Throwable e) {
      // The Throwable is stored through its toString, giving the class name plus the message, so
      // the caller gets text rather than the exception object.
      ixdatastreamMethodException = e.toString();
    } finally {
      ci = null;
      wf = null;
      wfZ = null;
      unlockZ = null;
    }
  }

  /**
   * Shows only the method name and the arguments, all of which are null once execute has run.
   */
  public String toString() {
    StringBuilder buf = new StringBuilder();
    buf.append("[");
    buf.append("checkinWorkflowTemplate").append(",");
    buf.append("ci=").append(ci).append(",");
    buf.append("wf=").append(wf).append(",");
    buf.append("wfZ=").append(wfZ).append(",");
    buf.append("unlockZ=").append(unlockZ);
    buf.append("]");
    return buf.toString();
  }
}
