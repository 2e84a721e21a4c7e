/*
 * Encodes a checkoutConfigFiles call on IXServicePortIF. A ClientInfo, an array of names, a
 * ConfigFileZ and a LockZ go in, a ConfigFile array comes out, and any failure is kept as a
 * string. read and write use the String array methods for the names and the generic object methods
 * for the rest, in one shared order. execute makes the call and then clears the inputs.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.IxDataStream;

import java.io.IOException;

public class IxDataStreamMethodIXServicePortIFCheckoutConfigFiles implements
        IxDataStream.Method {
    // parameters
    public ClientInfo ci;
    public String names[];
    public ConfigFileZ configFileZ;
    public LockZ lockZ;
    // return value
    public ConfigFile ixdatastreamMethodReturn[];
    // exception
    public String ixdatastreamMethodException;

    public Object createObject() throws InstantiationException,
            IllegalAccessException {
        return new IxDataStreamMethodIXServicePortIFCheckoutConfigFiles();
    }

    public Object createArray(int size) throws InstantiationException,
            IllegalAccessException {
        return new IxDataStreamMethodIXServicePortIFCheckoutConfigFiles[size];
    }

    public void read(IxDataStream.Input is, Object obj) throws IOException {
        IxDataStreamMethodIXServicePortIFCheckoutConfigFiles o = (IxDataStreamMethodIXServicePortIFCheckoutConfigFiles) obj;
        o.ci = (ClientInfo) is.readObject();
        // names uses readArrayString rather than readArrayObject, and write pairs it with
        // writeArrayString, so the two must change together.
        o.names = is.readArrayString();
        o.configFileZ = (ConfigFileZ) is.readObject();
        o.lockZ = (LockZ) is.readObject();
        // The cast to ConfigFile[] requires the stream to yield that runtime array type; otherwise
        // a ClassCastException escapes read.
        o.ixdatastreamMethodReturn = (ConfigFile[]) is.readArrayObject();
        o.ixdatastreamMethodException = is.readString();
    }

    public void write(IxDataStream.Output os, Object obj) throws IOException {
        IxDataStreamMethodIXServicePortIFCheckoutConfigFiles o = (IxDataStreamMethodIXServicePortIFCheckoutConfigFiles) obj;
        os.writeObject(o.ci);
        os.writeArrayString(o.names);
        os.writeObject(o.configFileZ);
        os.writeObject(o.lockZ);
        os.writeArrayObject(o.ixdatastreamMethodReturn);
        os.writeString(o.ixdatastreamMethodException);
    }

    public String getInterfaceName() {
        return "IXServicePortIF";
    }

    public void execute(Object targetInterface) {
        try {
            IXServicePortIF localTargetInterface = (IXServicePortIF) targetInterface;
            // On a throw the result is not assigned and keeps its earlier value, and the error
            // string is set instead.
            ixdatastreamMethodReturn = localTargetInterface
                    .checkoutConfigFiles(ci, names, configFileZ, lockZ);
        } catch (Throwable e) {
            ixdatastreamMethodException = e.toString();
        } finally {
            ci = null;
            names = null;
            configFileZ = null;
            lockZ = null;
        }
    }
}
