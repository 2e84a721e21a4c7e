package de.brivetor.ix.exec.events;

import de.brivetor.ix.client.AnyToObject;
import de.brivetor.ix.client.ClientInfo;
import de.brivetor.ix.client.Event;
import de.brivetor.ix.exec.IXClient2;
import de.brivetor.utils.net.RemoteException;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.atomic.AtomicInteger;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.apache.log4j.NDC;

/**
 * Keeps the event busses by id and the subscribers by subscription id; a single daemon send thread
 * delivers collected events to subscribers while holding the subsIdsToFire monitor and forwards
 * events to the other IXs outside of it.
 */
public class EventBusses
{
	public EventBusses(List<IXClient2> otherIXs)
	{
		// Bus -1 always exists so internal broadcast events, which use bus id -1, have a bus to
		// land in.
		busses.put(-1L, new EventBus(-1L));
		// Daemon so a send thread that is never stopped by done() does not keep the JVM alive.
		sendThread.setDaemon(true);
		sendThread.start();
		// Assigned after the thread starts; the thread only reads otherIXs through queued tasks,
		// and tasks are only queued by dispatchEvents on this object.
		this.otherIXs = otherIXs;
	}

	/**
	 * notify send thread to stop and wait up to 10 seconds for it
	 */
	public void done()
	{
		// The send thread checks isInterrupted between steps and leaves wait() with
		// InterruptedException, so the interrupt ends its loop and its finally block flushes all
		// subscribers once more.
		sendThread.interrupt();
		final long t1 = System.currentTimeMillis();
		try
		{
			sendThread.join(10000);
		}
		catch (InterruptedException ignored)
		{
		}
		final long t2 = System.currentTimeMillis();
		// join returns early once the thread ends, so more than 10000 ms elapsed means it was
		// still running at the timeout.
		if (t2 - t1 > 10000)
			log.info("Timeout while waiting for event bus thread " + sendThread.getName());
	}

