/*
 * Carries one checkinStorage call of IXServicePortIF through an IxDataStream. read and write move
 * the client info, StoreInfo array, unlock LockZ, StoreInfo array result and exception text in one
 * fixed order. Both the input and the result are StoreInfo arrays and pass through readArrayObject
 * and writeArrayObject. execute calls checkinStorage on a target cast to IXServicePortIF, keeps
 * the returned array or the text of any Throwable, then clears the inputs. toString lists at most
 * five input entries and leaves out the result.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.IxDataStream;

import java.io.IOException;

public class IxDataStreamMethodIXServicePortIFCheckinStorage implements IxDataStream.Serialize,
        IxDataStream.Method {
    public ClientInfo ci;
    public StoreInfo storeInfos[];
    public LockZ unlockZ;
    /**
     * Holds the StoreInfo array returned by checkinStorage; if the call throws, it keeps what read
     * put there.
     */
    public StoreInfo ixdatastreamMethodReturn[];
    public String ixdatastreamMethodException;

    public Object createObject() throws InstantiationException, IllegalAccessException {
        return new IxDataStreamMethodIXServicePortIFCheckinStorage();
    }

    public Object createArray(int n) throws InstantiationException, IllegalAccessException {
        return null;
    }

    public void read(IxDataStream.Input in, Object o) throws IOException {
        IxDataStreamMethodIXServicePortIFCheckinStorage objc = (IxDataStreamMethodIXServicePortIFCheckinStorage) o;

        objc.ci = (ClientInfo) in.readObject();
        objc.storeInfos = (StoreInfo[]) in.readArrayObject();
        objc.unlockZ = (LockZ) in.readObject();
        // Read with the same call as the input array, so it too must arrive as a StoreInfo[] for
        // the cast to succeed.
        objc.ixdatastreamMethodReturn = (StoreInfo[]) in.readArrayObject();
        objc.ixdatastreamMethodException = in.readString();
    }

    public void write(IxDataStream.Output out, Object o) throws IOException {
        IxDataStreamMethodIXServicePortIFCheckinStorage objc = (IxDataStreamMethodIXServicePortIFCheckinStorage) o;

        out.writeObject(objc.ci);
        out.writeArrayObject(objc.storeInfos);
        out.writeObject(objc.unlockZ);
        out.writeArrayObject(objc.ixdatastreamMethodReturn);
        out.writeString(objc.ixdatastreamMethodException);
    }

    public String getInterfaceName() {
        return "IXServicePortIF";
    }

    public void execute(Object targetInterface) {
        try {
            IXServicePortIF localTargetInterface = (IXServicePortIF) targetInterface;
            // Assigned only when the call returns normally; a Throwable skips this line.
            ixdatastreamMethodReturn = localTargetInterface.checkinStorage(ci, storeInfos,
                    unlockZ);

        } catch (Throwable t) {
            ixdatastreamMethodException = t.toString();

        } finally {
            ci = null;
            storeInfos = null;
            unlockZ = null;
        }
    }

    public String toString() {

        StringBuilder buf = new StringBuilder();
        buf.append("[");
        buf.append("checkinStorage,");
        buf.append("ci=").append(ci);
        buf.append(",");
        buf.append("storeInfos=");
        if (storeInfos != null) {
            buf.append("#").append(storeInfos.length).append("[");
            for (int i_ = 0; i_ < storeInfos.length; i_++) {
                if (i_ != 0) buf.append(",");
                // Stops after five entries: 7 infos print as "#7[i0,i1,i2,i3,i4,...]".
                if (i_ == 5 && i_ < storeInfos.length) {
                    buf.append("...");
                    break;
                }
                buf.append(storeInfos[i_]);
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
