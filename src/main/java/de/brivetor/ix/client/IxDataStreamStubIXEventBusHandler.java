/*
 * Client stub for IXEventBusHandler that turns each call into a method object and sends it through
 * the shared IxDataStreamClient. It waits for the reply and turns a non-empty exception text in it
 * into a RemoteException.
 */
package de.brivetor.ix.client;

import byps.RemoteException;

import de.brivetor.ix.strm.IxDataStream;
import de.brivetor.ix.strm.IxDataStreamClient;

public class IxDataStreamStubIXEventBusHandler implements IXEventBusHandler {

    public IxDataStreamClient sr;

    public IxDataStreamStubIXEventBusHandler(IxDataStreamClient sr) {
        this.sr = sr;
    }

    /**
     * Passes the method object straight to the client and returns its reply unchanged.
     */
    public IxDataStream.Method sendReceive(IxDataStream.Method m) throws RemoteException {
        return sr.sendReceive(m);
    }

    public void processEventBusEvents(long subsId, Event[] events) throws RemoteException {
        IxDataStreamMethodIXEventBusHandlerProcessEventBusEvents ixdatastreamMethodObjectIn = new IxDataStreamMethodIXEventBusHandlerProcessEventBusEvents();
        ixdatastreamMethodObjectIn.subsId = subsId;
        ixdatastreamMethodObjectIn.events = events;

        // The cast assumes the reply has the same method type as the request.
        IxDataStreamMethodIXEventBusHandlerProcessEventBusEvents ixdatastreamMethodObjectOut = (IxDataStreamMethodIXEventBusHandlerProcessEventBusEvents)sr.sendReceive(ixdatastreamMethodObjectIn);

        // A null or empty exception text means success, and the void call just returns.
        if (ixdatastreamMethodObjectOut.ixdatastreamMethodException != null && ixdatastreamMethodObjectOut.ixdatastreamMethodException.length()!= 0) {
            throw new RemoteException(ixdatastreamMethodObjectOut.ixdatastreamMethodException);
        }
    }
}