	/**
	 * get bus for busId
	 *
	 * @param busId
	 * @return event bus object
	 */
	public EventBus getEventBus(long busId)
	{
		// A candidate bus is built on every call; putIfAbsent keeps the first one stored, so
		// concurrent callers share one bus per id.
		EventBus newbus = new EventBus(busId);
		EventBus ebus = busses.putIfAbsent(busId, newbus);
		if (ebus == null)
			ebus = newbus;
		return ebus;
	}
	/**
	 * remove bus
	 *
	 * @param busId
	 */
	public void removeEventBus(long busId)
	{
		busses.remove(busId);
	}
	/**
	 * add events to bus, events for delivery to other IXs are queued for the send thread
	 *
	 * @param ci
	 * @param subsIdSender
	 * @param sendEvents
	 * @return number of events that are dispatched into any bus
	 */
	public int dispatchEvents(ClientInfo ci, long subsIdSender, Event[] sendEvents)
	{
		if (log.isDebugEnabled())
			log.debug("dispatchEvents(" + ci + ", subsIdSender=" + subsIdSender + ", events=" + Arrays.toString(sendEvents));
		int ret = 0;
		if (log.isDebugEnabled())
			log.debug("busses=" + busses.keySet());
		ArrayList<Event> eventsToOtherIxs = new ArrayList<Event>();
		// Events whose bus id has no bus are dropped, not counted and not forwarded.
		for (Event e : sendEvents)
		{
			// add to bus with id
			EventBus ebus = busses.get(e.getBusId());
			if (log.isDebugEnabled())
				log.debug("event.busId=" + e.getBusId() + ", ebus=" + ebus);
			if (ebus != null)
			{
				ret += ebus.dispatchEvent(subsIdSender, e, subsIdsToFire);
				// broadcast to other IXs
				if (e.getType() != 101L
						&& e.getType() != 102L
						&& !ebus.isNoForwardToOtherIxs())
				{
					eventsToOtherIxs.add(e);
				}
			}
		}
		// Forwarding is queued, not sent here, so the caller is not blocked by remote calls.
		dispatchEventsToOtherIXs(ci, subsIdSender, eventsToOtherIxs.toArray(new Event[eventsToOtherIxs.size()]));
		dispatchedEventCount.incrementAndGet();
		// Wakes the send thread even when no event matched, so queued forward tasks are also
		// picked up.
		synchronized (subsIdsToFire)
		{
			if (log.isDebugEnabled())
				log.debug("subsIdsToFire=" + System.identityHashCode(subsIdsToFire) + "=" + subsIdsToFire);
			subsIdsToFire.notifyAll();
		}
		if (log.isDebugEnabled())
			log.debug(")dispatchEvents");
		return ret;
	}
	/**
	 * dispatch event from ix itself
	 *
	 * @param eventType
	 * @param param1
	 * @param param2
	 */
	public void dispatchInternalBroadcastEvent(long eventType, long param1, String param2, String acl, Object obj)
	{
		// Sender -1 and subscription -1 mark the event as coming from the IX itself; bus -1 is
		// created in the constructor, so it is never dropped.
		Event e = new Event();
		e.setSenderId(-1L);
		e.setBusId(-1L);
		e.setAny(AnyToObject.fromObject(obj));
		e.setType(eventType);
		e.setParam1(param1);
		e.setParam2(param2);
		e.setAcl(acl);
		dispatchEvents(mySessionClientInfo, -1L,
				new Event[] { e });
	}
	/**
	 * send sendEvents to other IXs
	 */
	private class EventsToOtherIxsTask implements Runnable
	{
		ClientInfo ciOther;
		long subsId;
		Event[] sendEvents;
		public EventsToOtherIxsTask(ClientInfo ci, long subsId, Event[] sendEvents)
		{
			// Copies the client info so setting the forwarded flag does not change the caller's
			// object.
			ciOther = new ClientInfo(ci);
			// mark as forwarded so the receiving IX does not forward again
			ciOther.setOptions(ci.getOptions() | 1);
			this.subsId = subsId;
			this.sendEvents = sendEvents;
		}
		@Override
		public void run() {
			for (IXClient2 ix : otherIXs)
			{
				if (log.isDebugEnabled())
					log.debug("forward sendEvents to " + ix.getEndpointUrl());
				try
				{
					if (ix.ensureValid())
					{
						if (ix.getStreamVersion().compareTo("8.00.010.000") >= 0)
							ix.ix.sendEvents(ciOther, subsId, sendEvents);
					}
				}
				catch (RemoteException e)
				{
					log.warn("Failed to send events to other IX, " + e);
					// A failing peer is marked invalid and the loop goes on with the remaining
					// peers.
					ix.setInvalid();
				}
			}
		}
	}
	private void dispatchEventsToOtherIXs(ClientInfo ci, long subsId, Event[] sendEvents)
	{
		// Nothing is queued when there are no peers or no events to forward.
		if (otherIXs != null && !otherIXs.isEmpty() && sendEvents != null && sendEvents.length != 0)
		{
			// ignore this event if it was already forwarded by another ix
			if ((ci.getOptions() & 1) == 0)
			{
				// forward send events
				if (log.isDebugEnabled())
					log.debug("send to other instances");
				sendToOtherIXs.add(new EventsToOtherIxsTask(ci, subsId, sendEvents));
			}
		}
	}
	/**
	 * set async context that is used to send collected events
	 *
	 * @param subsId
	 * @param actxt
	 * @param timeoutMillis
	 * @throws IOException
	 */
	public void setAsyncContext(long subsId, EventBusAsyncContext actxt, long timeoutMillis) throws IOException
	{
		if (log.isDebugEnabled())
			log.debug("setAsyncContext(" + subsId + ", actxt=" + actxt);
		EventBusSubscriber newSubs = new EventBusSubscriber(subsId);
		if (log.isDebugEnabled())
			log.debug("new subs object=" + newSubs);
		EventBusSubscriber subs = subscribers.putIfAbsent(subsId, newSubs);
		if (log.isDebugEnabled())
			log.debug("subs from map=" + subs);
		if (log.isDebugEnabled())
			log.debug("subs now in map=" + subscribers.get(subsId));
		if (subs == null)
			subs = newSubs;
		if (log.isDebugEnabled())
			log.debug("subs.setAsyncContext, subs=" + subs);
		// The returned flag tells whether the subscriber already held collected events that can be
		// sent with this context.
		boolean hasEvents = subs.setAsyncContext(actxt);
		if (log.isDebugEnabled())
			log.debug("hasEvents=" + hasEvents);
		if (hasEvents)
		{
			// With a timeout, sending is left to the send thread; with timeoutMillis 0 the events
			// are sent at once on the calling thread.
			if (timeoutMillis != 0)
			{
				// has events, wake up send thread to get events directly from subscriber and send them
				subsIdsToFire.add(subsId);
				synchronized (subsIdsToFire)
				{
					if (log.isDebugEnabled())
						log.debug("subsIdsToFire=" + System.identityHashCode(subsIdsToFire) + "=" + subsIdsToFire);
					subsIdsToFire.notifyAll();
				}
			}
			else
			{
				if (log.isDebugEnabled())
					log.debug("get events directly");
				subs.sendCollectedEvents();
			}
		}
		if (log.isDebugEnabled())
			log.debug(")setAsyncContext");
	}

