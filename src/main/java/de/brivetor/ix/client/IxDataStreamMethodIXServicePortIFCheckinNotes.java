/*
 * Carries one checkinNotes call of IXServicePortIF through an IxDataStream. read and write move
 * the client info, object id, notes array, NoteZ, unlock LockZ, int array result and exception
 * text in one fixed order, so the two methods must change together. execute runs the call on a
 * target cast to IXServicePortIF, keeps either its result or the text of any Throwable, and then
 * clears every input field. toString gives a short log form that lists at most five notes.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.IxDataStream;

import java.io.IOException;

public class IxDataStreamMethodIXServicePortIFCheckinNotes implements IxDataStream.Serialize,
        IxDataStream.Method {
    public ClientInfo ci;
    public String objId;
    public Note notes[];
    public NoteZ noteZ;
    public LockZ unlockZ;
    /**
     * Holds the int array returned by checkinNotes; if the call throws, it keeps whatever value
     * read put there.
     */
    public int ixdatastreamMethodReturn[];
    /**
     * Filled from Throwable.toString() when execute fails, so a failure travels as plain text and
     * not as an exception object.
     */
    public String ixdatastreamMethodException;

    public Object createObject() throws InstantiationException, IllegalAccessException {
        return new IxDataStreamMethodIXServicePortIFCheckinNotes();
    }

    /**
     * Returns null for any n, so this type offers no array factory.
     */
    public Object createArray(int n) throws InstantiationException, IllegalAccessException {
        return null;
    }

    public void read(IxDataStream.Input in, Object o) throws IOException {
        IxDataStreamMethodIXServicePortIFCheckinNotes objc = (IxDataStreamMethodIXServicePortIFCheckinNotes) o;

        objc.ci = (ClientInfo) in.readObject();
        objc.objId = in.readString();
        // The cast only succeeds if readArrayObject yields an array typed as Note[]; a plain
        // Object[] would throw ClassCastException.
        objc.notes = (Note[]) in.readArrayObject();
        objc.noteZ = (NoteZ) in.readObject();
        objc.unlockZ = (LockZ) in.readObject();
        objc.ixdatastreamMethodReturn = in.readArrayInt();
        objc.ixdatastreamMethodException = in.readString();
    }

    public void write(IxDataStream.Output out, Object o) throws IOException {
        IxDataStreamMethodIXServicePortIFCheckinNotes objc = (IxDataStreamMethodIXServicePortIFCheckinNotes) o;

        out.writeObject(objc.ci);
        out.writeString(objc.objId);
        out.writeArrayObject(objc.notes);
        out.writeObject(objc.noteZ);
        out.writeObject(objc.unlockZ);
        out.writeArrayInt(objc.ixdatastreamMethodReturn);
        out.writeString(objc.ixdatastreamMethodException);
    }

    public String getInterfaceName() {
        return "IXServicePortIF";
    }

    public void execute(Object targetInterface) {
        try {
            // A target that is not an IXServicePortIF throws ClassCastException here, which the
            // catch below turns into exception text.
            IXServicePortIF localTargetInterface = (IXServicePortIF) targetInterface;
            ixdatastreamMethodReturn = localTargetInterface.checkinNotes(ci, objId, notes, noteZ, unlockZ);

        } catch (Throwable t) {
            ixdatastreamMethodException = t.toString();

        } finally {
            ci = null;
            objId = null;
            notes = null;
            noteZ = null;
            unlockZ = null;
        }
    }

    public String toString() {

        StringBuilder buf = new StringBuilder();
        buf.append("[");
        buf.append("checkinNotes,");
        buf.append("ci=").append(ci);
        buf.append(",");
        buf.append("objId=").append(objId);
        buf.append(",");
        buf.append("notes=");
        if (notes != null) {
            buf.append("#").append(notes.length).append("[");
            for (int i_ = 0; i_ < notes.length; i_++) {
                if (i_ != 0) buf.append(",");
                // Stops after five items: with 7 notes the output is "#7[n0,n1,n2,n3,n4,...]",
                // while 3 notes print all three with no "...".
                if (i_ == 5 && i_ < notes.length) {
                    buf.append("...");
                    break;
                }
                buf.append(notes[i_]);
            }
            buf.append("]");
        } else {
            buf.append("null");
        }
        buf.append(",");
        buf.append("noteZ=").append(noteZ);
        buf.append(",");
        buf.append("unlockZ=").append(unlockZ);
        buf.append("]");
        return buf.toString();
    };
}
