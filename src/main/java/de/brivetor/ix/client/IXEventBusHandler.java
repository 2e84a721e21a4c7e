package de.brivetor.ix.client;

/**
 * Callback for events polled from the server event bus under the given poll id.
 */
public interface IXEventBusHandler
{ 
  /**
    * Process events forwarded from the IX server eventbus.
    */

  void processEventBusEvents(long pollID, Event[] events) throws byps.RemoteException;
}