	/**
	 * add listener subscribtions
	 *
	 * @param filters
	 */
	public void addListener(EventFilterIntern[] filters)
	{
		if (log.isDebugEnabled())
			log.debug("addListener(" + Arrays.toString(filters));
		for (EventFilterIntern filter : filters)
		{
			long busId = filter.getBusId();
			if (log.isDebugEnabled())
				log.debug("filter.busId=" + busId);
			// Creates the bus on first use, so a filter for any bus id always finds a bus.
			EventBus ebus = getEventBus(filter.getBusId());
			if (log.isDebugEnabled())
				log.debug("ebus=" + ebus);
			ebus.addFilter(filter);
		}
		if (log.isDebugEnabled())
			log.debug(")addListener");
	}

	/**
	 * forget about filter subscribtions
	 *
	 * @param ticket session ticket if subsId==0, optional
	 * @param ticketUserId user id for ticket (-1 if empty passed)
	 * @param subsId
	 * @param lsnId is 0, all listener will be removed for ticket/subs id
	 */
	public void removeFilters(String ticket, int ticketUserId, long subsId, long lsnId)
	{
		if (log.isDebugEnabled())
			log.debug("removeFilters(ticket=" + (ticket != null ? "***" : null) + ", subsId=" + subsId + ", lsnId=" + lsnId);
		Collection<EventBus> eventBusses = busses.values();
		List<EventBus> bussesToDelete = new ArrayList<EventBus>();
		List<Long> subsIds = new ArrayList<Long>();
		for (EventBus ebus : eventBusses)
		{
			int busUserId = getUserIdFromBusId(ebus.getId());
			// ticket user does not match bus user
			if (ticketUserId >= 0 && busUserId >= 0 && busUserId != ticketUserId)
				continue;
			boolean emptyied = ebus.removeFilters(ticket, subsId, lsnId, subsIds);
			// only emptied busses above the user id range are deleted
			if (emptyied
					&& ebus.getId() > 1000000L)
				bussesToDelete.add(ebus);
		}
		if (log.isDebugEnabled())
			log.debug("bussesToDelete=" + bussesToDelete);
		for (EventBus ebus : bussesToDelete)
		{
			busses.remove(ebus.getId());
		}

		// update subscribers
		synchronized (subsIdsToFire)
		{
			// Affected subscribers are woken so they get their updated state sent.
			subsIdsToFire.addAll(subsIds);
			if (log.isDebugEnabled())
				log.debug("subsIdsToFire=" + System.identityHashCode(subsIdsToFire) + "=" + subsIdsToFire);
			subsIdsToFire.notifyAll();
		}
		// Logout: a ticket with no subscription and no listener id. Deleting a subscription: a
		// subscription id with no listener id. Only then are the subscribers flagged; the send
		// thread removes them after their next send.
		boolean isLogout = ticket != null && ticket.length() != 0 && subsId == 0 && lsnId == 0;
		boolean isDeleteSubs = subsId != 0 && lsnId == 0;
		if (isLogout || isDeleteSubs)
		{
			for (Long s : subsIds)
			{
				if (log.isInfoEnabled())
					log.info("remove subscriber, subsId=" + s);
				EventBusSubscriber subs = subscribers.get(s);
				if (subs != null)
					subs.setRemoveAfterSend(true);
			}
		}
		if (log.isDebugEnabled())
			log.debug(")removeFilters");
	}
	/**
	 * get subscriber
	 *
	 * @param subsId
	 * @return subs or null
	 */
	public EventBusSubscriber getSubscriber(long subsId)
	{
		return subscribers.get(subsId);
	}
	/**
	 * create subscriber
	 *
	 * @return subscriber
	 */
	public EventBusSubscriber createSubscriber()
	{
		long subsId = GenerateId.createId();
		EventBusSubscriber subs = new EventBusSubscriber(subsId);
		subscribers.put(subsId, subs);
		return subs;
	}
	/**
	 * remove subscriber
	 *
	 * @param subsId
	 */
	public void removeSubscriber(long subsId)
	{
		// Listener id 0 removes all listeners of the subscription, which also flags the subscriber
		// for removal.
		removeFilters(null, -1, subsId, 0);
	}
	/**
	 * get user id from bus busId, if busId is among reserved user ids
	 *
	 * @param busId
	 * @return user id >=0 if user id was extracted
	 */
	public static int getUserIdFromBusId(long busId)
	{
		int ret = -1;
		// Example: bus 4711 gives user 4711; bus 1000000 or -1 gives -1.
		if (busId >= 0L && busId < 1000000L)
		{
			ret = (int) busId;
		}
		return ret;
	}
	private class SendThread extends Thread
	{
		SendThread()
		{
			setName("eloix-busevents-send-" + threadCount.incrementAndGet());
		}
		@Override
		public void run()
		{
			NDC.push("busevents-send");
			if (log.isDebugEnabled())
				log.debug("run(");
			try
			{
				while (!isInterrupted())
				{
					synchronized (subsIdsToFire)
					{
						if (log.isDebugEnabled())
							log.debug("wait for subsIdsToFire=" + System.identityHashCode(subsIdsToFire));
						// The 1000 ms timeout bounds how long a missed notify or a late interrupt
						// can delay the loop.
						while (subsIdsToFire.isEmpty() && sendToOtherIXs.isEmpty())
						{
							// wait for events to send
							subsIdsToFire.wait(1000);
							if (log.isDebugEnabled())
								log.debug("wait for subsIdsToFire=" + System.identityHashCode(subsIdsToFire)
										+ "=" + subsIdsToFire.size());
						}
						// eliminate multiple subs ids
						HashMap<Long, EventBusSubscriber> subsMap = new HashMap<Long, EventBusSubscriber>();
						while (!subsIdsToFire.isEmpty())
						{
							Long subsId = subsIdsToFire.poll();
							EventBusSubscriber subscriber = subscribers.get(subsId);
							if (subscriber != null)
								subsMap.put(subsId, subscriber);
						}
						if (log.isDebugEnabled())
							log.debug("subsIds to fire=" + subsMap.keySet());
						for (EventBusSubscriber subscriber : subsMap.values())
						{
							if (isInterrupted())
								break;
							try
							{
								int count = subscriber.sendCollectedEvents();
								sentEventCount.addAndGet(count);
								// Removed only after the final send, so events collected before
								// the removal are still delivered.
								if (subscriber.isRemoveAfterSend())
								{
									subscribers.remove(subscriber.getId());
								}
							}
							catch (IOException e)
							{
								if (log.isDebugEnabled())
									log.debug("sendCollectedEvents failed", e);
							}
						} // for each subscriber
					} // synchronized (subsIdsToFire)
					// send to other IXs
					for (;;)
					{
						if (isInterrupted())
							break;
						Runnable run = sendToOtherIXs.poll();
						if (run == null)
							break;
						// Forwarding runs outside the subsIdsToFire monitor, so slow peers do not
						// delay dispatch wake-ups.
						run.run();
					}
				} // while (!isInterrupted())
			}
			catch (InterruptedException e)
			{
				if (log.isDebugEnabled())
					log.debug("interrupted");
			}
			finally
			{
				log.info("SendThread terminated");
				// Last attempt to deliver whatever every subscriber still holds; failures are
				// ignored so every subscriber is tried.
				for (EventBusSubscriber subs : subscribers.values())
				{
					try
					{
						subs.sendCollectedEvents();
					}
					catch (Exception ignored)
					{
					}
				}
				NDC.pop();
				NDC.remove();
			}
			if (log.isDebugEnabled())
				log.debug(")run");
		}
	}
	private final Thread sendThread = new SendThread();
	private final ConcurrentLinkedQueue<Long> subsIdsToFire = new ConcurrentLinkedQueue<Long>();
	private final ConcurrentHashMap<Long, EventBus> busses = new ConcurrentHashMap<Long, EventBus>();
	/**
	 * Subscription id to subscriber; filled by setAsyncContext and createSubscriber and pruned
	 * only by the send thread.
	 */
	private ConcurrentHashMap<Long, EventBusSubscriber> subscribers = new ConcurrentHashMap<Long, EventBusSubscriber>();
	private static Log log = LogFactory.getLog(EventBusses.class);
	private List<IXClient2> otherIXs;
	private ClientInfo mySessionClientInfo = new ClientInfo();
	private final ConcurrentLinkedQueue<Runnable> sendToOtherIXs = new ConcurrentLinkedQueue<Runnable>();
	private AtomicInteger sentEventCount = new AtomicInteger();
	private AtomicInteger dispatchedEventCount = new AtomicInteger();
	private static AtomicInteger threadCount = new AtomicInteger();

	/**
	 * copy state of another copy
	 *
	 * @param src
	 */
	public void copyState(EventBusses src)
	{
		// Takes over the state of another instance, sharing the bus and subscriber objects; the
		// source's send thread is not stopped here.
		subsIdsToFire.addAll(src.subsIdsToFire);
		busses.putAll(src.busses);
		subscribers.putAll(src.subscribers);
		if (src.otherIXs != null)
			otherIXs = src.otherIXs;
		sendToOtherIXs.addAll(src.sendToOtherIXs);
		sentEventCount.set(src.sentEventCount.get());
		dispatchedEventCount.set(src.dispatchedEventCount.get());
	}
	/**
	 * set current session ticket for ix to dispatch internal events
	 *
	 * @param t
	 */
	public void setMySessionTicket(String t)
	{
		mySessionClientInfo.setTicket(t);
	}

	public void clearStats()
	{
		sentEventCount.set(0);
		dispatchedEventCount.set(0);
	}
	public String[] getStats()
	{
		return new String[] { dispatchedEventCount.toString(), sentEventCount.toString() };
	}
}
