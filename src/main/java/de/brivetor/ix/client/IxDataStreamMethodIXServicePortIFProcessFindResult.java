/*
 * Carries one processFindResult call on IXServicePortIF as a message object. The client info,
 * search id and process info go in, and the JobState result or the text of a thrown error comes
 * back in the same object. write and read move the five fields in one fixed order, so both ends
 * must agree field by field. execute runs the call on a target, fills the return or exception
 * field, and then nulls the three arguments, so a message written after execute sends nulls for
 * them.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.IxDataStream;

import java.io.IOException;

public class IxDataStreamMethodIXServicePortIFProcessFindResult implements IxDataStream.Serialize, IxDataStream.Method {
    public ClientInfo ci;
    public String searchId;
    public ProcessInfo procInfo;
    /**
     * Set only when the call returns normally. If the call throws, it keeps its earlier value,
     * which is null on an object from createObject.
     */
    public JobState ixdatastreamMethodReturn;
    /**
     * Text of whatever the call threw, made with toString(). It is left untouched on success.
     */
    public String ixdatastreamMethodException;

    public Object createObject() throws InstantiationException, IllegalAccessException {
        return new IxDataStreamMethodIXServicePortIFProcessFindResult();
    }

    public Object createArray(int size) throws InstantiationException, IllegalAccessException {
        return null;
    }

    public void read(IxDataStream.Input is, Object obj) throws IOException {
        // The fields are filled on obj, not on this, so any instance can act as the reader that
        // populates a fresh object from createObject.
        IxDataStreamMethodIXServicePortIFProcessFindResult o = (IxDataStreamMethodIXServicePortIFProcessFindResult) obj;
        o.ci = (ClientInfo) is.readObject();
        o.searchId = is.readString();
        o.procInfo = (ProcessInfo) is.readObject();
        o.ixdatastreamMethodReturn = (JobState) is.readObject();
        o.ixdatastreamMethodException = is.readString();
    }

    public void write(IxDataStream.Output os, Object obj) throws IOException {
        IxDataStreamMethodIXServicePortIFProcessFindResult o = (IxDataStreamMethodIXServicePortIFProcessFindResult) obj;
        os.writeObject(o.ci);
        os.writeString(o.searchId);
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
            // The cast sits inside the try, so a target that does not implement IXServicePortIF is
            // reported through the exception field rather than thrown to the caller.
            ixdatastreamMethodReturn = localTargetInterface.processFindResult(ci, searchId, procInfo);
        } catch (Throwable e) {
            ixdatastreamMethodException = e.toString();
        } finally {
            ci = null;
            searchId = null;
            procInfo = null;
        }
    }

    @Override
    public String toString() {
        StringBuilder buf = new StringBuilder();
        buf.append("[");
        buf.append("processFindResult,");
        buf.append("ci=").append(ci);
        buf.append(",");
        buf.append("searchId=").append(searchId);
        buf.append(",");
        buf.append("procInfo=").append(procInfo);
        buf.append("]");
        return buf.toString();
    }
}
