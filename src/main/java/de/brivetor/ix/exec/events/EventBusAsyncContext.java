/*
 * Receives event batches, signals each batch's end, and reports whether it stays attached.
 */
package de.brivetor.ix.exec.events;

import de.brivetor.ix.client.Event;

import java.io.IOException;

public interface EventBusAsyncContext
{
  void addReceivedEvents(Iterable<Event> events) throws IOException;
  void finishedReceiveEvents() throws IOException;
  boolean isPersistent();
}
