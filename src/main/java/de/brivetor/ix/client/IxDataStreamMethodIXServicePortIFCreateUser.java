/*
 * Wraps a createUser call on IXServicePortIF for IxDataStream transport. It moves the ClientInfo
 * and rightsAsUserId one way, and the UserInfo result or an error text the other. write and read
 * keep one field order, and execute makes the call, records the outcome and clears both arguments.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.IxDataStream;

import java.io.IOException;

public class IxDataStreamMethodIXServicePortIFCreateUser implements IxDataStream.Serialize, IxDataStream.Method {

    public Object createObject() throws InstantiationException, IllegalAccessException {
        return new IxDataStreamMethodIXServicePortIFCreateUser();
    }

    public Object createArray(int n) throws InstantiationException, IllegalAccessException {
        return null;
    }

    /**
     * The order must match write: ci, rightsAsUserId, result, then exception.
     */
    public void read(IxDataStream.Input is, Object obj) throws IOException {
        IxDataStreamMethodIXServicePortIFCreateUser o = (IxDataStreamMethodIXServicePortIFCreateUser) obj;
        o.ci = (ClientInfo) is.readObject();
        o.rightsAsUserId = is.readString();
        o.ixdatastreamMethodReturn = (UserInfo) is.readObject();
        o.ixdatastreamMethodException = is.readString();
    }

    public void write(IxDataStream.Output os, Object obj) throws IOException {
        IxDataStreamMethodIXServicePortIFCreateUser o = (IxDataStreamMethodIXServicePortIFCreateUser) obj;
        os.writeObject(o.ci);
        os.writeString(o.rightsAsUserId);
        os.writeObject(o.ixdatastreamMethodReturn);
        os.writeString(o.ixdatastreamMethodException);
    }

    public ClientInfo ci;
    public String rightsAsUserId;
    public UserInfo ixdatastreamMethodReturn;
    public String ixdatastreamMethodException;

    public String getInterfaceName() {
        return "IXServicePortIF";
    }

    /**
     * Throwables from the cast or from the call are turned into their toString text and not
     * rethrown, which leaves the result unassigned. The finally block clears ci and rightsAsUserId
     * on both paths.
     */
    public void execute(Object targetInterface) {
        try {
            IXServicePortIF localTargetInterface = (IXServicePortIF) targetInterface;
            ixdatastreamMethodReturn = localTargetInterface.createUser(ci, rightsAsUserId);
        } catch (Throwable e) {
            ixdatastreamMethodException = e.toString();
            return;
        } finally {
            ci = null;
            rightsAsUserId = null;

        }
    }

    /**
     * Prints only the call and its arguments, and once execute has run both arguments show as
     * null.
     */
    public String toString() {
        StringBuilder buf = new StringBuilder();
        buf.append("[");
        buf.append("createUser,");
        buf.append("ci=").append(ci);
        buf.append(",");
        buf.append("rightsAsUserId=").append(rightsAsUserId);
        buf.append("]");
        return buf.toString();
    }
}
