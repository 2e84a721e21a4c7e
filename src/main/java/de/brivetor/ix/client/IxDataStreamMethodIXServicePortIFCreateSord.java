/*
 * Carries a createSord call on IXServicePortIF across IxDataStream. ClientInfo, parentId, maskId
 * and an EditInfoZ are sent, and an EditInfo result or an error string comes back in the same
 * object. write and read share a fixed six-field order, and execute invokes the target and stores
 * the outcome. All four arguments are references, so after execute only the result and error
 * fields keep data.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.IxDataStream;

import java.io.IOException;

public class IxDataStreamMethodIXServicePortIFCreateSord implements IxDataStream.Serialize, IxDataStream.Method {

    public Object createObject() throws InstantiationException, IllegalAccessException {
        return new IxDataStreamMethodIXServicePortIFCreateSord();
    }

    public Object createArray(int n) throws InstantiationException, IllegalAccessException {
        return null;
    }

    /**
     * Mirrors write field for field. The two object fields, editInfoZ and the EditInfo result,
     * come back through readObject and a cast, which throws ClassCastException if the stream holds
     * another type in that position.
     */
    public void read(IxDataStream.Input is, Object obj) throws IOException {
        IxDataStreamMethodIXServicePortIFCreateSord o = (IxDataStreamMethodIXServicePortIFCreateSord) obj;
        o.ci = (ClientInfo) is.readObject();
        o.parentId = is.readString();
        o.maskId = is.readString();
        o.editInfoZ = (EditInfoZ) is.readObject();
        o.ixdatastreamMethodReturn = (EditInfo) is.readObject();
        o.ixdatastreamMethodException = is.readString();
    }

    public void write(IxDataStream.Output os, Object obj) throws IOException {
        IxDataStreamMethodIXServicePortIFCreateSord o = (IxDataStreamMethodIXServicePortIFCreateSord) obj;
        os.writeObject(o.ci);
        os.writeString(o.parentId);
        os.writeString(o.maskId);
        os.writeObject(o.editInfoZ);
        os.writeObject(o.ixdatastreamMethodReturn);
        os.writeString(o.ixdatastreamMethodException);
    }

    public ClientInfo ci;
    public String parentId;
    public String maskId;
    public EditInfoZ editInfoZ;
    public EditInfo ixdatastreamMethodReturn;
    public String ixdatastreamMethodException;

    public String getInterfaceName() {
        return "IXServicePortIF";
    }

    /**
     * Any Throwable becomes its toString text in ixdatastreamMethodException and is swallowed. The
     * finally block nulls all four arguments on success and failure alike.
     */
    public void execute(Object targetInterface) {
        try {
            IXServicePortIF localTargetInterface = (IXServicePortIF) targetInterface;
            ixdatastreamMethodReturn = localTargetInterface.createSord(ci, parentId, maskId, editInfoZ);
        } catch (Throwable e) {
            ixdatastreamMethodException = e.toString();
            return;
        } finally {
            ci = null;
            parentId = null;
            maskId = null;
            editInfoZ = null;

        }
    }

    public String toString() {
        StringBuilder buf = new StringBuilder();
        buf.append("[");
        buf.append("createSord,");
        buf.append("ci=").append(ci);
        buf.append(",");
        buf.append("parentId=").append(parentId);
        buf.append(",");
        buf.append("maskId=").append(maskId);
        buf.append(",");
        buf.append("editInfoZ=").append(editInfoZ);
        buf.append("]");
        return buf.toString();
    }
}
