/*
 * Wraps one deleteMapDomain call on IXServicePortIF as an object that can be streamed. write and
 * read move ci, domainName, unlockZ and the exception text in the same fixed order, and
 * createObject gives read an empty instance to fill. execute calls the target with the three
 * arguments, keeps any failure as text, and clears the arguments when it is done.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.IxDataStream;

public class IxDataStreamMethodIXServicePortIFDeleteMapDomain
    implements IxDataStream.Serialize, IxDataStream.Method
{
    public ClientInfo ci;
    public String domainName;
    public LockZ unlockZ;
    /**
     * Holds the Throwable's toString when deleteMapDomain fails; a successful call leaves it as
     * read.
     */
    public String ixdatastreamMethodException;

    public Object createObject()
        throws java.lang.InstantiationException, java.lang.IllegalAccessException
    {
        return new IxDataStreamMethodIXServicePortIFDeleteMapDomain();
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
        IxDataStreamMethodIXServicePortIFDeleteMapDomain o = (IxDataStreamMethodIXServicePortIFDeleteMapDomain)obj;
        // Must read in the order write uses: ci, domainName, unlockZ, then the exception text.
        o.ci = (ClientInfo)is.readObject();
        o.domainName = is.readString();
        o.unlockZ = (LockZ)is.readObject();
        o.ixdatastreamMethodException = is.readString();
        return;
    }

    public void write(IxDataStream.Output os, Object obj)
        throws java.io.IOException
    {
        IxDataStreamMethodIXServicePortIFDeleteMapDomain o = (IxDataStreamMethodIXServicePortIFDeleteMapDomain)obj;
        // Mirror of read; adding a field means inserting it at the same position on both sides.
        os.writeObject(o.ci);
        os.writeString(o.domainName);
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
            localTargetInterface.deleteMapDomain(ci, domainName, unlockZ);
        } catch(Throwable e) {
            ixdatastreamMethodException = e.toString();
        } finally {
            // Runs on both paths, leaving only the exception field set after execute.
            ci = null;
            domainName = null;
            unlockZ = null;
        }
        return;
    }

    public String toString()
    {
        // Shows the call name and its three arguments; the exception field is left out.
        StringBuilder buf = new StringBuilder();
        buf.append("[");
        buf.append("deleteMapDomain,");
        buf.append("ci=").append(ci);
        buf.append(",");
        buf.append("domainName=").append(domainName);
        buf.append(",");
        buf.append("unlockZ=").append(unlockZ);
        buf.append("]");
        return buf.toString();
    }

}
