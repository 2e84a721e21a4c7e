/*
 * Serializable request and response holder for createReminder on IXServicePortIF over
 * IxDataStream. The client info and object id travel out, and the Reminder result or a failure
 * text travels back. read and write must process the same fields in the same order. execute
 * performs the call against whatever target it is given, then clears its arguments.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.IxDataStream;

import java.io.IOException;

public class IxDataStreamMethodIXServicePortIFCreateReminder implements IxDataStream.Serialize, IxDataStream.Method {

    public Object createObject() throws InstantiationException, IllegalAccessException {
        return new IxDataStreamMethodIXServicePortIFCreateReminder();
    }

    public Object createArray(int n) throws InstantiationException, IllegalAccessException {
        return null;
    }

    /**
     * The read order matches write exactly, and the trailing result and exception fields are
     * always present in the stream because write always emits them.
     */
    public void read(IxDataStream.Input is, Object obj) throws IOException {
        IxDataStreamMethodIXServicePortIFCreateReminder o = (IxDataStreamMethodIXServicePortIFCreateReminder) obj;
        o.ci = (ClientInfo) is.readObject();
        o.objId = is.readString();
        o.ixdatastreamMethodReturn = (Reminder) is.readObject();
        o.ixdatastreamMethodException = is.readString();
    }

    public void write(IxDataStream.Output os, Object obj) throws IOException {
        IxDataStreamMethodIXServicePortIFCreateReminder o = (IxDataStreamMethodIXServicePortIFCreateReminder) obj;
        os.writeObject(o.ci);
        os.writeString(o.objId);
        os.writeObject(o.ixdatastreamMethodReturn);
        os.writeString(o.ixdatastreamMethodException);
    }

    public ClientInfo ci;
    public String objId;
    public Reminder ixdatastreamMethodReturn;
    public String ixdatastreamMethodException;

    public String getInterfaceName() {
        return "IXServicePortIF";
    }

    /**
     * A failing call, or a target that is not an IXServicePortIF, yields only the exception's
     * string form in ixdatastreamMethodException, with no rethrow. In both outcomes the finally
     * block sets ci and objId to null, so toString afterwards shows them as null.
     */
    public void execute(Object targetInterface) {
        try {
            IXServicePortIF localTargetInterface = (IXServicePortIF) targetInterface;
            ixdatastreamMethodReturn = localTargetInterface.createReminder(ci, objId);
        } catch (Throwable e) {
            ixdatastreamMethodException = e.toString();
            return;
        } finally {
            ci = null;
            objId = null;

        }
    }

    public String toString() {
        StringBuilder buf = new StringBuilder();
        buf.append("[");
        buf.append("createReminder,");
        buf.append("ci=").append(ci);
        buf.append(",");
        buf.append("objId=").append(objId);
        buf.append("]");
        return buf.toString();
    }
}
