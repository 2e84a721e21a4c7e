/*
 * Packages a checkinMapDomain call on IXServicePortIF, which takes one MapDomain and returns
 * nothing. The object therefore holds three arguments plus the text of any exception. read and
 * write stream the fields in a single shared order. execute runs the call, catches any Throwable
 * as text and clears the arguments afterwards.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.IxDataStream;

import java.io.IOException;

public class IxDataStreamMethodIXServicePortIFCheckinMapDomain implements IxDataStream.Serialize, IxDataStream.Method {
    public ClientInfo ci;
    public MapDomain mapDomain;
    public LockZ unlockZ;

    /**
     * Null when the call completed without throwing; otherwise it holds the exception's class name
     * and message as produced by toString.
     */
    public String ixdatastreamMethodException;

    public IxDataStreamMethodIXServicePortIFCheckinMapDomain() {
    }

    public Object createObject() throws InstantiationException, IllegalAccessException {
        return new IxDataStreamMethodIXServicePortIFCheckinMapDomain();
    }

    public Object createArray(int size) throws InstantiationException, IllegalAccessException {
        return null;
    }

    /**
     * Must read ci, mapDomain, unlockZ and then the exception string, the same order in which
     * write emits them.
     */
    public void read(IxDataStream.Input is, Object obj) throws IOException {
        IxDataStreamMethodIXServicePortIFCheckinMapDomain o = (IxDataStreamMethodIXServicePortIFCheckinMapDomain)obj;
        o.ci = (ClientInfo)is.readObject();
        o.mapDomain = (MapDomain)is.readObject();
        o.unlockZ = (LockZ)is.readObject();
        o.ixdatastreamMethodException = is.readString();
    }

    public void write(IxDataStream.Output os, Object obj) throws IOException {
        IxDataStreamMethodIXServicePortIFCheckinMapDomain o = (IxDataStreamMethodIXServicePortIFCheckinMapDomain)obj;
        os.writeObject(o.ci);
        os.writeObject(o.mapDomain);
        os.writeObject(o.unlockZ);
        os.writeString(o.ixdatastreamMethodException);
    }

    public String getInterfaceName() {
        return "IXServicePortIF";
    }

    /**
     * The finally block clears the three arguments after success or failure. Writing the object
     * back then sends nulls in those slots and only the exception text, if there is one.
     */
    public void execute(Object targetInterface) {
        try {
            IXServicePortIF localTargetInterface = (IXServicePortIF)targetInterface;
            localTargetInterface.checkinMapDomain(
                ci, mapDomain, unlockZ
            );
        }
        catch (Throwable e) {
            ixdatastreamMethodException = e.toString();
        }
        finally {
            ci = null;
            mapDomain = null;
            unlockZ = null;
        }
    }

    /**
     * There are no array fields, so nothing is truncated.
     */
    public String toString() {
        StringBuilder buf = new StringBuilder();
        buf.append("[");
        buf.append("checkinMapDomain");
        buf.append(",");
        buf.append("ci=").append(ci);
        buf.append(",");
        buf.append("mapDomain=").append(mapDomain);
        buf.append(",");
        buf.append("unlockZ=").append(unlockZ);
        buf.append("]");
        return buf.toString();
    }
}
