/*
 * Wraps one deleteMap call on IXServicePortIF so it can be sent through an IxDataStream. The
 * call's five arguments are ci, domainName, id, the key-name array and unlockZ. write and read
 * move these arguments and then the exception text in one shared order, and createObject gives
 * read an empty instance to fill. execute calls the target, records any failure as text, and
 * clears every argument afterwards. toString lists the key names up to a limit of five.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.IxDataStream;

public class IxDataStreamMethodIXServicePortIFDeleteMap
    implements IxDataStream.Serialize, IxDataStream.Method
{
    public ClientInfo ci;
    public String domainName;
    public String id;
    public String[] keyNames;
    public LockZ unlockZ;
    /**
     * Set by execute to the Throwable's toString when deleteMap fails; otherwise it keeps the
     * value read from the stream.
     */
    public String ixdatastreamMethodException;

    public Object createObject()
        throws java.lang.InstantiationException, java.lang.IllegalAccessException
    {
        return new IxDataStreamMethodIXServicePortIFDeleteMap();
    }

    public Object createArray(int size)
        throws java.lang.InstantiationException, java.lang.IllegalAccessException
    {
        return null;
    }

    public void read(IxDataStream.Input is, Object obj)
        throws java.io.IOException
    {
        IxDataStreamMethodIXServicePortIFDeleteMap o = (IxDataStreamMethodIXServicePortIFDeleteMap)obj;
        // Read order is ci, domainName, id, keyNames, unlockZ, exception text; write uses the same
        // sequence, and both must change together.
        o.ci = (ClientInfo)is.readObject();
        o.domainName = is.readString();
        o.id = is.readString();
        o.keyNames = is.readArrayString();
        o.unlockZ = (LockZ)is.readObject();
        o.ixdatastreamMethodException = is.readString();
        return;
    }

    public void write(IxDataStream.Output os, Object obj)
        throws java.io.IOException
    {
        IxDataStreamMethodIXServicePortIFDeleteMap o = (IxDataStreamMethodIXServicePortIFDeleteMap)obj;
        os.writeObject(o.ci);
        os.writeString(o.domainName);
        os.writeString(o.id);
        // keyNames goes out with the string-array primitive, which read mirrors with
        // readArrayString at the same position.
        os.writeArrayString(o.keyNames);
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
            localTargetInterface.deleteMap(ci, domainName, id, keyNames, unlockZ);
        } catch(Throwable e) {
            ixdatastreamMethodException = e.toString();
        } finally {
            // All five arguments are cleared in finally, whichever way the call ended.
            ci = null;
            domainName = null;
            id = null;
            keyNames = null;
            unlockZ = null;
        }
        return;
    }

    public String toString()
    {
        StringBuilder buf = new StringBuilder();
        buf.append("[");
        buf.append("deleteMap,");
        buf.append("ci=").append(ci);
        buf.append(",");
        buf.append("domainName=").append(domainName);
        buf.append(",");
        buf.append("id=").append(id);
        buf.append(",");
        buf.append("keyNames=");
        // A null keyNames prints "null"; otherwise the output gives the full length after "#" and
        // then the entries.
        if (keyNames != null) {
            buf.append("#").append(keyNames.length).append("[");
            for (int i = 0; i < keyNames.length; i++) {
                if (i != 0)
                    buf.append(",");
                // With eight key names k1..k8 the loop prints k1 to k5, then "..." at i == 5 and
                // stops: "#8[k1,k2,k3,k4,k5,...]".
                if (i == 5 && i < keyNames.length) {
                    buf.append("...");
                    break;
                }
                buf.append(keyNames[i]);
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
