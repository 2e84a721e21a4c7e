/*
 * Wraps one deleteKeywords call on IXServicePortIF so it can be sent through an IxDataStream.
 * write and read move ci, the keyword id array, unlockZ and the exception text in that order, and
 * createObject supplies the empty instance that read fills. execute calls the target, turns any
 * Throwable into text, and then clears the arguments. toString prints at most five array entries.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.IxDataStream;

public class IxDataStreamMethodIXServicePortIFDeleteKeywords
    implements IxDataStream.Serialize, IxDataStream.Method
{
    public ClientInfo ci;
    public String[] kwids;
    public LockZ unlockZ;
    /**
     * Text of the Throwable raised by deleteKeywords; it is unchanged when the call succeeds.
     */
    public String ixdatastreamMethodException;

    public Object createObject()
        throws java.lang.InstantiationException, java.lang.IllegalAccessException
    {
        return new IxDataStreamMethodIXServicePortIFDeleteKeywords();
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
        IxDataStreamMethodIXServicePortIFDeleteKeywords o = (IxDataStreamMethodIXServicePortIFDeleteKeywords)obj;
        o.ci = (ClientInfo)is.readObject();
        // The array is read with the string-array primitive, matching writeArrayString in write;
        // the two sides must use the same primitive and position.
        o.kwids = is.readArrayString();
        o.unlockZ = (LockZ)is.readObject();
        o.ixdatastreamMethodException = is.readString();
        return;
    }

    public void write(IxDataStream.Output os, Object obj)
        throws java.io.IOException
    {
        IxDataStreamMethodIXServicePortIFDeleteKeywords o = (IxDataStreamMethodIXServicePortIFDeleteKeywords)obj;
        os.writeObject(o.ci);
        os.writeArrayString(o.kwids);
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
            localTargetInterface.deleteKeywords(ci, kwids, unlockZ);
        } catch(Throwable e) {
            ixdatastreamMethodException = e.toString();
        } finally {
            // In finally, so both outcomes drop the arguments; after execute, toString shows them
            // as null.
            ci = null;
            kwids = null;
            unlockZ = null;
        }
        return;
    }

    public String toString()
    {
        StringBuilder buf = new StringBuilder();
        buf.append("[");
        buf.append("deleteKeywords,");
        buf.append("ci=").append(ci);
        buf.append(",");
        buf.append("kwids=");
        // A null array prints as "null" rather than as a count.
        if (kwids != null) {
            // The count printed is the full length, even when the listing below is cut short.
            buf.append("#").append(kwids.length).append("[");
            for (int i = 0; i < kwids.length; i++) {
                if (i != 0)
                    buf.append(",");
                // Stops after five entries: with seven ids a..g the text is "#7[a,b,c,d,e,...]",
                // while with exactly five it is "#5[a,b,c,d,e]" because i never reaches 5.
                if (i == 5 && i < kwids.length) {
                    buf.append("...");
                    break;
                }
                buf.append(kwids[i]);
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
