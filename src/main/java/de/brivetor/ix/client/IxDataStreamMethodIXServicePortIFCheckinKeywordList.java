/*
 * Packages a checkinKeywordList call on IXServicePortIF, which returns nothing, so only the three
 * arguments and the exception text are carried. read and write stream the fields in one shared
 * order. execute performs the call and records a failure as text. The arguments are cleared
 * afterwards.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.IxDataStream;

import java.io.IOException;

public class IxDataStreamMethodIXServicePortIFCheckinKeywordList implements IxDataStream.Serialize, IxDataStream.Method {
    public ClientInfo ci;
    public KeywordList kwList;
    public LockZ unlockZ;

    /**
     * This is the only outcome field, since the call has no result. A null value after execute
     * means the call completed without throwing, provided the field was null beforehand.
     */
    public String ixdatastreamMethodException;

    public IxDataStreamMethodIXServicePortIFCheckinKeywordList() {
    }

    public Object createObject() throws InstantiationException, IllegalAccessException {
        return new IxDataStreamMethodIXServicePortIFCheckinKeywordList();
    }

    public Object createArray(int size) throws InstantiationException, IllegalAccessException {
        return null;
    }

    /**
     * Reads four values in the same order write uses; there is no result slot between unlockZ and
     * the exception.
     */
    public void read(IxDataStream.Input is, Object obj) throws IOException {
        IxDataStreamMethodIXServicePortIFCheckinKeywordList o = (IxDataStreamMethodIXServicePortIFCheckinKeywordList)obj;
        o.ci = (ClientInfo)is.readObject();
        o.kwList = (KeywordList)is.readObject();
        o.unlockZ = (LockZ)is.readObject();
        o.ixdatastreamMethodException = is.readString();
    }

    public void write(IxDataStream.Output os, Object obj) throws IOException {
        IxDataStreamMethodIXServicePortIFCheckinKeywordList o = (IxDataStreamMethodIXServicePortIFCheckinKeywordList)obj;
        os.writeObject(o.ci);
        os.writeObject(o.kwList);
        os.writeObject(o.unlockZ);
        os.writeString(o.ixdatastreamMethodException);
    }

    public String getInterfaceName() {
        return "IXServicePortIF";
    }

    /**
     * No result is stored because the call returns none. Failures, including a wrong target type,
     * end up in ixdatastreamMethodException, and the finally block drops the argument references
     * in every case.
     */
    public void execute(Object targetInterface) {
        try {
            IXServicePortIF localTargetInterface = (IXServicePortIF)targetInterface;
            localTargetInterface.checkinKeywordList(
                ci, kwList, unlockZ
            );
        }
        catch (Throwable e) {
            ixdatastreamMethodException = e.toString();
        }
        finally {
            ci = null;
            kwList = null;
            unlockZ = null;
        }
    }

    /**
     * Every field here is a single object, so each prints through its own toString with no
     * truncation.
     */
    public String toString() {
        StringBuilder buf = new StringBuilder();
        buf.append("[");
        buf.append("checkinKeywordList");
        buf.append(",");
        buf.append("ci=").append(ci);
        buf.append(",");
        buf.append("kwList=").append(kwList);
        buf.append(",");
        buf.append("unlockZ=").append(unlockZ);
        buf.append("]");
        return buf.toString();
    }
}
