/*
 * Encodes a checkoutCounters call on IXServicePortIF. A ClientInfo, counter names, a boolean flag
 * and a LockZ go in, a CounterInfo array comes out, and a failure is kept as text. read and write
 * move the fields in one order, the flag through readBoolean and writeBoolean. execute performs
 * the call and then drops the reference inputs.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.IxDataStream;

import java.io.IOException;

public class IxDataStreamMethodIXServicePortIFCheckoutCounters implements
        IxDataStream.Method {
    // parameters
    public ClientInfo ci;
    public String counterNames[];
    /**
     * This is a primitive, so it defaults to false, and execute does not clear it; it keeps its
     * value after the call.
     */
    public boolean incrementCounters;
    public LockZ lockZ;
    // return value
    public CounterInfo ixdatastreamMethodReturn[];
    // exception
    public String ixdatastreamMethodException;

    public Object createObject() throws InstantiationException,
            IllegalAccessException {
        return new IxDataStreamMethodIXServicePortIFCheckoutCounters();
    }

    public Object createArray(int size) throws InstantiationException,
            IllegalAccessException {
        return new IxDataStreamMethodIXServicePortIFCheckoutCounters[size];
    }

    public void read(IxDataStream.Input is, Object obj) throws IOException {
        IxDataStreamMethodIXServicePortIFCheckoutCounters o = (IxDataStreamMethodIXServicePortIFCheckoutCounters) obj;
        o.ci = (ClientInfo) is.readObject();
        o.counterNames = is.readArrayString();
        // The boolean sits between the names and the LockZ in the stream, matching writeBoolean in
        // write.
        o.incrementCounters = is.readBoolean();
        o.lockZ = (LockZ) is.readObject();
        o.ixdatastreamMethodReturn = (CounterInfo[]) is.readArrayObject();
        o.ixdatastreamMethodException = is.readString();
    }

    public void write(IxDataStream.Output os, Object obj) throws IOException {
        IxDataStreamMethodIXServicePortIFCheckoutCounters o = (IxDataStreamMethodIXServicePortIFCheckoutCounters) obj;
        os.writeObject(o.ci);
        os.writeArrayString(o.counterNames);
        os.writeBoolean(o.incrementCounters);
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
            // The flag is passed through as is. On failure the CounterInfo array keeps its earlier
            // value and the error text is set.
            ixdatastreamMethodReturn = localTargetInterface.checkoutCounters(
                    ci, counterNames, incrementCounters, lockZ);
        } catch (Throwable e) {
            ixdatastreamMethodException = e.toString();
        } finally {
            // Only the three reference inputs are nulled, because incrementCounters cannot be. A
            // second execute would therefore pass null names with the old flag.
            ci = null;
            counterNames = null;
            lockZ = null;
        }
    }
}
