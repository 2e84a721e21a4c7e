/*
 * Sends a provideCryptPassword call to IXServicePortIF with client info, an encryption set name
 * and a password. The call returns nothing, so the only outcome field is the exception text. write
 * and read handle ci, encryptionSet, pwd and the exception text in that order. execute nulls the
 * three arguments in finally, password included, whether or not the call succeeded.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.IxDataStream;

import java.io.IOException;

public class IxDataStreamMethodIXServicePortIFProvideCryptPassword implements IxDataStream.Serialize, IxDataStream.Method {
    public ClientInfo ci;
    public String encryptionSet;
    public String pwd;
    /**
     * There is no return field because the target method's result is not used. A null here after
     * execute means nothing was thrown, as long as the field started null.
     */
    public String ixdatastreamMethodException;

    public Object createObject() throws InstantiationException, IllegalAccessException {
        return new IxDataStreamMethodIXServicePortIFProvideCryptPassword();
    }

    public Object createArray(int size) throws InstantiationException, IllegalAccessException {
        return null;
    }

    public void read(IxDataStream.Input is, Object obj) throws IOException {
        IxDataStreamMethodIXServicePortIFProvideCryptPassword o = (IxDataStreamMethodIXServicePortIFProvideCryptPassword) obj;
        o.ci = (ClientInfo) is.readObject();
        o.encryptionSet = is.readString();
        // The password is read as a plain string, in third position, between encryptionSet and the
        // exception text.
        o.pwd = is.readString();
        o.ixdatastreamMethodException = is.readString();
    }

    public void write(IxDataStream.Output os, Object obj) throws IOException {
        IxDataStreamMethodIXServicePortIFProvideCryptPassword o = (IxDataStreamMethodIXServicePortIFProvideCryptPassword) obj;
        os.writeObject(o.ci);
        os.writeString(o.encryptionSet);
        os.writeString(o.pwd);
        os.writeString(o.ixdatastreamMethodException);
    }

    public String getInterfaceName() {
        return "IXServicePortIF";
    }

    public void execute(Object targetInterface) {
        try {
            IXServicePortIF localTargetInterface = (IXServicePortIF) targetInterface;
            localTargetInterface.provideCryptPassword(ci, encryptionSet, pwd);
        } catch (Throwable e) {
            ixdatastreamMethodException = e.toString();
        } finally {
            ci = null;
            encryptionSet = null;
            // This clears the password reference once the call finishes or fails.
            pwd = null;
        }
    }

    @Override
    public String toString() {
        StringBuilder buf = new StringBuilder();
        buf.append("[");
        buf.append("provideCryptPassword,");
        buf.append("ci=").append(ci);
        buf.append(",");
        buf.append("encryptionSet=").append(encryptionSet);
        buf.append(",");
        // The password is masked: the literal -secret- is printed instead of the pwd field, so
        // logging this message never shows the value.
        buf.append("pwd=").append("-secret-");
        buf.append("]");
        return buf.toString();
    }
}
