/*
 * Encodes a checkoutColors call on IXServicePortIF, with two inputs (a ClientInfo and a LockZ), a
 * ColorData array result and an error string. write and read pass these in the same order. execute
 * calls the target, keeps the ColorData array and turns any failure into text.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.IxDataStream;

import java.io.IOException;

public class IxDataStreamMethodIXServicePortIFCheckoutColors implements
        IxDataStream.Method {
    // parameters
    public ClientInfo ci;
    public LockZ lockZ;
    // return value
    public ColorData ixdatastreamMethodReturn[];
    // exception
    public String ixdatastreamMethodException;

    public Object createObject() throws InstantiationException,
            IllegalAccessException {
        return new IxDataStreamMethodIXServicePortIFCheckoutColors();
    }

    public Object createArray(int size) throws InstantiationException,
            IllegalAccessException {
        return new IxDataStreamMethodIXServicePortIFCheckoutColors[size];
    }

    public void read(IxDataStream.Input is, Object obj) throws IOException {
        IxDataStreamMethodIXServicePortIFCheckoutColors o = (IxDataStreamMethodIXServicePortIFCheckoutColors) obj;
        o.ci = (ClientInfo) is.readObject();
        o.lockZ = (LockZ) is.readObject();
        // The cast needs the stream to supply an array whose runtime type is ColorData[]. An
        // Object[] fails it with ClassCastException, which read does not catch.
        o.ixdatastreamMethodReturn = (ColorData[]) is.readArrayObject();
        o.ixdatastreamMethodException = is.readString();
    }

    public void write(IxDataStream.Output os, Object obj) throws IOException {
        IxDataStreamMethodIXServicePortIFCheckoutColors o = (IxDataStreamMethodIXServicePortIFCheckoutColors) obj;
        os.writeObject(o.ci);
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
            // The checkout takes only the ClientInfo and LockZ; on failure the array stays as it
            // was and the error field receives e.toString().
            ixdatastreamMethodReturn = localTargetInterface.checkoutColors(ci,
                    lockZ);
        } catch (Throwable e) {
            ixdatastreamMethodException = e.toString();
        } finally {
            // Both inputs are dropped after every call, successful or not.
            ci = null;
            lockZ = null;
        }
    }
}
