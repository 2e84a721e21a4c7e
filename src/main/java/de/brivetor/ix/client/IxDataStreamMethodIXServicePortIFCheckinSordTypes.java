/*
 * Carries one checkinSordTypes call of IXServicePortIF through an IxDataStream. read and write
 * move the client info, SordType array, unlock LockZ and exception text in one order that both
 * sides must keep. execute calls checkinSordTypes on a target cast to IXServicePortIF and keeps no
 * return value, only the text of a Throwable if one occurs, then clears the inputs. toString lists
 * at most five types.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.IxDataStream;

import java.io.IOException;

public class IxDataStreamMethodIXServicePortIFCheckinSordTypes implements IxDataStream.Serialize,
        IxDataStream.Method {
    public ClientInfo ci;
    public SordType sordTypes[];
    public LockZ unlockZ;
    /**
     * The only output field; a successful execute leaves it as read set it.
     */
    public String ixdatastreamMethodException;

    public Object createObject() throws InstantiationException, IllegalAccessException {
        return new IxDataStreamMethodIXServicePortIFCheckinSordTypes();
    }

    public Object createArray(int n) throws InstantiationException, IllegalAccessException {
        return null;
    }

    public void read(IxDataStream.Input in, Object o) throws IOException {
        IxDataStreamMethodIXServicePortIFCheckinSordTypes objc = (IxDataStreamMethodIXServicePortIFCheckinSordTypes) o;

        objc.ci = (ClientInfo) in.readObject();
        // The cast succeeds only when readArrayObject yields an array typed as SordType[].
        objc.sordTypes = (SordType[]) in.readArrayObject();
        objc.unlockZ = (LockZ) in.readObject();
        objc.ixdatastreamMethodException = in.readString();
    }

    public void write(IxDataStream.Output out, Object o) throws IOException {
        IxDataStreamMethodIXServicePortIFCheckinSordTypes objc = (IxDataStreamMethodIXServicePortIFCheckinSordTypes) o;

        out.writeObject(objc.ci);
        out.writeArrayObject(objc.sordTypes);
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
            localTargetInterface.checkinSordTypes(ci, sordTypes, unlockZ);

        } catch (Throwable t) {
            ixdatastreamMethodException = t.toString();

        } finally {
            ci = null;
            sordTypes = null;
            unlockZ = null;
        }
    }

    public String toString() {

        StringBuilder buf = new StringBuilder();
        buf.append("[");
        buf.append("checkinSordTypes,");
        buf.append("ci=").append(ci);
        buf.append(",");
        buf.append("sordTypes=");
        if (sordTypes != null) {
            buf.append("#").append(sordTypes.length).append("[");
            for (int i_ = 0; i_ < sordTypes.length; i_++) {
                if (i_ != 0) buf.append(",");
                // Lists the first five types and then "...": 6 types print as
                // "#6[t0,t1,t2,t3,t4,...]".
                if (i_ == 5 && i_ < sordTypes.length) {
                    buf.append("...");
                    break;
                }
                buf.append(sordTypes[i_]);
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
