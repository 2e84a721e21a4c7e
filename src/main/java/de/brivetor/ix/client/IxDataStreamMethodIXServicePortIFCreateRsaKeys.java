/*
 * Transports a createRsaKeys call on IXServicePortIF across IxDataStream; its only argument is a
 * ClientInfo and its result is a String array. write and read use one shared order: ci, then the
 * result array, then the error text. execute fills in either the result or the error and then
 * drops ci.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.IxDataStream;

import java.io.IOException;

public class IxDataStreamMethodIXServicePortIFCreateRsaKeys implements IxDataStream.Serialize, IxDataStream.Method {

    public Object createObject() throws InstantiationException, IllegalAccessException {
        return new IxDataStreamMethodIXServicePortIFCreateRsaKeys();
    }

    public Object createArray(int n) throws InstantiationException, IllegalAccessException {
        return null;
    }

    /**
     * The array goes through readArrayString, matching writeArrayString in write, so switching
     * either side to the single-string form would break the pairing.
     */
    public void read(IxDataStream.Input is, Object obj) throws IOException {
        IxDataStreamMethodIXServicePortIFCreateRsaKeys o = (IxDataStreamMethodIXServicePortIFCreateRsaKeys) obj;
        o.ci = (ClientInfo) is.readObject();
        o.ixdatastreamMethodReturn = is.readArrayString();
        o.ixdatastreamMethodException = is.readString();
    }

    public void write(IxDataStream.Output os, Object obj) throws IOException {
        IxDataStreamMethodIXServicePortIFCreateRsaKeys o = (IxDataStreamMethodIXServicePortIFCreateRsaKeys) obj;
        os.writeObject(o.ci);
        os.writeArrayString(o.ixdatastreamMethodReturn);
        os.writeString(o.ixdatastreamMethodException);
    }

    public ClientInfo ci;
    public String[] ixdatastreamMethodReturn;
    public String ixdatastreamMethodException;

    public String getInterfaceName() {
        return "IXServicePortIF";
    }

    /**
     * Errors, including a failed cast, are captured as e.toString() and not rethrown, and the
     * result field is then left unassigned. ci is cleared in finally on every path.
     */
    public void execute(Object targetInterface) {
        try {
            IXServicePortIF localTargetInterface = (IXServicePortIF) targetInterface;
            ixdatastreamMethodReturn = localTargetInterface.createRsaKeys(ci);
        } catch (Throwable e) {
            ixdatastreamMethodException = e.toString();
            return;
        } finally {
            ci = null;

        }
    }

    public String toString() {
        StringBuilder buf = new StringBuilder();
        buf.append("[");
        buf.append("createRsaKeys,");
        buf.append("ci=").append(ci);
        buf.append("]");
        return buf.toString();
    }
}
