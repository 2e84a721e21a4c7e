/*
 * Encodes a checkoutCryptInfos call on IXServicePortIF. A ClientInfo, a String array of ids and a
 * LockZ go in, a CryptInfo array comes out, and failures become an error string. read and write
 * share one field order, and execute calls the target, keeps the result and clears the inputs
 * whatever the outcome.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.IxDataStream;

import java.io.IOException;

public class IxDataStreamMethodIXServicePortIFCheckoutCryptInfos implements
        IxDataStream.Method {
    // parameters
    public ClientInfo ci;
    public String ids[];
    public LockZ lockZ;
    // return value
    public CryptInfo ixdatastreamMethodReturn[];
    // exception
    public String ixdatastreamMethodException;

    public Object createObject() throws InstantiationException,
            IllegalAccessException {
        return new IxDataStreamMethodIXServicePortIFCheckoutCryptInfos();
    }

    public Object createArray(int size) throws InstantiationException,
            IllegalAccessException {
        return new IxDataStreamMethodIXServicePortIFCheckoutCryptInfos[size];
    }

    public void read(IxDataStream.Input is, Object obj) throws IOException {
        IxDataStreamMethodIXServicePortIFCheckoutCryptInfos o = (IxDataStreamMethodIXServicePortIFCheckoutCryptInfos) obj;
        o.ci = (ClientInfo) is.readObject();
        // ids travels as a String array through readArrayString, paired with writeArrayString in
        // write.
        o.ids = is.readArrayString();
        o.lockZ = (LockZ) is.readObject();
        // The cast to CryptInfo[] depends on the stream producing that runtime array type; a
        // mismatch throws ClassCastException out of read.
        o.ixdatastreamMethodReturn = (CryptInfo[]) is.readArrayObject();
        o.ixdatastreamMethodException = is.readString();
    }

    public void write(IxDataStream.Output os, Object obj) throws IOException {
        IxDataStreamMethodIXServicePortIFCheckoutCryptInfos o = (IxDataStreamMethodIXServicePortIFCheckoutCryptInfos) obj;
        os.writeObject(o.ci);
        os.writeArrayString(o.ids);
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
            // A wrong target type or a throw from checkoutCryptInfos is caught below, so execute
            // never throws. The error field gets e.toString() and the result is left as it was.
            ixdatastreamMethodReturn = localTargetInterface
                    .checkoutCryptInfos(ci, ids, lockZ);
        } catch (Throwable e) {
            ixdatastreamMethodException = e.toString();
        } finally {
            ci = null;
            ids = null;
            lockZ = null;
        }
    }
}
