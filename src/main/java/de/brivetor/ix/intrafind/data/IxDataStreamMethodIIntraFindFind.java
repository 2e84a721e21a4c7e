/*
 * Wraps one find call for the stream layer, carrying the request, its result and any error text in
 * one serializable object. read and write handle these three fields in the same order, and that
 * order must stay matched. execute runs find on the target and fills in either the result or the
 * error text.
 */
package de.brivetor.ix.intrafind.data;

import de.brivetor.ix.strm.IxDataStream;

import java.io.IOException;

public class IxDataStreamMethodIIntraFindFind implements IxDataStream.Serialize, IxDataStream.Method {

    public IntraFindInfo findInfo;
    public IntraFindResult ixdatastreamMethodReturn;
    public String ixdatastreamMethodException;

    public Object createObject() throws InstantiationException,
            IllegalAccessException {
        return new IxDataStreamMethodIIntraFindFind();
    }

    public Object createArray(int size) throws InstantiationException,
            IllegalAccessException {
        // Returns null, so no array of these objects is created here.
        return null;
    }

    public void read(IxDataStream.Input is, Object obj) throws IOException {
        IxDataStreamMethodIIntraFindFind o = (IxDataStreamMethodIIntraFindFind) obj;
        o.findInfo = (IntraFindInfo) is.readObject();
        o.ixdatastreamMethodReturn = (IntraFindResult) is.readObject();
        o.ixdatastreamMethodException = is.readString();
    }

    public void write(IxDataStream.Output os, Object obj) throws IOException {
        IxDataStreamMethodIIntraFindFind o = (IxDataStreamMethodIIntraFindFind) obj;
        os.writeObject(o.findInfo);
        os.writeObject(o.ixdatastreamMethodReturn);
        os.writeString(o.ixdatastreamMethodException);
    }

    public String getInterfaceName() {
        return "IIntraFind";
    }

    /**
     * Any Throwable, including a failed cast of the target, is kept only as its toString text and
     * leaves the result null. The finally block always clears findInfo, so a later write sends a
     * null request and toString shows findInfo=null.
     */
    public void execute(Object targetInterface) {
        try {
            IIntraFind localTargetInterface = (IIntraFind) targetInterface;
            ixdatastreamMethodReturn = localTargetInterface.find(findInfo);
        } catch (Throwable e) { ixdatastreamMethodException = e.toString(); return;
        } finally { findInfo = null; }
    }

    public String toString() {
        StringBuilder buf = new StringBuilder();
        buf.append("[");
        buf.append("find,");
        buf.append("findInfo="); buf.append(findInfo);
        buf.append("]");
        return buf.toString();
    }
}
