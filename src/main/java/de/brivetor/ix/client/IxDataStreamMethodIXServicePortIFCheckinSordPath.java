/*
 * Carries one checkinSordPath call of IXServicePortIF through an IxDataStream. read and write move
 * the client info, parent id, Sord array, SordZ, int array result and exception text in one fixed
 * order. Unlike the other check-in calls shown here, there is no unlock LockZ field. execute calls
 * checkinSordPath on a target cast to IXServicePortIF, keeps its int array or the text of any
 * Throwable, then clears the inputs. toString lists at most five sords.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.IxDataStream;

import java.io.IOException;

public class IxDataStreamMethodIXServicePortIFCheckinSordPath implements IxDataStream.Serialize,
        IxDataStream.Method {
    public ClientInfo ci;
    public String parentId;
    public Sord sords[];
    public SordZ sordZ;
    /**
     * Holds the int array returned by checkinSordPath; a failed call leaves what read set.
     */
    public int ixdatastreamMethodReturn[];
    public String ixdatastreamMethodException;

    public Object createObject() throws InstantiationException, IllegalAccessException {
        return new IxDataStreamMethodIXServicePortIFCheckinSordPath();
    }

    public Object createArray(int n) throws InstantiationException, IllegalAccessException {
        return null;
    }

    public void read(IxDataStream.Input in, Object o) throws IOException {
        IxDataStreamMethodIXServicePortIFCheckinSordPath objc = (IxDataStreamMethodIXServicePortIFCheckinSordPath) o;

        objc.ci = (ClientInfo) in.readObject();
        objc.parentId = in.readString();
        // The cast succeeds only when readArrayObject yields an array typed as Sord[].
        objc.sords = (Sord[]) in.readArrayObject();
        objc.sordZ = (SordZ) in.readObject();
        objc.ixdatastreamMethodReturn = in.readArrayInt();
        objc.ixdatastreamMethodException = in.readString();
    }

    public void write(IxDataStream.Output out, Object o) throws IOException {
        IxDataStreamMethodIXServicePortIFCheckinSordPath objc = (IxDataStreamMethodIXServicePortIFCheckinSordPath) o;

        out.writeObject(objc.ci);
        out.writeString(objc.parentId);
        out.writeArrayObject(objc.sords);
        out.writeObject(objc.sordZ);
        out.writeArrayInt(objc.ixdatastreamMethodReturn);
        out.writeString(objc.ixdatastreamMethodException);
    }

    public String getInterfaceName() {
        return "IXServicePortIF";
    }

    public void execute(Object targetInterface) {
        try {
            IXServicePortIF localTargetInterface = (IXServicePortIF) targetInterface;
            // The result is only assigned when the call returns; a Throwable, including one from
            // the cast, skips it.
            ixdatastreamMethodReturn = localTargetInterface.checkinSordPath(ci, parentId, sords,
                    sordZ);

        } catch (Throwable t) {
            ixdatastreamMethodException = t.toString();

        } finally {
            ci = null;
            parentId = null;
            sords = null;
            sordZ = null;
        }
    }

    public String toString() {

        StringBuilder buf = new StringBuilder();
        buf.append("[");
        buf.append("checkinSordPath,");
        buf.append("ci=").append(ci);
        buf.append(",");
        buf.append("parentId=").append(parentId);
        buf.append(",");
        buf.append("sords=");
        if (sords != null) {
            buf.append("#").append(sords.length).append("[");
            for (int i_ = 0; i_ < sords.length; i_++) {
                if (i_ != 0) buf.append(",");
                // Stops after five entries: 9 sords print as "#9[s0,s1,s2,s3,s4,...]".
                if (i_ == 5 && i_ < sords.length) {
                    buf.append("...");
                    break;
                }
                buf.append(sords[i_]);
            }
            buf.append("]");
        } else {
            buf.append("null");
        }
        buf.append(",");
        buf.append("sordZ=").append(sordZ);
        buf.append("]");
        return buf.toString();
    };
}
