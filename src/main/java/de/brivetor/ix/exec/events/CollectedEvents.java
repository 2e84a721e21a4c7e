/*
 * A first-in, first-out list of events; every method locks the instance, and poll drains it.
 */
package de.brivetor.ix.exec.events;

import de.brivetor.ix.client.Event;

import java.util.ArrayList;

public class CollectedEvents
{
  private final ArrayList<Event> arr = new ArrayList<Event>();
  
  public synchronized boolean isEmpty()
  {
    return arr.size() == 0;
  }
  
  /**
   * Copies and clears under one lock, so no add lands between them and is lost.
   */
  public synchronized ArrayList<Event> poll()
  {
    ArrayList<Event> ret = new ArrayList<Event>(arr);
    arr.clear();
    return ret;
  }
  
  public synchronized int size()
  {
    return arr.size();
  }
  
  public synchronized void clear()
  {
    arr.clear();
  }
  
  public synchronized void add(Event e)
  {
    arr.add(e);
  }
}
