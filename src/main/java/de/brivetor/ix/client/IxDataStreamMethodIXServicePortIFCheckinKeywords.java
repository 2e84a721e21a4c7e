/*
 * Packages a checkinKeywords call on IXServicePortIF, passing an array of Keyword along with two
 * other arguments. The call returns nothing, so only an exception text comes back. read and write
 * stream the fields in one fixed order. execute makes the call, turns any Throwable into text and
 * clears the arguments, so a later write carries just the outcome.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.IxDataStream;

import java.io.IOException;

public class IxDataStreamMethodIXServicePortIFCheckinKeywords implements IxDataStream.Serialize, IxDataStream.Method {
    public ClientInfo ci;
    public Keyword kws[];
    public LockZ unlockZ;

    /**
     * Filled with Throwable.toString() when the call fails. It is the only field that reports the
     * call's outcome.
     */
    public String ixdatastreamMethodException;

    public IxDataStreamMethodIXServicePortIFCheckinKeywords() {
    }

    public Object createObject() throws InstantiationException, IllegalAccessException {
        return new IxDataStreamMethodIXServicePortIFCheckinKeywords();
    }

    public Object createArray(int size) throws InstantiationException, IllegalAccessException {
        return null;
    }

    /**
     * kws is read as an object array and cast to Keyword[]. The order of these reads must stay in
     * step with write.
     */
    public void read(IxDataStream.Input is, Object obj) throws IOException {
        IxDataStreamMethodIXServicePortIFCheckinKeywords o = (IxDataStreamMethodIXServicePortIFCheckinKeywords)obj;
        o.ci = (ClientInfo)is.readObject();
        o.kws = (Keyword[])(Keyword[])is.readArrayObject();
        o.unlockZ = (LockZ)is.readObject();
        o.ixdatastreamMethodException = is.readString();
    }

    public void write(IxDataStream.Output os, Object obj) throws IOException {
        IxDataStreamMethodIXServicePortIFCheckinKeywords o = (IxDataStreamMethodIXServicePortIFCheckinKeywords)obj;
        os.writeObject(o.ci);
        os.writeArrayObject(o.kws);
        os.writeObject(o.unlockZ);
        os.writeString(o.ixdatastreamMethodException);
    }

    public String getInterfaceName() {
        return "IXServicePortIF";
    }

    /**
     * Catching Throwable means that errors, and a ClassCastException from the target cast, are
     * reported as text instead of escaping execute.
     */
    public void execute(Object targetInterface) {
        try {
            IXServicePortIF localTargetInterface = (IXServicePortIF)targetInterface;
            localTargetInterface.checkinKeywords(
                ci, kws, unlockZ
            );
        }
        catch (Throwable e) {
            ixdatastreamMethodException = e.toString();
        }
        finally {
            ci = null;
            kws = null;
            unlockZ = null;
        }
    }

    /**
     * kws shows its length and no more than five entries. With three keywords the output reads
     * kws=#3[a,b,c], and with six it reads kws=#6[a,b,c,d,e,...].
     */
    public String toString() {
        StringBuilder buf = new StringBuilder();
        buf.append("[");
        buf.append("checkinKeywords");
        buf.append(",");
        buf.append("ci=").append(ci);
        buf.append(",");
        buf.append("kws=");
        if (kws != null) {
            buf.append("#").append(kws.length).append("[");
            for (int i = 0; i < kws.length; i++) {
                if (i != 0) {
                    buf.append(",");
                }
                if (i == 5 && i < kws.length) {
                    buf.append("...");
                    break;
                }
                buf.append(kws[i]);
            }
            buf.append("]");
        }
        else {
            buf.append("null");
        }
        buf.append(",");
        buf.append("unlockZ=").append(unlockZ);
        buf.append("]");
        return buf.toString();
    }
}
