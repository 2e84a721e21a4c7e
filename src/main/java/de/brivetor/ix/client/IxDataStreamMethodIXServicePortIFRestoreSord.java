/*
 * Carries a restoreSord call on IXServicePortIF with client info, an object id and restore
 * options, returning a boolean or an error string. write and read process ci, objId,
 * restoreOptions, the boolean return and the exception text in that order. execute sets the return
 * from the call, captures the text of any throwable, and then nulls the three arguments.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.IxDataStream;

import java.io.IOException;

public class IxDataStreamMethodIXServicePortIFRestoreSord implements IxDataStream.Serialize, IxDataStream.Method {
    public ClientInfo ci;
    public String objId;
    public RestoreOptions restoreOptions;
    /**
     * This is a primitive boolean, so when the call throws it keeps its prior value. On a fresh
     * object that value is false, so false is sent together with the exception text.
     */
    public boolean ixdatastreamMethodReturn;
    public String ixdatastreamMethodException;

    public Object createObject() throws InstantiationException, IllegalAccessException {
        return new IxDataStreamMethodIXServicePortIFRestoreSord();
    }

    public Object createArray(int size) throws InstantiationException, IllegalAccessException {
        return null;
    }

    public void read(IxDataStream.Input is, Object obj) throws IOException {
        IxDataStreamMethodIXServicePortIFRestoreSord o = (IxDataStreamMethodIXServicePortIFRestoreSord) obj;
        o.ci = (ClientInfo) is.readObject();
        o.objId = is.readString();
        o.restoreOptions = (RestoreOptions) is.readObject();
        // The return flag is read with readBoolean, matching the writeBoolean in write. Changing
        // its type on one side only would shift every later field.
        o.ixdatastreamMethodReturn = is.readBoolean();
        o.ixdatastreamMethodException = is.readString();
    }

    public void write(IxDataStream.Output os, Object obj) throws IOException {
        IxDataStreamMethodIXServicePortIFRestoreSord o = (IxDataStreamMethodIXServicePortIFRestoreSord) obj;
        os.writeObject(o.ci);
        os.writeString(o.objId);
        os.writeObject(o.restoreOptions);
        os.writeBoolean(o.ixdatastreamMethodReturn);
        os.writeString(o.ixdatastreamMethodException);
    }

    public String getInterfaceName() {
        return "IXServicePortIF";
    }

    public void execute(Object targetInterface) {
        try {
            IXServicePortIF localTargetInterface = (IXServicePortIF) targetInterface;
            // The result of restoreSord is assigned only on a normal return.
            ixdatastreamMethodReturn = localTargetInterface.restoreSord(ci, objId, restoreOptions);
        } catch (Throwable e) {
            ixdatastreamMethodException = e.toString();
        } finally {
            ci = null;
            objId = null;
            // The three arguments are cleared, but the boolean return value and the exception text
            // stay for the reply.
            restoreOptions = null;
        }
    }

    @Override
    public String toString() {
        StringBuilder buf = new StringBuilder();
        buf.append("[");
        buf.append("restoreSord,");
        buf.append("ci=").append(ci);
        buf.append(",");
        buf.append("objId=").append(objId);
        buf.append(",");
        buf.append("restoreOptions=").append(restoreOptions);
        buf.append("]");
        return buf.toString();
    }
}
