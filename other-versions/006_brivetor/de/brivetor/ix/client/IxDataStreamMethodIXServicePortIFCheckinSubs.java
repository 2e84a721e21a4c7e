/*
 * Packs a checkinSubs call on IXServicePortIF into a stream record. write and read move the
 * parameters and the error text in one fixed order. execute runs the call against a target and
 * records any failure as text instead of throwing. The call returns nothing, so the error string
 * is the only outcome carried.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.IxDataStream;

import java.io.IOException;

public class IxDataStreamMethodIXServicePortIFCheckinSubs implements
        IxDataStream.Method {
    // parameters
    public ClientInfo ci;
    public SubsInfo deps[];
    public LockZ unlockZ;
    // exception
    public String ixdatastreamMethodException;

    public Object createObject() throws InstantiationException,
            IllegalAccessException {
        return new IxDataStreamMethodIXServicePortIFCheckinSubs();
    }

    public Object createArray(int size) throws InstantiationException,
            IllegalAccessException {
        return new IxDataStreamMethodIXServicePortIFCheckinSubs[size];
    }

    public void read(IxDataStream.Input is, Object obj) throws IOException {
        IxDataStreamMethodIXServicePortIFCheckinSubs o = (IxDataStreamMethodIXServicePortIFCheckinSubs) obj;
        o.ci = (ClientInfo) is.readObject();
        // Read order must mirror write exactly: ClientInfo, SubsInfo array, LockZ, then the error
        // string. Swapping two lines shifts every later field and breaks the casts.
        o.deps = (SubsInfo[]) is.readArrayObject();
        o.unlockZ = (LockZ) is.readObject();
        o.ixdatastreamMethodException = is.readString();
    }

    public void write(IxDataStream.Output os, Object obj) throws IOException {
        IxDataStreamMethodIXServicePortIFCheckinSubs o = (IxDataStreamMethodIXServicePortIFCheckinSubs) obj;
        os.writeObject(o.ci);
        os.writeArrayObject(o.deps);
        os.writeObject(o.unlockZ);
        os.writeString(o.ixdatastreamMethodException);
    }

    public String getInterfaceName() {
        return "IXServicePortIF";
    }

    /**
     * A target that is not an IXServicePortIF throws ClassCastException inside the try, so it
     * lands in the error field like any other failure.
     */
    public void execute(Object targetInterface) {
        try {
            IXServicePortIF localTargetInterface = (IXServicePortIF) targetInterface;
            localTargetInterface.checkinSubs(ci, deps, unlockZ);
        } catch (Throwable e) {
            ixdatastreamMethodException = e.toString();
        } finally {
            ci = null;
            deps = null;
            unlockZ = null;
        }
    }
}
