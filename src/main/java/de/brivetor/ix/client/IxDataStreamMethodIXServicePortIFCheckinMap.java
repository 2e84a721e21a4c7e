/*
 * Packages a checkinMap call on IXServicePortIF with six arguments, among them two strings, an int
 * and a KeyValue array. The call returns nothing, so only an exception text is carried back. read
 * and write stream these fields in one order that both must keep, with the int handled as a
 * primitive. execute performs the call, records any Throwable as text and then clears the
 * object-typed arguments.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.IxDataStream;

import java.io.IOException;

public class IxDataStreamMethodIXServicePortIFCheckinMap implements IxDataStream.Serialize, IxDataStream.Method {
    public ClientInfo ci;
    public String domainName;
    public String id;
    /**
     * A primitive field, so it is streamed with readInt and writeInt, is 0 on a new instance and
     * is not cleared by execute.
     */
    public int objId;
    public KeyValue data[];
    public LockZ unlockZ;

    public String ixdatastreamMethodException;

    public IxDataStreamMethodIXServicePortIFCheckinMap() {
    }

    public Object createObject() throws InstantiationException, IllegalAccessException {
        return new IxDataStreamMethodIXServicePortIFCheckinMap();
    }

    public Object createArray(int size) throws InstantiationException, IllegalAccessException {
        return null;
    }

    /**
     * The strings, the int and the KeyValue array each use their own stream call. The sequence ci,
     * domainName, id, objId, data, unlockZ, exception must match write exactly.
     */
    public void read(IxDataStream.Input is, Object obj) throws IOException {
        IxDataStreamMethodIXServicePortIFCheckinMap o = (IxDataStreamMethodIXServicePortIFCheckinMap)obj;
        o.ci = (ClientInfo)is.readObject();
        o.domainName = is.readString();
        o.id = is.readString();
        o.objId = is.readInt();
        o.data = (KeyValue[])(KeyValue[])is.readArrayObject();
        o.unlockZ = (LockZ)is.readObject();
        o.ixdatastreamMethodException = is.readString();
    }

    public void write(IxDataStream.Output os, Object obj) throws IOException {
        IxDataStreamMethodIXServicePortIFCheckinMap o = (IxDataStreamMethodIXServicePortIFCheckinMap)obj;
        os.writeObject(o.ci);
        os.writeString(o.domainName);
        os.writeString(o.id);
        os.writeInt(o.objId);
        os.writeArrayObject(o.data);
        os.writeObject(o.unlockZ);
        os.writeString(o.ixdatastreamMethodException);
    }

    public String getInterfaceName() {
        return "IXServicePortIF";
    }

    /**
     * A thrown Throwable, including one from the target cast, is kept as its toString text rather
     * than propagating.
     */
    public void execute(Object targetInterface) {
        try {
            IXServicePortIF localTargetInterface = (IXServicePortIF)targetInterface;
            localTargetInterface.checkinMap(
                ci, domainName, id, objId, data, unlockZ
            );
        }
        catch (Throwable e) {
            ixdatastreamMethodException = e.toString();
        }
        finally {
            ci = null;
            domainName = null;
            id = null;
            data = null;
            unlockZ = null;
        }
    }

    /**
     * The scalar fields print directly. data prints its length and at most five pairs, so a
     * twelve-entry array shows as #12[p0,p1,p2,p3,p4,...].
     */
    public String toString() {
        StringBuilder buf = new StringBuilder();
        buf.append("[");
        buf.append("checkinMap");
        buf.append(",");
        buf.append("ci=").append(ci);
        buf.append(",");
        buf.append("domainName=").append(domainName);
        buf.append(",");
        buf.append("id=").append(id);
        buf.append(",");
        buf.append("objId=").append(objId);
        buf.append(",");
        buf.append("data=");
        if (data != null) {
            buf.append("#").append(data.length).append("[");
            for (int i = 0; i < data.length; i++) {
                if (i != 0) {
                    buf.append(",");
                }
                if (i == 5 && i < data.length) {
                    buf.append("...");
                    break;
                }
                buf.append(data[i]);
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
