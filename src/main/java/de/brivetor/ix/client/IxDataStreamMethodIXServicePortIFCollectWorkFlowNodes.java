/*
 * Carries one collectWorkFlowNodes call to IXServicePortIF as a single object. The eleven
 * arguments, the returned WFCollectNode array and an exception text are all public fields. write
 * and read move every field through an IxDataStream in one fixed order, so the same object can
 * travel both as the request and, after execute, as the reply. execute runs the call on a target,
 * stores either the result or the throwable's text, and then nulls the reference arguments.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.IxDataStream;

import java.io.IOException;

public class IxDataStreamMethodIXServicePortIFCollectWorkFlowNodes
  implements IxDataStream.Serialize, IxDataStream.Method {
  public ClientInfo ci;
  public String flowName;
  public WFTypeZ wfTypeZ;
  public String nodeName;
  public int nodeType;
  public String objId;
  public String enterDateIso;
  public String exitDateIso;
  public String[] userIds;
  public boolean onlyActive;
  public boolean onlyStartNodes;
  /**
   * Set only by execute on success or by read; a call that throws leaves it unchanged.
   */
  public WFCollectNode[] ixdatastreamMethodReturn;
  /**
   * Holds Throwable.toString() of a failed call, that is, the class name plus any message; the
   * stack trace is not kept.
   */
  public String ixdatastreamMethodException;

  public Object createObject() throws InstantiationException, IllegalAccessException {
    return new IxDataStreamMethodIXServicePortIFCollectWorkFlowNodes();
  }

  public Object createArray(int size) throws InstantiationException, IllegalAccessException {
    return null;
  }

  /**
   * Fields are read in exactly the order write emits them, so adding, removing or reordering a
   * field in one method without the other misaligns every later value in the stream.
   */
  public void read(IxDataStream.Input is, Object obj) throws IOException {
    IxDataStreamMethodIXServicePortIFCollectWorkFlowNodes o = (IxDataStreamMethodIXServicePortIFCollectWorkFlowNodes)obj;
    o.ci = (ClientInfo)is.readObject();
    o.flowName = is.readString();
    o.wfTypeZ = (WFTypeZ)is.readObject();
    o.nodeName = is.readString();
    o.nodeType = is.readInt();
    o.objId = is.readString();
    o.enterDateIso = is.readString();
    o.exitDateIso = is.readString();
    o.userIds = is.readArrayString();
    o.onlyActive = is.readBoolean();
    o.onlyStartNodes = is.readBoolean();
    o.ixdatastreamMethodReturn = (WFCollectNode[])(WFCollectNode[])is.readArrayObject();
    o.ixdatastreamMethodException = is.readString();
  }

  public void write(IxDataStream.Output os, Object obj) throws IOException {
    IxDataStreamMethodIXServicePortIFCollectWorkFlowNodes o = (IxDataStreamMethodIXServicePortIFCollectWorkFlowNodes)obj;
    os.writeObject(o.ci);
    os.writeString(o.flowName);
    os.writeObject(o.wfTypeZ);
    os.writeString(o.nodeName);
    os.writeInt(o.nodeType);
    os.writeString(o.objId);
    os.writeString(o.enterDateIso);
    os.writeString(o.exitDateIso);
    os.writeArrayString(o.userIds);
    os.writeBoolean(o.onlyActive);
    os.writeBoolean(o.onlyStartNodes);
    os.writeArrayObject(o.ixdatastreamMethodReturn);
    os.writeString(o.ixdatastreamMethodException);
  }

  public String getInterfaceName() {
    return "IXServicePortIF";
  }

  /**
   * If the target does not implement IXServicePortIF, the cast throws inside the try and ends up
   * as exception text like any other failure of the call.
   */
  public void execute(Object targetInterface) {
    try {
      IXServicePortIF localTargetInterface = (IXServicePortIF)targetInterface;
      this.ixdatastreamMethodReturn = localTargetInterface.collectWorkFlowNodes(this.ci, this.flowName, this.wfTypeZ, this.nodeName, this.nodeType, this.objId, this.enterDateIso, this.exitDateIso, this.userIds, this.onlyActive, this.onlyStartNodes);
    } catch (Throwable e) {
      this.ixdatastreamMethodException = e.toString();
    } finally {
      this.ci = null;
      this.flowName = null;
      this.wfTypeZ = null;
      this.nodeName = null;
      this.objId = null;
      this.enterDateIso = null;
      this.exitDateIso = null;
      this.userIds = null;
    }
  }

  public String toString() {
    StringBuilder buf = new StringBuilder();
    buf.append("[");
    buf.append("collectWorkFlowNodes,");
    buf.append("ci=").append(this.ci);
    buf.append(",");
    buf.append("flowName=").append(this.flowName);
    buf.append(",");
    buf.append("wfTypeZ=").append(this.wfTypeZ);
    buf.append(",");
    buf.append("nodeName=").append(this.nodeName);
    buf.append(",");
    buf.append("nodeType=").append(this.nodeType);
    buf.append(",");
    buf.append("objId=").append(this.objId);
    buf.append(",");
    buf.append("enterDateIso=").append(this.enterDateIso);
    buf.append(",");
    buf.append("exitDateIso=").append(this.exitDateIso);
    buf.append(",");
    buf.append("userIds=");
    if (this.userIds != null) {
      buf.append("#").append(this.userIds.length).append("[");
      for (int i=0; i < this.userIds.length; ++i) {
        if (i != 0) buf.append(",");
        // At most five elements are listed: on reaching index 5 it writes "..." and stops. An
        // array of 7 strings a to g prints as #7[a,b,c,d,e,...], and one of exactly 6 also ends in
        // "..." in place of its last element.
        if (((i == 5) && (i < this.userIds.length))) {
          buf.append("...");
          break;
        }
        buf.append(this.userIds[i]);
      }
      buf.append("]");
    }else {
      buf.append("null");
    }
    buf.append(",");
    buf.append("onlyActive=").append(this.onlyActive);
    buf.append(",");
    buf.append("onlyStartNodes=").append(this.onlyStartNodes);
    buf.append("]");
    return buf.toString();
  }
}
