/*
 * Wraps one deleteNoteTemplates call on IXServicePortIF so it can be sent through an IxDataStream.
 * The call's arguments are ci, userId, the template id array and unlockZ. write and read move
 * these arguments and then the exception text in one shared order, and createObject gives read an
 * empty instance to fill. execute calls the target, stores any failure as text, and clears the
 * arguments afterwards. toString abbreviates the id list after five entries.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.IxDataStream;

public class IxDataStreamMethodIXServicePortIFDeleteNoteTemplates
    implements IxDataStream.Serialize, IxDataStream.Method
{
    public ClientInfo ci;
    public String userId;
    public String[] ids;
    public LockZ unlockZ;
    /**
     * Set to the Throwable's toString when deleteNoteTemplates fails; unchanged otherwise.
     */
    public String ixdatastreamMethodException;

    public Object createObject()
        throws java.lang.InstantiationException, java.lang.IllegalAccessException
    {
        return new IxDataStreamMethodIXServicePortIFDeleteNoteTemplates();
    }

    public Object createArray(int size)
        throws java.lang.InstantiationException, java.lang.IllegalAccessException
    {
        return null;
    }

    public void read(IxDataStream.Input is, Object obj)
        throws java.io.IOException
    {
        IxDataStreamMethodIXServicePortIFDeleteNoteTemplates o = (IxDataStreamMethodIXServicePortIFDeleteNoteTemplates)obj;
        // Read order is ci, userId, ids, unlockZ, exception text, the same as write; ids uses the
        // string-array primitive.
        o.ci = (ClientInfo)is.readObject();
        o.userId = is.readString();
        o.ids = is.readArrayString();
        o.unlockZ = (LockZ)is.readObject();
        o.ixdatastreamMethodException = is.readString();
        return;
    }

    public void write(IxDataStream.Output os, Object obj)
        throws java.io.IOException
    {
        IxDataStreamMethodIXServicePortIFDeleteNoteTemplates o = (IxDataStreamMethodIXServicePortIFDeleteNoteTemplates)obj;
        // Mirror of read; the two sequences must stay identical or every later field is misread.
        os.writeObject(o.ci);
        os.writeString(o.userId);
        os.writeArrayString(o.ids);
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
            localTargetInterface.deleteNoteTemplates(ci, userId, ids, unlockZ);
        } catch(Throwable e) {
            ixdatastreamMethodException = e.toString();
        } finally {
            // In finally, so the four arguments are dropped on both success and failure.
            ci = null;
            userId = null;
            ids = null;
            unlockZ = null;
        }
        return;
    }

    public String toString()
    {
        StringBuilder buf = new StringBuilder();
        buf.append("[");
        buf.append("deleteNoteTemplates,");
        buf.append("ci=").append(ci);
        buf.append(",");
        buf.append("userId=").append(userId);
        buf.append(",");
        buf.append("ids=");
        // A null ids array prints "null"; an empty one prints "#0[]".
        if (ids != null) {
            // The count after "#" is the full length, even when the list is cut short.
            buf.append("#").append(ids.length).append("[");
            for (int i = 0; i < ids.length; i++) {
                if (i != 0)
                    buf.append(",");
                // Stops after five entries: six ids t1..t6 print as "#6[t1,t2,t3,t4,t5,...]",
                // while five ids print in full with no "...".
                if (i == 5 && i < ids.length) {
                    buf.append("...");
                    break;
                }
                buf.append(ids[i]);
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
