/*
 * Holds a createWorkFlow call on IXServicePortIF for transport over IxDataStream. ci, wfName and a
 * WFTypeZ go out, and a WFDiagram result or an error string comes back. write and read agree on
 * one field order, and execute runs the call, stores its outcome and clears the three arguments.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.IxDataStream;

import java.io.IOException;

public class IxDataStreamMethodIXServicePortIFCreateWorkFlow implements IxDataStream.Serialize, IxDataStream.Method {

    public Object createObject() throws InstantiationException, IllegalAccessException {
        return new IxDataStreamMethodIXServicePortIFCreateWorkFlow();
    }

    public Object createArray(int n) throws InstantiationException, IllegalAccessException {
        return null;
    }

    /**
     * Reads in the same order as write. typeZ and the result are objects cast after readObject, so
     * a mismatched stream fails at the cast.
     */
    public void read(IxDataStream.Input is, Object obj) throws IOException {
        IxDataStreamMethodIXServicePortIFCreateWorkFlow o = (IxDataStreamMethodIXServicePortIFCreateWorkFlow) obj;
        o.ci = (ClientInfo) is.readObject();
        o.wfName = is.readString();
        o.typeZ = (WFTypeZ) is.readObject();
        o.ixdatastreamMethodReturn = (WFDiagram) is.readObject();
        o.ixdatastreamMethodException = is.readString();
    }

    public void write(IxDataStream.Output os, Object obj) throws IOException {
        IxDataStreamMethodIXServicePortIFCreateWorkFlow o = (IxDataStreamMethodIXServicePortIFCreateWorkFlow) obj;
        os.writeObject(o.ci);
        os.writeString(o.wfName);
        os.writeObject(o.typeZ);
        os.writeObject(o.ixdatastreamMethodReturn);
        os.writeString(o.ixdatastreamMethodException);
    }

    public ClientInfo ci;
    public String wfName;
    public WFTypeZ typeZ;
    public WFDiagram ixdatastreamMethodReturn;
    public String ixdatastreamMethodException;

    public String getInterfaceName() {
        return "IXServicePortIF";
    }

    /**
     * Any Throwable is stored as its toString text rather than rethrown, and the result stays
     * unassigned in that case. ci, wfName and typeZ are nulled in finally on both paths.
     */
    public void execute(Object targetInterface) {
        try {
            IXServicePortIF localTargetInterface = (IXServicePortIF) targetInterface;
            ixdatastreamMethodReturn = localTargetInterface.createWorkFlow(ci, wfName, typeZ);
        } catch (Throwable e) {
            ixdatastreamMethodException = e.toString();
            return;
        } finally {
            ci = null;
            wfName = null;
            typeZ = null;

        }
    }

    /**
     * Shows only the request fields, which read as null after execute.
     */
    public String toString() {
        StringBuilder buf = new StringBuilder();
        buf.append("[");
        buf.append("createWorkFlow,");
        buf.append("ci=").append(ci);
        buf.append(",");
        buf.append("wfName=").append(wfName);
        buf.append(",");
        buf.append("typeZ=").append(typeZ);
        buf.append("]");
        return buf.toString();
    }
}
