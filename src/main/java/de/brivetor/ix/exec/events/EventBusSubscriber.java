/*
 * Holds one subscriber's pending events and hands them to an attached EventBusAsyncContext. Events
 * pile up in CollectedEvents; sendCollectedEvents drains them into the context when one is set,
 * and otherwise checks the backlog size, flagging the subscriber for removal when it grows too
 * large. setAsyncContext and sendCollectedEvents share the object's lock, so attaching a context
 * and sending never interleave.
 */
package de.brivetor.ix.exec.events;

import de.brivetor.ix.client.Event;

import java.io.IOException;
import java.util.List;
import java.util.concurrent.atomic.AtomicLong;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class EventBusSubscriber
{
  private static Log log = LogFactory.getLog(EventBusSubscriber.class);
  
  public EventBusSubscriber(long subsId)
  {
    id = subsId;
    collectedEvents = new CollectedEvents();
  }
  
  /**
   * Replaces any earlier context, even with null; returns true when events are already waiting to
   * be sent.
   */
  public synchronized boolean setAsyncContext(EventBusAsyncContext atxt)
  {
    this.atxt = atxt;

    return !collectedEvents.isEmpty();
  }
  
  public CollectedEvents getCollectedEvents()
  {
    return collectedEvents;
  }
  
  public synchronized int sendCollectedEvents() throws IOException
  {
    if (log.isDebugEnabled()) log.debug("sendCollectedEvents(subsId="+id+", atxt="+atxt);
    
    int ret = 0;
    
    if (atxt != null)
    {
      List<Event> lst = collectedEvents.poll();  
      ret = lst.size();
      // The total grows before delivery, so a batch whose send fails is still counted.
      nbOfEventsTotal.addAndGet(ret);
      
      if (log.isInfoEnabled()) log.info("atxt send, subsId="+id+", events="+lst);

      try
      {
        atxt.addReceivedEvents(lst);
        atxt.finishedReceiveEvents();
      }
      catch (IOException e)
      {
        // The context is broken: detach it and put the batch back in front of newer events, so
        // the next context receives them.
        atxt = null;
        // Holding the queue's monitor keeps other threads' add calls out while the batch is
        // re-queued; the nested synchronized calls reenter the same lock. A failed batch [a, b]
        // with newer [c] becomes [a, b, c].
        synchronized (collectedEvents)
        {
          lst.addAll(collectedEvents.poll());
          for (Event ev : lst) collectedEvents.add(ev);
        }
        throw e;
      }

      // A non-persistent context serves one batch and is detached afterwards.
      if (!atxt.isPersistent())
      {
        if (log.isDebugEnabled()) log.debug("atxt=null, subsId="+id);
        atxt = null;
      }
    }
    else 
    {
      int size = collectedEvents.size();

      if (log.isDebugEnabled()) log.debug("#events="+size);

      // Strict comparisons: with no context, 201 pending events clear the queue and set
      // removeAfterSend, while 101 to 200 only log a warning.
      if (size > MAX_EVENTS)
      {
        log.warn("Too many pending events for subscriber="+id+", count="+size+", assuming subscriber is dead.");
        collectedEvents.clear();
        setRemoveAfterSend(true);
      }
      else if (size > MAX_EVENTS_WARN)
      {
        log.warn("Too many pending events for subscriber="+id+", count="+size);
      }
    }
    
    if (log.isDebugEnabled()) log.debug(")sendCollectedEvents="+ret);
    
    return ret;
  }
  

  public long getId()
  {
    return id;
  }
  
  @Override
  public String toString()
  {
    return "["+id+", #events="+collectedEvents.size()+", #total="+nbOfEventsTotal+"]";
  }

  public synchronized boolean isRemoveAfterSend()
  {
    return removeAfterSend;
  }
  public synchronized void setRemoveAfterSend(boolean removeAfterSend)
  {
    this.removeAfterSend = removeAfterSend;
  }

  public void getState(StringBuilder sbuf, String indent)
  {
    sbuf.append(indent).append(this).append("\r\n");
  }
  
  public void clearStats()
  {
    nbOfEventsTotal.set(0);
  }

  /**
   * Compared with the queue size only when no context is attached.
   */
  private int MAX_EVENTS = 200;
  private int MAX_EVENTS_WARN = 100;
  
  protected long id;
  protected EventBusAsyncContext atxt;
  protected CollectedEvents collectedEvents;
  protected boolean removeAfterSend;
  /**
   * Counts events handed to contexts; reset by clearStats and shown by toString.
   */
  private final AtomicLong nbOfEventsTotal = new AtomicLong();
}
