/*
 * Wraps a createNoteTemplate call on IXServicePortIF so it can cross an IxDataStream. The
 * ClientInfo and user id go out, and the call's NoteTemplate or an error text come back in the
 * same object. write and read share one fixed field order, and execute runs the call and then
 * drops the arguments.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.IxDataStream;

import java.io.IOException;

public class IxDataStreamMethodIXServicePortIFCreateNoteTemplate implements IxDataStream.Serialize, IxDataStream.Method {

    public Object createObject() throws InstantiationException, IllegalAccessException {
        return new IxDataStreamMethodIXServicePortIFCreateNoteTemplate();
    }

    public Object createArray(int n) throws InstantiationException, IllegalAccessException {
        return null;
    }

    /**
     * The field order mirrors write, so the two methods must change together.
     */
    public void read(IxDataStream.Input is, Object obj) throws IOException {
        IxDataStreamMethodIXServicePortIFCreateNoteTemplate o = (IxDataStreamMethodIXServicePortIFCreateNoteTemplate) obj;
        o.ci = (ClientInfo) is.readObject();
        o.userId = is.readString();
        o.ixdatastreamMethodReturn = (NoteTemplate) is.readObject();
        o.ixdatastreamMethodException = is.readString();
    }

    public void write(IxDataStream.Output os, Object obj) throws IOException {
        IxDataStreamMethodIXServicePortIFCreateNoteTemplate o = (IxDataStreamMethodIXServicePortIFCreateNoteTemplate) obj;
        os.writeObject(o.ci);
        os.writeString(o.userId);
        os.writeObject(o.ixdatastreamMethodReturn);
        os.writeString(o.ixdatastreamMethodException);
    }

    public ClientInfo ci;
    public String userId;
    public NoteTemplate ixdatastreamMethodReturn;
    public String ixdatastreamMethodException;

    public String getInterfaceName() {
        return "IXServicePortIF";
    }

    /**
     * A Throwable from the cast or from the call is stored as e.toString() and swallowed, and
     * ixdatastreamMethodReturn is then left unassigned. The finally block nulls ci and userId
     * whether or not the call succeeded.
     */
    public void execute(Object targetInterface) {
        try {
            IXServicePortIF localTargetInterface = (IXServicePortIF) targetInterface;
            ixdatastreamMethodReturn = localTargetInterface.createNoteTemplate(ci, userId);
        } catch (Throwable e) {
            ixdatastreamMethodException = e.toString();
            return;
        } finally {
            ci = null;
            userId = null;

        }
    }

    /**
     * Omits the result and error fields, so it describes only the request.
     */
    public String toString() {
        StringBuilder buf = new StringBuilder();
        buf.append("[");
        buf.append("createNoteTemplate,");
        buf.append("ci=").append(ci);
        buf.append(",");
        buf.append("userId=").append(userId);
        buf.append("]");
        return buf.toString();
    }
}
