/*
 * Carries one checkinSord call of IXServicePortIF through an IxDataStream. read and write move the
 * client info, Sord, SordZ, unlock LockZ, int result and exception text in the same order, so
 * changing one method means changing the other. execute calls checkinSord on a target cast to
 * IXServicePortIF, stores the int it returns or the text of any Throwable, and then clears the
 * inputs.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.IxDataStream;

import java.io.IOException;

public class IxDataStreamMethodIXServicePortIFCheckinSord implements IxDataStream.Serialize,
        IxDataStream.Method {
    public ClientInfo ci;
    public Sord sord;
    public SordZ sordZ;
    public LockZ unlockZ;
    /**
     * A plain int sent with writeInt; if the call throws, it keeps the value read gave it, which
     * is zero on an object from createObject that was never read.
     */
    public int ixdatastreamMethodReturn;
    /**
     * Gets Throwable.toString() when the cast or the call fails.
     */
    public String ixdatastreamMethodException;

    public Object createObject() throws InstantiationException, IllegalAccessException {
        return new IxDataStreamMethodIXServicePortIFCheckinSord();
    }

    public Object createArray(int n) throws InstantiationException, IllegalAccessException {
        return null;
    }

    public void read(IxDataStream.Input in, Object o) throws IOException {
        IxDataStreamMethodIXServicePortIFCheckinSord objc = (IxDataStreamMethodIXServicePortIFCheckinSord) o;

        objc.ci = (ClientInfo) in.readObject();
        objc.sord = (Sord) in.readObject();
        objc.sordZ = (SordZ) in.readObject();
        objc.unlockZ = (LockZ) in.readObject();
        objc.ixdatastreamMethodReturn = in.readInt();
        objc.ixdatastreamMethodException = in.readString();
    }

    public void write(IxDataStream.Output out, Object o) throws IOException {
        IxDataStreamMethodIXServicePortIFCheckinSord objc = (IxDataStreamMethodIXServicePortIFCheckinSord) o;

        out.writeObject(objc.ci);
        out.writeObject(objc.sord);
        out.writeObject(objc.sordZ);
        out.writeObject(objc.unlockZ);
        out.writeInt(objc.ixdatastreamMethodReturn);
        out.writeString(objc.ixdatastreamMethodException);
    }

    public String getInterfaceName() {
        return "IXServicePortIF";
    }

    public void execute(Object targetInterface) {
        try {
            IXServicePortIF localTargetInterface = (IXServicePortIF) targetInterface;
            // The int is only stored when the call returns normally; a Throwable skips this
            // assignment.
            ixdatastreamMethodReturn = localTargetInterface.checkinSord(ci, sord, sordZ,
                    unlockZ);

        } catch (Throwable t) {
            ixdatastreamMethodException = t.toString();

        } finally {
            ci = null;
            sord = null;
            sordZ = null;
            unlockZ = null;
        }
    }

    /**
     * Prints all fields directly; there is no array here to shorten.
     */
    public String toString() {

        StringBuilder buf = new StringBuilder();
        buf.append("[");
        buf.append("checkinSord,");
        buf.append("ci=").append(ci);
        buf.append(",");
        buf.append("sord=").append(sord);
        buf.append(",");
        buf.append("sordZ=").append(sordZ);
        buf.append(",");
        buf.append("unlockZ=").append(unlockZ);
        buf.append("]");
        return buf.toString();
    };
}
