/*
 * Packages one createNote2 call on IXServicePortIF so it can travel over IxDataStream. write and
 * read move the arguments, the returned Note and an error text as one ordered field sequence, and
 * execute runs the call on a target. After execute the object holds only the outcome, because the
 * reference arguments are cleared. Serializing it again therefore carries back a reply rather than
 * the request.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.IxDataStream;

import java.io.IOException;

public class IxDataStreamMethodIXServicePortIFCreateNote2 implements IxDataStream.Serialize, IxDataStream.Method {

    public Object createObject() throws InstantiationException, IllegalAccessException {
        return new IxDataStreamMethodIXServicePortIFCreateNote2();
    }

    public Object createArray(int n) throws InstantiationException, IllegalAccessException {
        return null;
    }

    /**
     * Reads fields in the same order write emits them, so changing one method without the other
     * shifts every later field.
     */
    public void read(IxDataStream.Input is, Object obj) throws IOException {
        IxDataStreamMethodIXServicePortIFCreateNote2 o = (IxDataStreamMethodIXServicePortIFCreateNote2) obj;
        o.ci = (ClientInfo) is.readObject();
        o.objId = is.readString();
        o.noteType = is.readInt();
        o.templId = is.readString();
        o.ixdatastreamMethodReturn = (Note) is.readObject();
        o.ixdatastreamMethodException = is.readString();
    }

    public void write(IxDataStream.Output os, Object obj) throws IOException {
        IxDataStreamMethodIXServicePortIFCreateNote2 o = (IxDataStreamMethodIXServicePortIFCreateNote2) obj;
        os.writeObject(o.ci);
        os.writeString(o.objId);
        os.writeInt(o.noteType);
        os.writeString(o.templId);
        os.writeObject(o.ixdatastreamMethodReturn);
        os.writeString(o.ixdatastreamMethodException);
    }

    public ClientInfo ci;
    public String objId;
    public int noteType;
    public String templId;
    public Note ixdatastreamMethodReturn;
    public String ixdatastreamMethodException;

    public String getInterfaceName() {
        return "IXServicePortIF";
    }

    /**
     * Any Throwable, including a failed cast of targetInterface, is kept only as its toString text
     * and is not rethrown. On success the exception field keeps its prior value. The finally block
     * clears the reference arguments on both paths, while the int noteType keeps its value.
     */
    public void execute(Object targetInterface) {
        try {
            IXServicePortIF localTargetInterface = (IXServicePortIF) targetInterface;
            ixdatastreamMethodReturn = localTargetInterface.createNote2(ci, objId, noteType, templId);
        } catch (Throwable e) {
            ixdatastreamMethodException = e.toString();
            return;
        } finally {
            ci = null;
            objId = null;
            templId = null;

        }
    }

    /**
     * Lists only the call name and its arguments, and once execute has run the cleared arguments
     * print as null.
     */
    public String toString() {
        StringBuilder buf = new StringBuilder();
        buf.append("[");
        buf.append("createNote2,");
        buf.append("ci=").append(ci);
        buf.append(",");
        buf.append("objId=").append(objId);
        buf.append(",");
        buf.append("noteType=").append(noteType);
        buf.append(",");
        buf.append("templId=").append(templId);
        buf.append("]");
        return buf.toString();
    }
}
