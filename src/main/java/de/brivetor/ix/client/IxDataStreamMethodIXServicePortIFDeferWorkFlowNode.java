/*
 * Carries a deferWorkFlowNode call on IXServicePortIF over IxDataStream. The target method returns
 * nothing, so the object has no result field: it sends ci, flowId, nodeId, userDelayDateIso and
 * lockZ, and only an error string can come back. write and read share one field order, and execute
 * runs the call and then clears the reference arguments.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.IxDataStream;

import java.io.IOException;

public class IxDataStreamMethodIXServicePortIFDeferWorkFlowNode implements IxDataStream.Serialize, IxDataStream.Method {

    public Object createObject() throws InstantiationException, IllegalAccessException {
        return new IxDataStreamMethodIXServicePortIFDeferWorkFlowNode();
    }

    public Object createArray(int n) throws InstantiationException, IllegalAccessException {
        return null;
    }

    /**
     * The exception string follows lockZ directly because there is no result field, and write must
     * keep the same order.
     */
    public void read(IxDataStream.Input is, Object obj) throws IOException {
        IxDataStreamMethodIXServicePortIFDeferWorkFlowNode o = (IxDataStreamMethodIXServicePortIFDeferWorkFlowNode) obj;
        o.ci = (ClientInfo) is.readObject();
        o.flowId = is.readString();
        o.nodeId = is.readInt();
        o.userDelayDateIso = is.readString();
        o.lockZ = (LockZ) is.readObject();
        o.ixdatastreamMethodException = is.readString();
    }

    public void write(IxDataStream.Output os, Object obj) throws IOException {
        IxDataStreamMethodIXServicePortIFDeferWorkFlowNode o = (IxDataStreamMethodIXServicePortIFDeferWorkFlowNode) obj;
        os.writeObject(o.ci);
        os.writeString(o.flowId);
        os.writeInt(o.nodeId);
        os.writeString(o.userDelayDateIso);
        os.writeObject(o.lockZ);
        os.writeString(o.ixdatastreamMethodException);
    }

    public ClientInfo ci;
    public String flowId;
    public int nodeId;
    public String userDelayDateIso;
    public LockZ lockZ;
    public String ixdatastreamMethodException;

    public String getInterfaceName() {
        return "IXServicePortIF";
    }

    /**
     * On success ixdatastreamMethodException is left as it was. So for an object whose exception
     * field starts null, a null error after the call means the call completed. Any Throwable sets
     * the field to e.toString() without rethrowing. The finally block clears ci, flowId,
     * userDelayDateIso and lockZ, but not the int nodeId.
     */
    public void execute(Object targetInterface) {
        try {
            IXServicePortIF localTargetInterface = (IXServicePortIF) targetInterface;
            localTargetInterface.deferWorkFlowNode(ci, flowId, nodeId, userDelayDateIso, lockZ);
        } catch (Throwable e) {
            ixdatastreamMethodException = e.toString();
            return;
        } finally {
            ci = null;
            flowId = null;
            userDelayDateIso = null;
            lockZ = null;

        }
    }

    public String toString() {
        StringBuilder buf = new StringBuilder();
        buf.append("[");
        buf.append("deferWorkFlowNode,");
        buf.append("ci=").append(ci);
        buf.append(",");
        buf.append("flowId=").append(flowId);
        buf.append(",");
        buf.append("nodeId=").append(nodeId);
        buf.append(",");
        buf.append("userDelayDateIso=").append(userDelayDateIso);
        buf.append(",");
        buf.append("lockZ=").append(lockZ);
        buf.append("]");
        return buf.toString();
    }
}
