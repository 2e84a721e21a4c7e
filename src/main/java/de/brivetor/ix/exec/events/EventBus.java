/*
 * Keeps the event filters of one bus, grouped by subscription id, and routes events to them.
 * addFilter files each filter in its subscription's sorted list and records which subscription a
 * listener id and a ticket belong to. removeFilters drops whole subscriptions by ticket, listener
 * id or subscription id and keeps the three maps in step. dispatchEvent probes every subscription
 * except the sender's with a filter built from the event and lets the matching filter process it.
 * No method takes a lock; the three maps are concurrent, and subscription ids are gathered in the
 * caller's subsIdsToFire collection.
 */
package de.brivetor.ix.exec.events;

import de.brivetor.ix.client.Event;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class EventBus
{
  public static final long ID_BROADCAST = 1;
  private static Log log = LogFactory.getLog(EventBus.class);
  
  public EventBus(long busId)
  {
    id = busId;
  }
  
  public void addFilter(EventFilterIntern  filter)
  {
    if (log.isDebugEnabled()) log.debug("addFilter("+filter);
    
    List<EventFilterIntern> newFilterList = new CopyOnWriteArrayList<EventFilterIntern>();
    newFilterList.add(filter);

    // putIfAbsent returns null when the new one-element list was stored; otherwise it returns the
    // existing list and the new list is discarded.
    List<EventFilterIntern> currentFilterList = subsIdToFilterList.putIfAbsent(filter.getSubsId(), newFilterList);
    if (currentFilterList != null)
    {
      // put if absent failed, so there's already an entry for this subsId, 
      // so we append the filter
      int idx = Collections.binarySearch(currentFilterList, filter);
      
      // binarySearch needs the list sorted by EventFilterIntern's ordering; a negative result,
      // -(insertion point)-1, is turned back into the insertion point, so -3 gives index 2 and the
      // list stays sorted. A filter comparing equal to one already present is not added.
      if (idx < 0)
      {
        idx = -idx-1;
        currentFilterList.add(idx, filter);
      }
    }
    
    // A later filter with the same listener id or subscription id overwrites these entries.
    lsnIdToSubsId.put(filter.getLsnId(), filter.getSubsId());
    subsIdToTicket.put(filter.getSubsId(), filter.getTicket());

    if (log.isDebugEnabled()) log.debug(")addFilter");
  }
  

  /**
   * A non-empty ticket removes every subscription carrying it; otherwise a non-zero lsnId is
   * resolved to its subscription; otherwise subsId is used as given. Returns true when the bus has
   * no subscriptions left.
   */
  public boolean removeFilters(String ticket, 
                               long subsId, 
                               long lsnId, 
                               Collection<Long> subsIdsToFire)
  {
    if (log.isDebugEnabled()) log.debug("removeFilters(ticket="+ticket+", subsId="+subsId+", lsnId="+lsnId);

    boolean empty = false;

    if (ticket != null && ticket.length() != 0)
    {
      for (Map.Entry<Long, String> m : subsIdToTicket.entrySet())
      {
        if (m.getValue().equals(ticket))
        {
          // empty is ORed, so when no subscription has this ticket the result stays false even if
          // the bus is already empty; removing while iterating is allowed by ConcurrentHashMap's
          // iterators.
          empty |= internalRemoveFilters(m.getKey(), subsIdsToFire);
        }
      }
    }
    else if (lsnId != 0)
    {
      Long v = lsnIdToSubsId.remove(lsnId);
      // An unknown listener id yields 0, which internalRemoveFilters treats as nothing to remove.
      subsId = (v != null ? v : 0);
      
      empty = internalRemoveFilters(subsId, subsIdsToFire);
    }
    else
    {
      empty = internalRemoveFilters(subsId, subsIdsToFire);
    }

    if (log.isDebugEnabled()) log.debug(")removeFilters="+empty);
    
    return empty;
  }
  
  private boolean internalRemoveFilters(long subsId, Collection<Long> subsIdsToFire)
  {
    if (log.isDebugEnabled()) log.debug("internalRemoveFilters(busId="+id+", subsId="+subsId);

    // Subscription id 0 removes nothing; only the emptiness check below runs.
    if (subsId != 0)
    {
      subsIdToTicket.remove(subsId);
      subsIdToFilterList.remove(subsId);
      
      // Recorded even if the id had no filter list.
      subsIdsToFire.add(subsId);
      
      ArrayList<Long> lsnIdsToRemove = new ArrayList<Long>();
      // Listener ids are gathered first and removed in a second pass; the Long value is unboxed,
      // so ids are compared by value.
      for (Map.Entry<Long, Long> e : lsnIdToSubsId.entrySet())
      {
        if (e.getValue() == subsId)
        {
          lsnIdsToRemove.add(e.getKey());
        }
      }
      
      for (Long lsnId : lsnIdsToRemove)
      {
        lsnIdToSubsId.remove(lsnId);
      }
    }
    
    
    // Emptiness is judged by the filter map alone.
    boolean empty = subsIdToFilterList.isEmpty();

    if (log.isDebugEnabled()) log.debug(")internalRemoveFilters, empty="+empty);
    
    return empty;
  }
  
  /**
   * Returns the sum of what the matching filters' process calls return; a subscription with no
   * matching filter adds nothing.
   */
  public int dispatchEvent(long subsIdSender, Event e, Collection<Long> subsIdsToFire)
  {
    if (log.isDebugEnabled()) log.debug("dispatchEvent(subsIdSender="+subsIdSender+", event="+e);

    int ret = 0;
    // Probe built from the event; binarySearch finds a stored filter comparing equal to it, so at
    // most one filter per subscription fires.
    EventFilterIntern searchForFilter = new EventFilterIntern(e);
    Set<Map.Entry<Long, List<EventFilterIntern>>> allFilters = subsIdToFilterList.entrySet();
    if (log.isDebugEnabled()) log.debug("subsIdToFilterList.entrySet size="+allFilters.size());
    
    for (Map.Entry<Long, List<EventFilterIntern>> entry : allFilters)
    {
      Long subsId = entry.getKey();
      if (log.isDebugEnabled()) log.debug("search filter for subsId="+subsId);
      
      // The Long key is unboxed, so the sender's own subscription is skipped by value and never
      // gets its own event.
      if (subsIdSender == subsId)
      {
        if (log.isDebugEnabled()) log.debug("skip sender, subsId="+subsId);
        continue;
      }
      
      List<EventFilterIntern> filterList = entry.getValue();
      if (log.isDebugEnabled()) log.debug("search filter for subsId="+subsId+" in filter list="+filterList);
      
      EventFilterIntern filter = null;
      int idx = Collections.binarySearch(filterList, searchForFilter);
      if (idx >= 0)
      {
        if (log.isDebugEnabled()) log.debug("found filter at idx="+idx);
        filter = filterList.get(idx);
        ret += filter.process(e, subsIdsToFire);
      }
    }
    if (log.isDebugEnabled()) log.debug(")dispatchEvent");
    return ret;
  }


  public long getId()
  {
    return id;
  }
  
  public boolean isNoForwardToOtherIxs()
  {
    return noForwardToOtherIxs;
  }

  public void setNoForwardToOtherIxs(boolean v)
  {
    noForwardToOtherIxs = v;
  }

  @Override
  public String toString()
  {
    StringBuilder builder = new StringBuilder();
    builder.append("[id=");
    builder.append(id);
    builder.append("]");
    return builder.toString();
  }


  
  
  private final long id;
  private boolean noForwardToOtherIxs;
  
  /**
   * Holds one sorted filter list per subscription; its keys are the bus's subscriptions.
   */
  private ConcurrentHashMap<Long, List<EventFilterIntern>> subsIdToFilterList = new ConcurrentHashMap<Long, List<EventFilterIntern>>();
  /**
   * Maps each listener id to the subscription it was added under.
   */
  private ConcurrentHashMap<Long, Long> lsnIdToSubsId = new ConcurrentHashMap<Long, Long>();
  private ConcurrentHashMap<Long, String> subsIdToTicket = new ConcurrentHashMap<Long, String>();
}
