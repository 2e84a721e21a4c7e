/*
 * Packages a checkinNoteTemplates call on IXServicePortIF. The NoteTemplate array and three
 * further arguments go in, an int array comes out, and a failure is carried as exception text.
 * read and write move the fields through IxDataStream in one fixed order, with the result streamed
 * as a primitive int array. execute makes the call, stores either the result or the exception
 * text, and then clears the four arguments.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.IxDataStream;

import java.io.IOException;

public class IxDataStreamMethodIXServicePortIFCheckinNoteTemplates implements IxDataStream.Serialize, IxDataStream.Method {
    public ClientInfo ci;
    public NoteTemplate noteTemplates[];
    public NoteTemplateZ ntemplZ;
    public LockZ unlockZ;

    /**
     * Set only when the call returns normally. If the call throws, this field keeps its previous
     * value and the exception field carries the failure.
     */
    public int ixdatastreamMethodReturn[];
    public String ixdatastreamMethodException;

    public IxDataStreamMethodIXServicePortIFCheckinNoteTemplates() {
    }

    public Object createObject() throws InstantiationException, IllegalAccessException {
        return new IxDataStreamMethodIXServicePortIFCheckinNoteTemplates();
    }

    public Object createArray(int size) throws InstantiationException, IllegalAccessException {
        return null;
    }

    /**
     * The order is ci, noteTemplates, ntemplZ, unlockZ, result, exception, matching write.
     * Inserting a field in one method but not the other shifts every value after it.
     */
    public void read(IxDataStream.Input is, Object obj) throws IOException {
        IxDataStreamMethodIXServicePortIFCheckinNoteTemplates o = (IxDataStreamMethodIXServicePortIFCheckinNoteTemplates)obj;
        o.ci = (ClientInfo)is.readObject();
        o.noteTemplates = (NoteTemplate[])(NoteTemplate[])is.readArrayObject();
        o.ntemplZ = (NoteTemplateZ)is.readObject();
        o.unlockZ = (LockZ)is.readObject();
        o.ixdatastreamMethodReturn = is.readArrayInt();
        o.ixdatastreamMethodException = is.readString();
    }

    public void write(IxDataStream.Output os, Object obj) throws IOException {
        IxDataStreamMethodIXServicePortIFCheckinNoteTemplates o = (IxDataStreamMethodIXServicePortIFCheckinNoteTemplates)obj;
        os.writeObject(o.ci);
        os.writeArrayObject(o.noteTemplates);
        os.writeObject(o.ntemplZ);
        os.writeObject(o.unlockZ);
        os.writeArrayInt(o.ixdatastreamMethodReturn);
        os.writeString(o.ixdatastreamMethodException);
    }

    public String getInterfaceName() {
        return "IXServicePortIF";
    }

    /**
     * All Throwables, including a failed cast of the target, become text, so a caller learns of a
     * failure only through ixdatastreamMethodException.
     */
    public void execute(Object targetInterface) {
        try {
            IXServicePortIF localTargetInterface = (IXServicePortIF)targetInterface;
            ixdatastreamMethodReturn = localTargetInterface.checkinNoteTemplates(
                ci, noteTemplates, ntemplZ, unlockZ
            );
        }
        catch (Throwable e) {
            ixdatastreamMethodException = e.toString();
        }
        finally {
            ci = null;
            noteTemplates = null;
            ntemplZ = null;
            unlockZ = null;
        }
    }

    /**
     * noteTemplates prints as its length plus at most five entries, for example
     * #9[t0,t1,t2,t3,t4,...]. ntemplZ and unlockZ print through their own toString.
     */
    public String toString() {
        StringBuilder buf = new StringBuilder();
        buf.append("[");
        buf.append("checkinNoteTemplates");
        buf.append(",");
        buf.append("ci=").append(ci);
        buf.append(",");
        buf.append("noteTemplates=");
        if (noteTemplates != null) {
            buf.append("#").append(noteTemplates.length).append("[");
            for (int i = 0; i < noteTemplates.length; i++) {
                if (i != 0) {
                    buf.append(",");
                }
                if (i == 5 && i < noteTemplates.length) {
                    buf.append("...");
                    break;
                }
                buf.append(noteTemplates[i]);
            }
            buf.append("]");
        }
        else {
            buf.append("null");
        }
        buf.append(",");
        buf.append("ntemplZ=").append(ntemplZ);
        buf.append(",");
        buf.append("unlockZ=").append(unlockZ);
        buf.append("]");
        return buf.toString();
    }
}
