/*
 * Carries one checkinReplNames call of IXServicePortIF through an IxDataStream. read and write
 * move the client info, ReplSetName array, unlock LockZ and exception text in one fixed order that
 * both must share. execute calls checkinReplNames on a target cast to IXServicePortIF and keeps no
 * return value, only the text of a Throwable if one occurs, and then clears the inputs. toString
 * lists at most five names for logging.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.IxDataStream;

import java.io.IOException;

public class IxDataStreamMethodIXServicePortIFCheckinReplNames implements IxDataStream.Serialize,
        IxDataStream.Method {
    public ClientInfo ci;
    public ReplSetName replNames[];
    public LockZ unlockZ;
    /**
     * The only output field here; when execute succeeds it keeps whatever value read gave it.
     */
    public String ixdatastreamMethodException;

    public Object createObject() throws InstantiationException, IllegalAccessException {
        return new IxDataStreamMethodIXServicePortIFCheckinReplNames();
    }

    /**
     * Returns null whatever n is, so this type offers no array factory.
     */
    public Object createArray(int n) throws InstantiationException, IllegalAccessException {
        return null;
    }

    public void read(IxDataStream.Input in, Object o) throws IOException {
        IxDataStreamMethodIXServicePortIFCheckinReplNames objc = (IxDataStreamMethodIXServicePortIFCheckinReplNames) o;

        objc.ci = (ClientInfo) in.readObject();
        // The cast succeeds only when readArrayObject yields an array typed as ReplSetName[].
        objc.replNames = (ReplSetName[]) in.readArrayObject();
        objc.unlockZ = (LockZ) in.readObject();
        objc.ixdatastreamMethodException = in.readString();
    }

    public void write(IxDataStream.Output out, Object o) throws IOException {
        IxDataStreamMethodIXServicePortIFCheckinReplNames objc = (IxDataStreamMethodIXServicePortIFCheckinReplNames) o;

        out.writeObject(objc.ci);
        out.writeArrayObject(objc.replNames);
        out.writeObject(objc.unlockZ);
        out.writeString(objc.ixdatastreamMethodException);
    }

    public String getInterfaceName() {
        return "IXServicePortIF";
    }

    public void execute(Object targetInterface) {
        try {
            IXServicePortIF localTargetInterface = (IXServicePortIF) targetInterface;
            // Any value this call returns is dropped, since no field stores it.
            localTargetInterface.checkinReplNames(ci, replNames, unlockZ);

        } catch (Throwable t) {
            ixdatastreamMethodException = t.toString();

        } finally {
            ci = null;
            replNames = null;
            unlockZ = null;
        }
    }

    public String toString() {

        StringBuilder buf = new StringBuilder();
        buf.append("[");
        buf.append("checkinReplNames,");
        buf.append("ci=").append(ci);
        buf.append(",");
        buf.append("replNames=");
        if (replNames != null) {
            buf.append("#").append(replNames.length).append("[");
            for (int i_ = 0; i_ < replNames.length; i_++) {
                if (i_ != 0) buf.append(",");
                // Lists the first five names and then "...": 6 names print as
                // "#6[r0,r1,r2,r3,r4,...]".
                if (i_ == 5 && i_ < replNames.length) {
                    buf.append("...");
                    break;
                }
                buf.append(replNames[i_]);
            }
            buf.append("]");
        } else {
            buf.append("null");
        }
        buf.append(",");
        buf.append("unlockZ=").append(unlockZ);
        buf.append("]");
        return buf.toString();
    };
}
