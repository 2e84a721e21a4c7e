/*
 * Client-side proxy for the event-bus handler: the callback form packs subsId and events into a
 * request object and hands it to the transport, and the blocking form reuses it through a
 * BSyncResult.
 */
package de.brivetor.ix.client;

import byps.BAsyncResult;
import byps.BStub;
import byps.BSyncResult;
import byps.BTransport;
import byps.RemoteException;

import java.io.Serializable;

public class BStub_IXEventBusHandler extends BStub implements IXEventBusHandlerAsync, Serializable  {
    public static final long serialVersionUID = 627994447;

    public BStub_IXEventBusHandler(BTransport transport) {
        super(transport);
    }
    
    @Override
    public void processEventBusEvents(long subsId, Event[] events) throws RemoteException {
        BSyncResult<Object> result = new BSyncResult<Object>();
        processEventBusEvents(subsId, events, result);
        // Waits for the reply through getResult; the value is discarded because the method is
        // void.
        result.getResult();
    }

    @Override
    public void processEventBusEvents(long subsId, Event[] events, BAsyncResult<Object> result) {
        BRequest_IXEventBusHandler_processEventBusEvents req = new BRequest_IXEventBusHandler_processEventBusEvents();
        req.subsId = subsId;
        req.events = events;
        transport.sendMethod(req, result);
    }


}
