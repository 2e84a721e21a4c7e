/*
 * Packs a checkinWorkFlow call on IXServicePortIF into a streamable record. The client, the
 * diagram, the diagram option and the unlock option are the arguments; a single int and failure
 * text are the result. read and write keep one shared field order. execute invokes the target,
 * stores the int or the exception text, and clears the arguments in every case.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.IxDataStream;

public class IxDataStreamMethodIXServicePortIFCheckinWorkFlow implements IxDataStream.Serialize, IxDataStream.Method {
  public ClientInfo ci;
  public WFDiagram wf;
  public WFDiagramZ workFlowDiagramZ;
  public LockZ unlockZ;
  /**
   * This field is a primitive, so it can never be null. A failed call leaves it at its previous
   * value, which is 0 on a record from createObject, so the exception text must be checked to tell
   * a failure apart.
   */
  public int ixdatastreamMethodReturn;
  public String ixdatastreamMethodException;

  public Object createObject() throws java.lang.InstantiationException, java.lang.IllegalAccessException {
    return new IxDataStreamMethodIXServicePortIFCheckinWorkFlow();
  }

  public Object createArray(int len) throws java.lang.InstantiationException, java.lang.IllegalAccessException {
     return null;
  }

  /**
   * Reads ci, wf, workFlowDiagramZ, unlockZ, the int, then the exception text, mirroring write.
   */
  public void read(IxDataStream.Input is, Object obj) throws java.io.IOException {
    IxDataStreamMethodIXServicePortIFCheckinWorkFlow o = (IxDataStreamMethodIXServicePortIFCheckinWorkFlow) obj;
    o.ci = (ClientInfo) is.readObject();
    o.wf = (WFDiagram) is.readObject();
    o.workFlowDiagramZ = (WFDiagramZ) is.readObject();
    o.unlockZ = (LockZ) is.readObject();
    o.ixdatastreamMethodReturn = is.readInt();
    o.ixdatastreamMethodException = is.readString();
  }

  public void write(IxDataStream.Output os, Object obj) throws java.io.IOException {
    IxDataStreamMethodIXServicePortIFCheckinWorkFlow o = (IxDataStreamMethodIXServicePortIFCheckinWorkFlow) obj;
    os.writeObject(o.ci);
    os.writeObject(o.wf);
    os.writeObject(o.workFlowDiagramZ);
    os.writeObject(o.unlockZ);
    os.writeInt(o.ixdatastreamMethodReturn);
    os.writeString(o.ixdatastreamMethodException);
  }

  public String getInterfaceName() {
    return "IXServicePortIF";
  }

  /**
   * The cast is inside the try, so a target of another type is reported through the exception
   * field.
   */
  public void execute(Object localTargetInterface_) {
    try {
      IXServicePortIF localTargetInterface = (IXServicePortIF) localTargetInterface_;
      this.ixdatastreamMethodReturn = localTargetInterface.checkinWorkFlow(ci, wf, workFlowDiagramZ, unlockZ);
    } catch (java.lang.Throwable e) {
      ixdatastreamMethodException = e.toString();
    } finally {
      ci = null;
      wf = null;
      workFlowDiagramZ = null;
      unlockZ = null;
    }
  }

  public String toString() {
    StringBuilder buf = new StringBuilder();
    buf.append("[");
    buf.append("checkinWorkFlow").append(",");
    buf.append("ci=").append(ci).append(",");
    buf.append("wf=").append(wf).append(",");
    buf.append("workFlowDiagramZ=").append(workFlowDiagramZ).append(",");
    buf.append("unlockZ=").append(unlockZ);
    buf.append("]");
    return buf.toString();
  }
}
