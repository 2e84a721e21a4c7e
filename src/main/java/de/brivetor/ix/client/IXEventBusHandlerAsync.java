/*
 * Pairs the blocking event-bus handler call with a callback overload that reports completion
 * through BAsyncResult<Object>.
 */
package de.brivetor.ix.client;

import byps.BAsyncResult;
import byps.BRemote;
import byps.RemoteException;

public interface IXEventBusHandlerAsync extends BRemote, IXEventBusHandler {

    void processEventBusEvents(long subsId, Event[] events) throws RemoteException;

    void processEventBusEvents(long subsId, Event[] events, BAsyncResult<Object> result);

}
