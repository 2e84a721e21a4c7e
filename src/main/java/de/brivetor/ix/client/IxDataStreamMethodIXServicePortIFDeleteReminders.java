/*
 * Wraps one deleteReminders call on IXServicePortIF, whose reminder ids are ints, so it can be
 * sent through an IxDataStream. write and read move ci, the int array, unlockZ and the exception
 * text in one shared order, and createObject gives read an empty instance to fill. execute calls
 * the target and stores any failure as text. Its finally block clears ci and unlockZ, while
 * reminderIds keeps its value.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.IxDataStream;

public class IxDataStreamMethodIXServicePortIFDeleteReminders
    implements IxDataStream.Serialize, IxDataStream.Method
{
    public ClientInfo ci;
    public int[] reminderIds;
    public LockZ unlockZ;
    /**
     * Holds the Throwable's toString when deleteReminders fails; unchanged on success.
     */
    public String ixdatastreamMethodException;

    public Object createObject()
        throws java.lang.InstantiationException, java.lang.IllegalAccessException
    {
        return new IxDataStreamMethodIXServicePortIFDeleteReminders();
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
        IxDataStreamMethodIXServicePortIFDeleteReminders o = (IxDataStreamMethodIXServicePortIFDeleteReminders)obj;
        o.ci = (ClientInfo)is.readObject();
        // reminderIds uses the int-array primitive, not the string one; read and write must agree
        // on both type and position.
        o.reminderIds = is.readArrayInt();
        o.unlockZ = (LockZ)is.readObject();
        o.ixdatastreamMethodException = is.readString();
        return;
    }

    public void write(IxDataStream.Output os, Object obj)
        throws java.io.IOException
    {
        IxDataStreamMethodIXServicePortIFDeleteReminders o = (IxDataStreamMethodIXServicePortIFDeleteReminders)obj;
        os.writeObject(o.ci);
        // Mirror of read; the sequence is ci, reminderIds, unlockZ, exception text.
        os.writeArrayInt(o.reminderIds);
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
            localTargetInterface.deleteReminders(ci, reminderIds, unlockZ);
        } catch(Throwable e) {
            ixdatastreamMethodException = e.toString();
        } finally {
            // Only ci and unlockZ are cleared here, so toString after execute still lists the
            // reminder ids.
            ci = null;
            unlockZ = null;
        }
        return;
    }

    public String toString()
    {
        StringBuilder buf = new StringBuilder();
        buf.append("[");
        buf.append("deleteReminders,");
        buf.append("ci=").append(ci);
        buf.append(",");
        buf.append("reminderIds=");
        // A null array prints "null"; otherwise "#", the full length, and the entries as decimal
        // ints.
        if (reminderIds != null) {
            buf.append("#").append(reminderIds.length).append("[");
            for (int i = 0; i < reminderIds.length; i++) {
                if (i != 0)
                    buf.append(",");
                // After five entries the list ends with "...": ids 1..6 print as
                // "#6[1,2,3,4,5,...]".
                if (i == 5 && i < reminderIds.length) {
                    buf.append("...");
                    break;
                }
                buf.append(reminderIds[i]);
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
