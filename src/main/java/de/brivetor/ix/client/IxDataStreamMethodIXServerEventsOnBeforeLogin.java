/*
 * Carries one onBeforeLogin call on the IXServerEvents interface through an IxDataStream. write
 * and read move the three arguments and an exception text in a fixed order. execute then invokes
 * the target with those arguments and keeps any failure as a string. createObject hands out fresh
 * instances to be filled by read.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.IxDataStream;

import java.io.IOException;

/**
 * Unlike the other records, the argument fields here have package access, so code outside
 * de.brivetor.ix.client cannot set them directly.
 */
public class IxDataStreamMethodIXServerEventsOnBeforeLogin implements IxDataStream.Serialize, IxDataStream.Method {
    IXServerEventsContext ec;
    String userName;
    LoginScriptOptions opts;
    /**
     * Holds e.toString() of whatever execute caught; it is streamed last, after the arguments.
     */
    public String ixdatastreamMethodException;

    public Object createObject() throws InstantiationException, IllegalAccessException {
        return new IxDataStreamMethodIXServerEventsOnBeforeLogin();
    }
    
    public Object createArray(int size) throws InstantiationException, IllegalAccessException {
        return null;
    }

    public void read(IxDataStream.Input is, Object obj) throws IOException {
        IxDataStreamMethodIXServerEventsOnBeforeLogin o = (IxDataStreamMethodIXServerEventsOnBeforeLogin)obj;
        // Read order must mirror write exactly (ec, userName, opts, exception text), or values
        // land in the wrong fields.
        o.ec = (IXServerEventsContext)is.readObject();
        o.userName = is.readString();
        o.opts = (LoginScriptOptions)is.readObject();
        o.ixdatastreamMethodException = is.readString();
    }
    
    public void write(IxDataStream.Output os, Object obj) throws IOException {
        IxDataStreamMethodIXServerEventsOnBeforeLogin o = (IxDataStreamMethodIXServerEventsOnBeforeLogin)obj;
        os.writeObject(o.ec);
        os.writeString(o.userName);
        os.writeObject(o.opts);
        os.writeString(o.ixdatastreamMethodException);
    }

    public String getInterfaceName() {
        return "IXServerEvents";
    }

    public void execute(Object targetInterface) {
        IXServerEvents localTargetInterface;
        try {
            localTargetInterface = (IXServerEvents)targetInterface;
            localTargetInterface.onBeforeLogin(ec, userName, opts);
        } catch (Throwable e) {
            // Any Throwable, including a ClassCastException when the target is not an
            // IXServerEvents, is stored here rather than rethrown.
            ixdatastreamMethodException = e.toString();
        } finally {
            // Arguments are cleared whether or not the call succeeded, so afterwards only the
            // exception text remains set.
            ec = null;
            userName = null;
            opts = null;
        }
    }

    /**
     * The exception text is not included in this form.
     */
    public String toString() {
        StringBuilder buf = new StringBuilder();
        buf.append("[");
        buf.append("onBeforeLogin").append(",");
        buf.append("ec=").append(ec).append(",");
        buf.append("userName=").append(userName).append(",");
        buf.append("opts=").append(opts);
        buf.append("]");
        return buf.toString();
    }
}
