/*
 * Checks that a failed delivery keeps a subscriber's events queued and detaches the failing
 * context. With no context attached, sending delivers nothing and new events pile up. A new
 * working context then receives all of them in arrival order.
 */
package de.brivetor.ix.exec.events;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import de.brivetor.ix.client.Event;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

class EventBusSubscriberTest {

  /** A persistent context that collects the events it gets, or fails like a dropped connection. */
  static class Context implements EventBusAsyncContext {
    final boolean broken;
    final List<Event> received = new ArrayList<Event>();

    Context(boolean broken) {
      this.broken = broken;
    }

    public void addReceivedEvents(Iterable<Event> events) throws IOException {
      if (broken)
        throw new IOException("connection dropped");
      for (Event e : events)
        received.add(e);
    }

    public void finishedReceiveEvents() {
    }

    public boolean isPersistent() {
      return true;
    }
  }

  @Test
  void failedDeliveryKeepsEventsForTheNextContext() throws IOException {
    EventBusSubscriber subs = new EventBusSubscriber(1);
    Event e1 = new Event();
    e1.setId(1);
    subs.getCollectedEvents().add(e1);
    subs.setAsyncContext(new Context(true));
    // The IOException from the broken context must reach the caller of sendCollectedEvents.
    assertThrows(IOException.class, subs::sendCollectedEvents);

    // the broken context is detached: a new event is only collected
    Event e2 = new Event();
    e2.setId(2);
    subs.getCollectedEvents().add(e2);
    // Returns the number delivered: 0, since no context is attached.
    assertEquals(0, subs.sendCollectedEvents());

    Context next = new Context(false);
    subs.setAsyncContext(next);
    // Both the undelivered e1 and the later e2 go out, in that order.
    assertEquals(2, subs.sendCollectedEvents());
    assertEquals(List.of(e1, e2), next.received);
  }
}
