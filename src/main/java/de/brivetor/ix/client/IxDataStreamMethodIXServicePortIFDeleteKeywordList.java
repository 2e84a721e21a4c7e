/*
 * Wraps one deleteKeywordList call on IXServicePortIF as an object that can cross an IxDataStream.
 * write and read move the arguments and the exception text in one fixed field order, and
 * createObject gives read an empty instance to fill. execute runs the call on a given target,
 * records any failure as text, then clears the arguments.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.IxDataStream;

public class IxDataStreamMethodIXServicePortIFDeleteKeywordList
    implements IxDataStream.Serialize, IxDataStream.Method
{
    public ClientInfo ci;
    public String kwid;
    public LockZ unlockZ;
    /**
     * Holds the toString of any Throwable the call raised; if the call returns normally, execute
     * leaves the value that read set.
     */
    public String ixdatastreamMethodException;

    public Object createObject()
        throws java.lang.InstantiationException, java.lang.IllegalAccessException
    {
        return new IxDataStreamMethodIXServicePortIFDeleteKeywordList();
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
        // ClassCastException before a field is read.
        IxDataStreamMethodIXServicePortIFDeleteKeywordList o = (IxDataStreamMethodIXServicePortIFDeleteKeywordList)obj;
        // Field order must match write exactly (ci, kwid, unlockZ, then the exception text);
        // swapping two entries shifts every later field.
        o.ci = (ClientInfo)is.readObject();
        o.kwid = is.readString();
        o.unlockZ = (LockZ)is.readObject();
        o.ixdatastreamMethodException = is.readString();
        return;
    }

    public void write(IxDataStream.Output os, Object obj)
        throws java.io.IOException
    {
        IxDataStreamMethodIXServicePortIFDeleteKeywordList o = (IxDataStreamMethodIXServicePortIFDeleteKeywordList)obj;
        // Same order as read; the exception text goes last so a reply can carry the outcome next
        // to the arguments.
        os.writeObject(o.ci);
        os.writeString(o.kwid);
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
            localTargetInterface.deleteKeywordList(ci, kwid, unlockZ);
        } catch(Throwable e) {
            ixdatastreamMethodException = e.toString();
        } finally {
            // Runs on success and on failure alike, so a later write sends the three arguments as
            // null and only the exception field keeps a value.
            ci = null;
            kwid = null;
            unlockZ = null;
        }
        return;
    }

    public String toString()
    {
        // Shows the call name and its arguments only; the exception field is not included.
        StringBuilder buf = new StringBuilder();
        buf.append("[");
        buf.append("deleteKeywordList,");
        buf.append("ci=").append(ci);
        buf.append(",");
        buf.append("kwid=").append(kwid);
        buf.append(",");
        buf.append("unlockZ=").append(unlockZ);
        buf.append("]");
        return buf.toString();
    }

}
