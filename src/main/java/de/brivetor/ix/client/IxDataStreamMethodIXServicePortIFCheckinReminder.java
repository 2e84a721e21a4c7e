/*
 * Carries one checkinReminder call of IXServicePortIF through an IxDataStream. read and write
 * handle the client info, reminder, receiver id array, expandGroups flag, unlock LockZ, int array
 * result and exception text in the same order, and that order must match on both ends. execute
 * calls checkinReminder on a target cast to IXServicePortIF, records the result or the text of any
 * Throwable, and clears the reference inputs afterwards. toString is a log form that shows at most
 * five receiver ids.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.IxDataStream;

import java.io.IOException;

public class IxDataStreamMethodIXServicePortIFCheckinReminder implements
        IxDataStream.Serialize, IxDataStream.Method {
    public ClientInfo ci;
    public Reminder remi;
    public String receiverIds[];
    /**
     * A primitive flag, so the finally in execute cannot null it and it keeps its read value after
     * the call.
     */
    public boolean expandGroups;
    public LockZ unlockZ;
    /**
     * Set from checkinReminder's return; on failure it keeps whatever read stored.
     */
    public int ixdatastreamMethodReturn[];
    /**
     * Gets Throwable.toString() when the call or the cast fails.
     */
    public String ixdatastreamMethodException;

    public Object createObject() throws InstantiationException, IllegalAccessException {
        return new IxDataStreamMethodIXServicePortIFCheckinReminder();
    }

    public Object createArray(int n) throws InstantiationException, IllegalAccessException {
        return null;
    }

    public void read(IxDataStream.Input in, Object o) throws IOException {
        IxDataStreamMethodIXServicePortIFCheckinReminder objc = (IxDataStreamMethodIXServicePortIFCheckinReminder) o;

        objc.ci = (ClientInfo) in.readObject();
        objc.remi = (Reminder) in.readObject();
        // Receiver ids come as a String array straight from readArrayString, so no cast is needed
        // here.
        objc.receiverIds = in.readArrayString();
        objc.expandGroups = in.readBoolean();
        objc.unlockZ = (LockZ) in.readObject();
        objc.ixdatastreamMethodReturn = in.readArrayInt();
        objc.ixdatastreamMethodException = in.readString();
    }

    public void write(IxDataStream.Output out, Object o) throws IOException {
        IxDataStreamMethodIXServicePortIFCheckinReminder objc = (IxDataStreamMethodIXServicePortIFCheckinReminder) o;

        out.writeObject(objc.ci);
        out.writeObject(objc.remi);
        out.writeArrayString(objc.receiverIds);
        // Written between the id array and unlockZ; read expects it at exactly that point.
        out.writeBoolean(objc.expandGroups);
        out.writeObject(objc.unlockZ);
        out.writeArrayInt(objc.ixdatastreamMethodReturn);
        out.writeString(objc.ixdatastreamMethodException);
    }

    public String getInterfaceName() {
        return "IXServicePortIF";
    }

    public void execute(Object targetInterface) {
        try {
            IXServicePortIF localTargetInterface = (IXServicePortIF) targetInterface;
            ixdatastreamMethodReturn = localTargetInterface.checkinReminder(ci, remi,
                    receiverIds, expandGroups, unlockZ);

        } catch (Throwable t) {
            ixdatastreamMethodException = t.toString();

        } finally {
            ci = null;
            remi = null;
            receiverIds = null;
            unlockZ = null;
        }
    }

    public String toString() {

        StringBuilder buf = new StringBuilder();
        buf.append("[");
        buf.append("checkinReminder,");
        buf.append("ci=").append(ci);
        buf.append(",");
        buf.append("remi=").append(remi);
        buf.append(",");
        buf.append("receiverIds=");
        if (receiverIds != null) {
            buf.append("#").append(receiverIds.length).append("[");
            for (int i_ = 0; i_ < receiverIds.length; i_++) {
                if (i_ != 0) buf.append(",");
                // Caps the listing at five ids: 8 ids print as "#8[a,b,c,d,e,...]".
                if (i_ == 5 && i_ < receiverIds.length) {
                    buf.append("...");
                    break;
                }
                buf.append(receiverIds[i_]);
            }
            buf.append("]");
        } else {
            buf.append("null");
        }
        buf.append(",");
        buf.append("expandGroups=").append(expandGroups);
        buf.append(",");
        buf.append("unlockZ=").append(unlockZ);
        buf.append("]");
        return buf.toString();
    };
}
