/*
 * Wraps one deleteReport call on IXServicePortIF so it can be sent through an IxDataStream. The
 * call takes ci and an end date held as a string, and no unlock argument. write and read move ci,
 * endDateISO and the exception text in that order, and createObject gives read an empty instance
 * to fill. execute calls the target, keeps any failure as text, and clears both arguments.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.IxDataStream;

public class IxDataStreamMethodIXServicePortIFDeleteReport
    implements IxDataStream.Serialize, IxDataStream.Method
{
    public ClientInfo ci;
    public String endDateISO;
    /**
     * Set to the Throwable's toString when deleteReport fails; a successful call leaves it as
     * read.
     */
    public String ixdatastreamMethodException;

    public Object createObject()
        throws java.lang.InstantiationException, java.lang.IllegalAccessException
    {
        return new IxDataStreamMethodIXServicePortIFDeleteReport();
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
        IxDataStreamMethodIXServicePortIFDeleteReport o = (IxDataStreamMethodIXServicePortIFDeleteReport)obj;
        // Order is ci, endDateISO, exception text, and it must match write; the date passes
        // through as a plain string and is not parsed here.
        o.ci = (ClientInfo)is.readObject();
        o.endDateISO = is.readString();
        o.ixdatastreamMethodException = is.readString();
        return;
    }

    public void write(IxDataStream.Output os, Object obj)
        throws java.io.IOException
    {
        IxDataStreamMethodIXServicePortIFDeleteReport o = (IxDataStreamMethodIXServicePortIFDeleteReport)obj;
        os.writeObject(o.ci);
        os.writeString(o.endDateISO);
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
            localTargetInterface.deleteReport(ci, endDateISO);
        } catch(Throwable e) {
            ixdatastreamMethodException = e.toString();
        } finally {
            // Both arguments are cleared on success and on failure alike.
            ci = null;
            endDateISO = null;
        }
        return;
    }

    public String toString()
    {
        // Prints the call name, ci and endDateISO only.
        StringBuilder buf = new StringBuilder();
        buf.append("[");
        buf.append("deleteReport,");
        buf.append("ci=").append(ci);
        buf.append(",");
        buf.append("endDateISO=").append(endDateISO);
        buf.append("]");
        return buf.toString();
    }

}
