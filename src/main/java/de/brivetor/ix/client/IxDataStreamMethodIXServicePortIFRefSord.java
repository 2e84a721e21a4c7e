/*
 * Sends a refSord call on IXServicePortIF with client info, an old and a new parent id, an object
 * id and an int manSortIdx. The call has no return value, so the outcome is only an exception
 * string. write and read handle the six fields in one order, with manSortIdx as an int between
 * objId and the exception text. execute clears the four reference arguments after the call, and it
 * keeps manSortIdx, since an int cannot be null.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.IxDataStream;

import java.io.IOException;

public class IxDataStreamMethodIXServicePortIFRefSord implements IxDataStream.Serialize, IxDataStream.Method {
    public ClientInfo ci;
    public String oldParentId;
    public String newParentId;
    public String objId;
    /**
     * Primitive int, written with writeInt, so on a fresh object it starts at 0 rather than null.
     */
    public int manSortIdx;
    public String ixdatastreamMethodException;

    public Object createObject() throws InstantiationException, IllegalAccessException {
        return new IxDataStreamMethodIXServicePortIFRefSord();
    }

    public Object createArray(int size) throws InstantiationException, IllegalAccessException {
        return null;
    }

    public void read(IxDataStream.Input is, Object obj) throws IOException {
        IxDataStreamMethodIXServicePortIFRefSord o = (IxDataStreamMethodIXServicePortIFRefSord) obj;
        o.ci = (ClientInfo) is.readObject();
        o.oldParentId = is.readString();
        // The two parent ids share the type String, so their order here and in write decides which
        // one is old and which is new.
        o.newParentId = is.readString();
        o.objId = is.readString();
        o.manSortIdx = is.readInt();
        o.ixdatastreamMethodException = is.readString();
    }

    public void write(IxDataStream.Output os, Object obj) throws IOException {
        IxDataStreamMethodIXServicePortIFRefSord o = (IxDataStreamMethodIXServicePortIFRefSord) obj;
        os.writeObject(o.ci);
        os.writeString(o.oldParentId);
        os.writeString(o.newParentId);
        os.writeString(o.objId);
        os.writeInt(o.manSortIdx);
        os.writeString(o.ixdatastreamMethodException);
    }

    public String getInterfaceName() {
        return "IXServicePortIF";
    }

    public void execute(Object targetInterface) {
        try {
            IXServicePortIF localTargetInterface = (IXServicePortIF) targetInterface;
            // The argument order must match the target's parameters: old parent, new parent,
            // object id, then the sort index.
            localTargetInterface.refSord(ci, oldParentId, newParentId, objId, manSortIdx);
        } catch (Throwable e) {
            ixdatastreamMethodException = e.toString();
        } finally {
            ci = null;
            oldParentId = null;
            newParentId = null;
            // manSortIdx is not cleared, so after execute toString still prints its value and the
            // nulled ids.
            objId = null;
        }
    }

    @Override
    public String toString() {
        StringBuilder buf = new StringBuilder();
        buf.append("[");
        buf.append("refSord,");
        buf.append("ci=").append(ci);
        buf.append(",");
        buf.append("oldParentId=").append(oldParentId);
        buf.append(",");
        buf.append("newParentId=").append(newParentId);
        buf.append(",");
        buf.append("objId=").append(objId);
        buf.append(",");
        buf.append("manSortIdx=").append(manSortIdx);
        buf.append("]");
        return buf.toString();
    }
}
