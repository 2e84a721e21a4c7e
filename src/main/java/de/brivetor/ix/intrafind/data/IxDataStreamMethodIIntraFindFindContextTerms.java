/*
 * Wraps one findContextTerms call, carrying the request, the field name, the term array result and
 * any error text in one serializable object. read and write process these four in the same order,
 * using the array methods for the result. execute calls the target and stores either the result or
 * the error text.
 */
package de.brivetor.ix.intrafind.data;

import de.brivetor.ix.strm.IxDataStream;

import java.io.IOException;

public class IxDataStreamMethodIIntraFindFindContextTerms implements IxDataStream.Serialize, IxDataStream.Method {

    public IntraFindInfo findInfo;
    public String field;
    public IntraFindContextTerm[] ixdatastreamMethodReturn;
    public String ixdatastreamMethodException;

    public Object createObject() throws InstantiationException,
            IllegalAccessException {
        return new IxDataStreamMethodIIntraFindFindContextTerms();
    }

    public Object createArray(int size) throws InstantiationException,
            IllegalAccessException {
        // Returns null, as the find wrapper does.
        return null;
    }

    public void read(IxDataStream.Input is, Object obj) throws IOException {
        IxDataStreamMethodIIntraFindFindContextTerms o = (IxDataStreamMethodIIntraFindFindContextTerms) obj;
        o.findInfo = (IntraFindInfo) is.readObject();
        o.field = is.readString();
        o.ixdatastreamMethodReturn = (IntraFindContextTerm[]) is.readArrayObject();
        o.ixdatastreamMethodException = is.readString();
    }

    public void write(IxDataStream.Output os, Object obj) throws IOException {
        IxDataStreamMethodIIntraFindFindContextTerms o = (IxDataStreamMethodIIntraFindFindContextTerms) obj;
        os.writeObject(o.findInfo);
        os.writeString(o.field);
        os.writeArrayObject(o.ixdatastreamMethodReturn);
        os.writeString(o.ixdatastreamMethodException);
    }

    public String getInterfaceName() {
        return "IIntraFind";
    }

    /**
     * Catches every Throwable and keeps only its toString text, leaving the result null. The
     * finally block clears both arguments on success and failure alike, so a later write or
     * toString shows them as null.
     */
    public void execute(Object targetInterface) {
        try {
            IIntraFind localTargetInterface = (IIntraFind) targetInterface;
            ixdatastreamMethodReturn = localTargetInterface.findContextTerms(findInfo, field);
        } catch (Throwable e) { ixdatastreamMethodException = e.toString(); return;
        } finally { findInfo = null; field = null; }
    }

    public String toString() {
        StringBuilder buf = new StringBuilder();
        buf.append("[");
        buf.append("findContextTerms,");
        buf.append("findInfo="); buf.append(findInfo);
        buf.append(",");
        buf.append("field="); buf.append(field);
        buf.append("]");
        return buf.toString();
    }
}
