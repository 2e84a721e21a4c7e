/*
 * Wraps one deleteNotes call on IXServicePortIF so it can be sent through an IxDataStream. write
 * and read move ci, the note id array, unlockZ and the exception text in that order, and
 * createObject gives read an empty instance to fill. execute calls the target, records any
 * Throwable as text, and clears the arguments. toString lists at most five note ids.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.IxDataStream;

public class IxDataStreamMethodIXServicePortIFDeleteNotes
    implements IxDataStream.Serialize, IxDataStream.Method
{
    public ClientInfo ci;
    public String[] noteIds;
    public LockZ unlockZ;
    /**
     * Text of the Throwable raised by deleteNotes; it keeps the value read from the stream when
     * the call succeeds.
     */
    public String ixdatastreamMethodException;

    public Object createObject()
        throws java.lang.InstantiationException, java.lang.IllegalAccessException
    {
        return new IxDataStreamMethodIXServicePortIFDeleteNotes();
    }

    public Object createArray(int size)
        throws java.lang.InstantiationException, java.lang.IllegalAccessException
    {
        return null;
    }

    public void read(IxDataStream.Input is, Object obj)
        throws java.io.IOException
    {
        // The cast assumes obj is an instance of this class; any other object fails with
        // ClassCastException.
        IxDataStreamMethodIXServicePortIFDeleteNotes o = (IxDataStreamMethodIXServicePortIFDeleteNotes)obj;
        o.ci = (ClientInfo)is.readObject();
        // noteIds is read with readArrayString, mirroring writeArrayString at the same position in
        // write.
        o.noteIds = is.readArrayString();
        o.unlockZ = (LockZ)is.readObject();
        o.ixdatastreamMethodException = is.readString();
        return;
    }

    public void write(IxDataStream.Output os, Object obj)
        throws java.io.IOException
    {
        IxDataStreamMethodIXServicePortIFDeleteNotes o = (IxDataStreamMethodIXServicePortIFDeleteNotes)obj;
        os.writeObject(o.ci);
        os.writeArrayString(o.noteIds);
        os.writeObject(o.unlockZ);
        os.writeString(o.ixdatastreamMethodException);
        return;
    }

    public String getInterfaceName()
    {
        return "IXServicePortIF";
    }

    public void execute(Object targetInterface)
    {
        try {
            IXServicePortIF localTargetInterface = (IXServicePortIF)targetInterface;
            localTargetInterface.deleteNotes(ci, noteIds, unlockZ);
        } catch(Throwable e) {
            ixdatastreamMethodException = e.toString();
        } finally {
            // Clearing in finally drops the arguments on both paths; after execute, toString
            // prints them as null.
            ci = null;
            noteIds = null;
            unlockZ = null;
        }
        return;
    }

    public String toString()
    {
        StringBuilder buf = new StringBuilder();
        buf.append("[");
        buf.append("deleteNotes,");
        buf.append("ci=").append(ci);
        buf.append(",");
        buf.append("noteIds=");
        // A null noteIds prints "null"; otherwise it prints "#", the length, and the bracketed
        // entries.
        if (noteIds != null) {
            buf.append("#").append(noteIds.length).append("[");
            for (int i = 0; i < noteIds.length; i++) {
                if (i != 0)
                    buf.append(",");
                // Cut off at index five: seven ids n1..n7 print as "#7[n1,n2,n3,n4,n5,...]"; five
                // or fewer print without "...".
                if (i == 5 && i < noteIds.length) {
                    buf.append("...");
                    break;
                }
                buf.append(noteIds[i]);
            }
            buf.append("]");
        } else {
            buf.append("null");
        }
        buf.append(",");
        buf.append("unlockZ=").append(unlockZ);
        buf.append("]");
        return buf.toString();
    }

}
