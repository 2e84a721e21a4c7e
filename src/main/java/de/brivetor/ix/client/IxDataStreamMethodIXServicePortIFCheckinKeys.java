/*
 * Wraps one checkinKeys call on IXServicePortIF, holding its three arguments, the int array it
 * returns and the text of any exception. This lets the call be streamed through IxDataStream, run
 * by execute and streamed back. read and write share one field order. execute clears the argument
 * fields once the call ends, leaving only the outcome to be written.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.IxDataStream;

import java.io.IOException;

public class IxDataStreamMethodIXServicePortIFCheckinKeys implements IxDataStream.Serialize, IxDataStream.Method {
    public ClientInfo ci;
    public KeyInfo keyInfos[];
    public LockZ unlockZ;

    /**
     * The result is a primitive int array, so it is streamed with readArrayInt and writeArrayInt
     * rather than the object-array calls. It keeps its previous value if the call throws.
     */
    public int ixdatastreamMethodReturn[];
    public String ixdatastreamMethodException;

    public IxDataStreamMethodIXServicePortIFCheckinKeys() {
    }

    public Object createObject() throws InstantiationException, IllegalAccessException {
        return new IxDataStreamMethodIXServicePortIFCheckinKeys();
    }

    public Object createArray(int size) throws InstantiationException, IllegalAccessException {
        return null;
    }

    /**
     * The order ci, keyInfos, unlockZ, result, exception must match write field for field, because
     * each read simply takes the next value from the stream.
     */
    public void read(IxDataStream.Input is, Object obj) throws IOException {
        IxDataStreamMethodIXServicePortIFCheckinKeys o = (IxDataStreamMethodIXServicePortIFCheckinKeys)obj;
        o.ci = (ClientInfo)is.readObject();
        o.keyInfos = (KeyInfo[])(KeyInfo[])is.readArrayObject();
        o.unlockZ = (LockZ)is.readObject();
        o.ixdatastreamMethodReturn = is.readArrayInt();
        o.ixdatastreamMethodException = is.readString();
    }

    public void write(IxDataStream.Output os, Object obj) throws IOException {
        IxDataStreamMethodIXServicePortIFCheckinKeys o = (IxDataStreamMethodIXServicePortIFCheckinKeys)obj;
        os.writeObject(o.ci);
        os.writeArrayObject(o.keyInfos);
        os.writeObject(o.unlockZ);
        os.writeArrayInt(o.ixdatastreamMethodReturn);
        os.writeString(o.ixdatastreamMethodException);
    }

    public String getInterfaceName() {
        return "IXServicePortIF";
    }

    /**
     * Any Throwable, including a failed cast of the target, is turned into its toString text
     * instead of propagating. The finally block then clears the arguments whether or not the call
     * succeeded.
     */
    public void execute(Object targetInterface) {
        try {
            IXServicePortIF localTargetInterface = (IXServicePortIF)targetInterface;
            ixdatastreamMethodReturn = localTargetInterface.checkinKeys(
                ci, keyInfos, unlockZ
            );
        }
        catch (Throwable e) {
            ixdatastreamMethodException = e.toString();
        }
        finally {
            ci = null;
            keyInfos = null;
            unlockZ = null;
        }
    }

    /**
     * keyInfos is shown as its length and at most five entries. For example, eight keys give
     * #8[k0,k1,k2,k3,k4,...], and a null array prints as null.
     */
    public String toString() {
        StringBuilder buf = new StringBuilder();
        buf.append("[");
        buf.append("checkinKeys");
        buf.append(",");
        buf.append("ci=").append(ci);
        buf.append(",");
        buf.append("keyInfos=");
        if (keyInfos != null) {
            buf.append("#").append(keyInfos.length).append("[");
            for (int i = 0; i < keyInfos.length; i++) {
                if (i != 0) {
                    buf.append(",");
                }
                if (i == 5 && i < keyInfos.length) {
                    buf.append("...");
                    break;
                }
                buf.append(keyInfos[i]);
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
