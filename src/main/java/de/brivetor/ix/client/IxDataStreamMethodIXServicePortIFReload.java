/*
 * Carries a reload call on IXServicePortIF that takes only client info and returns nothing. The
 * message therefore holds just ci and the exception text, written and read in that order. execute
 * calls reload on the target, records the text of any throwable, and then clears ci.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.IxDataStream;

import java.io.IOException;

public class IxDataStreamMethodIXServicePortIFReload implements IxDataStream.Serialize, IxDataStream.Method {
    public ClientInfo ci;
    /**
     * This is the only outcome field, because reload has no return value. It stays null after a
     * successful call on a fresh object.
     */
    public String ixdatastreamMethodException;

    public Object createObject() throws InstantiationException, IllegalAccessException {
        return new IxDataStreamMethodIXServicePortIFReload();
    }

    public Object createArray(int size) throws InstantiationException, IllegalAccessException {
        return null;
    }

    public void read(IxDataStream.Input is, Object obj) throws IOException {
        IxDataStreamMethodIXServicePortIFReload o = (IxDataStreamMethodIXServicePortIFReload) obj;
        o.ci = (ClientInfo) is.readObject();
        o.ixdatastreamMethodException = is.readString();
    }

    public void write(IxDataStream.Output os, Object obj) throws IOException {
        IxDataStreamMethodIXServicePortIFReload o = (IxDataStreamMethodIXServicePortIFReload) obj;
        os.writeObject(o.ci);
        os.writeString(o.ixdatastreamMethodException);
    }

    public String getInterfaceName() {
        return "IXServicePortIF";
    }

    public void execute(Object targetInterface) {
        try {
            IXServicePortIF localTargetInterface = (IXServicePortIF) targetInterface;
            // The cast is inside the try, so a target of the wrong type ends up as exception text.
            localTargetInterface.reload(ci);
        } catch (Throwable e) {
            ixdatastreamMethodException = e.toString();
        } finally {
            // This runs in finally, so ci is null after execute whether reload succeeded or threw.
            ci = null;
        }
    }

    @Override
    public String toString() {
        StringBuilder buf = new StringBuilder();
        buf.append("[");
        buf.append("reload,");
        buf.append("ci=").append(ci);
        buf.append("]");
        return buf.toString();
    }
}
