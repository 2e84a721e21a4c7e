/*
 * Serializes and runs a processTrees call on IXServicePortIF. The call takes client info,
 * navigation info and process info, and it yields a JobState or an error string. write emits ci,
 * navigationInfo, procInfo, the return value and the exception text in that order, and read
 * restores them in the same order. After execute, the three argument fields are null, and only the
 * outcome fields keep data.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.IxDataStream;

import java.io.IOException;

public class IxDataStreamMethodIXServicePortIFProcessTrees implements IxDataStream.Serialize, IxDataStream.Method {
    public ClientInfo ci;
    public NavigationInfo navigationInfo;
    public ProcessInfo procInfo;
    /**
     * Result of processTrees, assigned only if the call completes without throwing.
     */
    public JobState ixdatastreamMethodReturn;
    /**
     * Stays null on a fresh object unless the call throws, in which case it holds that throwable's
     * toString().
     */
    public String ixdatastreamMethodException;

    public Object createObject() throws InstantiationException, IllegalAccessException {
        return new IxDataStreamMethodIXServicePortIFProcessTrees();
    }

    public Object createArray(int size) throws InstantiationException, IllegalAccessException {
        return null;
    }

    public void read(IxDataStream.Input is, Object obj) throws IOException {
        IxDataStreamMethodIXServicePortIFProcessTrees o = (IxDataStreamMethodIXServicePortIFProcessTrees) obj;
        o.ci = (ClientInfo) is.readObject();
        o.navigationInfo = (NavigationInfo) is.readObject();
        o.procInfo = (ProcessInfo) is.readObject();
        o.ixdatastreamMethodReturn = (JobState) is.readObject();
        o.ixdatastreamMethodException = is.readString();
    }

    public void write(IxDataStream.Output os, Object obj) throws IOException {
        IxDataStreamMethodIXServicePortIFProcessTrees o = (IxDataStreamMethodIXServicePortIFProcessTrees) obj;
        os.writeObject(o.ci);
        os.writeObject(o.navigationInfo);
        os.writeObject(o.procInfo);
        os.writeObject(o.ixdatastreamMethodReturn);
        os.writeString(o.ixdatastreamMethodException);
    }

    public String getInterfaceName() {
        return "IXServicePortIF";
    }

    public void execute(Object targetInterface) {
        try {
            IXServicePortIF localTargetInterface = (IXServicePortIF) targetInterface;
            // The arguments are passed as they were read from the stream. Null fields reach the
            // target unchanged.
            ixdatastreamMethodReturn = localTargetInterface.processTrees(ci, navigationInfo, procInfo);
        } catch (Throwable e) {
            ixdatastreamMethodException = e.toString();
        } finally {
            ci = null;
            navigationInfo = null;
            // All three reference arguments are dropped here, so toString after execute prints
            // null for each.
            procInfo = null;
        }
    }

    @Override
    public String toString() {
        StringBuilder buf = new StringBuilder();
        buf.append("[");
        buf.append("processTrees,");
        buf.append("ci=").append(ci);
        buf.append(",");
        buf.append("navigationInfo=").append(navigationInfo);
        buf.append(",");
        buf.append("procInfo=").append(procInfo);
        buf.append("]");
        return buf.toString();
    }
}
