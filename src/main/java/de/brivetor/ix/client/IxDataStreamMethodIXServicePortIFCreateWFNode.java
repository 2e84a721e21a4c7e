/*
 * Moves a createWFNode call on IXServicePortIF through IxDataStream. A ClientInfo plus two int
 * arguments are sent, and a WFNode result or an error text comes back in the same object. read and
 * write follow one field order, and execute calls the target and records the outcome.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.IxDataStream;

import java.io.IOException;

public class IxDataStreamMethodIXServicePortIFCreateWFNode implements IxDataStream.Serialize, IxDataStream.Method {

    public Object createObject() throws InstantiationException, IllegalAccessException {
        return new IxDataStreamMethodIXServicePortIFCreateWFNode();
    }

    public Object createArray(int n) throws InstantiationException, IllegalAccessException {
        return null;
    }

    /**
     * The two ints sit between ci and the result, so they must be read in exactly the order write
     * writes them with writeInt.
     */
    public void read(IxDataStream.Input is, Object obj) throws IOException {
        IxDataStreamMethodIXServicePortIFCreateWFNode o = (IxDataStreamMethodIXServicePortIFCreateWFNode) obj;
        o.ci = (ClientInfo) is.readObject();
        o.nodeId = is.readInt();
        o.nodeTypeC = is.readInt();
        o.ixdatastreamMethodReturn = (WFNode) is.readObject();
        o.ixdatastreamMethodException = is.readString();
    }

    public void write(IxDataStream.Output os, Object obj) throws IOException {
        IxDataStreamMethodIXServicePortIFCreateWFNode o = (IxDataStreamMethodIXServicePortIFCreateWFNode) obj;
        os.writeObject(o.ci);
        os.writeInt(o.nodeId);
        os.writeInt(o.nodeTypeC);
        os.writeObject(o.ixdatastreamMethodReturn);
        os.writeString(o.ixdatastreamMethodException);
    }

    public ClientInfo ci;
    public int nodeId;
    public int nodeTypeC;
    public WFNode ixdatastreamMethodReturn;
    public String ixdatastreamMethodException;

    public String getInterfaceName() {
        return "IXServicePortIF";
    }

    /**
     * Failures, including a target that is not an IXServicePortIF, are kept as e.toString() and
     * not thrown. The finally block nulls only ci, since nodeId and nodeTypeC are ints and keep
     * their values after the call.
     */
    public void execute(Object targetInterface) {
        try {
            IXServicePortIF localTargetInterface = (IXServicePortIF) targetInterface;
            ixdatastreamMethodReturn = localTargetInterface.createWFNode(ci, nodeId, nodeTypeC);
        } catch (Throwable e) {
            ixdatastreamMethodException = e.toString();
            return;
        } finally {
            ci = null;

        }
    }

    /**
     * Because the ints survive execute, their values still print afterwards, while ci shows as
     * null.
     */
    public String toString() {
        StringBuilder buf = new StringBuilder();
        buf.append("[");
        buf.append("createWFNode,");
        buf.append("ci=").append(ci);
        buf.append(",");
        buf.append("nodeId=").append(nodeId);
        buf.append(",");
        buf.append("nodeTypeC=").append(nodeTypeC);
        buf.append("]");
        return buf.toString();
    }
}
