/*
 * Manages the client side of the server event bus. It holds one subscriber id per connection, a
 * cache of MyBus objects keyed by bus id, and, in each bus, a map from listener id to listener
 * definition so that listeners can be re-created. getEventBus, getUserBus and getBroadcastBus
 * reuse or create a cached bus and make sure a subscriber exists. MyBus.send and MyBus.addListener
 * call the server with that subscriber id and retry once after protocol renegotiation. onRelogin
 * switches to a fresh subscriber id and re-registers every cached bus's listeners under it.
 */
package de.brivetor.ix.client;

import byps.BException;
import byps.BSyncResult;
import byps.RemoteException;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicLong;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Client api implementation proxy based on BYPS library.
 */
class EventBusApiImplBYPS implements EventBusApi
{
	private final Logger log = LoggerFactory.getLogger(EventBusApiImplBYPS.class);

	private final BClient_Indexserver bclient;
	private final IXConnection conn;

	/**
	 * A value of 0 means no subscriber has been created yet; ensureSubscriber relies on this
	 * sentinel.
	 */
	private AtomicLong subsId = new AtomicLong(0L);
	/**
	 * Every access synchronizes on this map itself, so buses can be looked up and released from
	 * several threads.
	 */
	private HashMap<Long, MyBus> busses_access_sync = new HashMap<Long, MyBus>();

	EventBusApiImplBYPS(IXConnection conn, BClient_Indexserver bclient) {
		this.conn = conn;
		this.bclient = bclient;
	}

	@Override
	public void onRelogin() {
		log.info("onRelogin(");
		try {
			long subsId = 0;
			// A new subscriber is always requested here, even when one exists, because the id held
			// before the relogin is treated as no longer valid.
			subsId = conn.ix().createEventBusSubscriber();
			log.info("subsId=" + subsId);

			// ensureSubscriber() only creates a subscriber if none exists,
			// thus the new one has to be set explicitly
			this.subsId.set(subsId);

			// Must run after the new id is stored, since renewal reads getSubscriberId; run
			// earlier, the listeners would be re-created under the old subscriber.
			renewAllEventListenersAfterRelogin();
		} catch (RemoteException e) {
			// The interface method declares no RemoteException, so it is wrapped unchecked.
			throw new IllegalStateException(e);
		}
		log.info(")onRelogin");
	}

	/**
	 * compareAndSet(0, 0) succeeds only when the id is still 0 and leaves it unchanged, so it
	 * works as a plain "no subscriber yet" test.
	 */
	private void ensureSubscriber() {
		// create subscriber if it does not exist
		if (this.subsId.compareAndSet(0, 0)) {
			try {
				// Two threads can both create a subscriber; the later compareAndSet(0, subsId)
				// lets only the first store its id and register the chat listener. The nested
				// getUserBus call reaches ensureSubscriber again, but the id is non-zero by then,
				// so it does not recurse further.
				long subsId = conn.ix().createEventBusSubscriber();
	    		if (log.isDebugEnabled())
	    			log.debug("subsId=" + subsId);

	    		// check if this is the first time
	    		if (this.subsId.compareAndSet(0, subsId)) {
		    		// register listener for chat notifications (event type 2 = EVENT_TYPE_OPEN_CHAT)
		    		long lsnId = getUserBus(conn.getUserId()).addListener(2L); 
		    		if (log.isDebugEnabled())
		    			log.debug("listener for EVENT_TYPE_OPEN_CHAT, lsnId=" + lsnId);
	    		}
			} catch (RemoteException e) {
				throw new IllegalStateException(e);
			}
		}
	}

	/**
	 * One instance exists per bus id. The listener map is created lazily and is not synchronized.
	 */
	private class MyBus implements EventBusApi.Bus {

		protected MyBus(long busId) {
			this.busId = busId;
		}	

		@Override
		public long getId() {
			return busId;
		}

		@Override
		public String toString() {
			return "[" + busId + "]";
		}

		@Override
		public Bus send(long eventType) throws RemoteException {
			// Sends with null data and, through the next overload, event id 0.
			return send(eventType, null);
		}

		@Override
		public Bus send(long eventType, Object data) throws RemoteException {
			return send(eventType, 0, data);
		}

		@Override
		public Bus send(long eventType, long eventId, Object data) throws RemoteException {
			Event[] events = new Event[] { new Event() };
			events[0].setBusId(busId);
			events[0].setType(eventType);
			events[0].setId(eventId);
			events[0].setAny(AnyToObject.fromObject(data));
			return send(events);
		}

		@Override
		public Bus send(Event[] events) throws RemoteException {
			if (log.isDebugEnabled())
				log.debug("send(" + Arrays.toString(events));
			// A null or empty array makes no server call and still returns this bus.
			if (events != null && events.length != 0) {
				// The caller's events are changed in place so that each one targets this bus.
				for (Event e : events) {
					e.setBusId(busId);
				}

				try {
					long subsId = getSubscriberId();
					log.info("sendEvents first try, subsId=" + subsId + ", events=" + Arrays.toString(events));
					bclient.iXServicePortIF.sendEvents(subsId, events);
				} catch (RemoteException e) {
					// Only a relogin-type failure is retried. The protocol is renegotiated and
					// awaited through getResult, the subscriber id is read again, and the send is
					// repeated once; a second failure propagates. All other errors are rethrown.
					if (bclient.getAuthentication().isReloginException(bclient, e, 0)) {
						BSyncResult<Boolean> syncResult = new BSyncResult<Boolean>();
						bclient.getTransport().negotiateProtocolClient(syncResult);
						syncResult.getResult();

						long subsId = getSubscriberId();
						log.info("sendEvents second try, subsId=" + subsId + ", events=" + Arrays.toString(events));
						bclient.iXServicePortIF.sendEvents(subsId, events);
					} else {
						throw e;
					}
				}
			}
			if (log.isDebugEnabled())
				log.debug(")send");
			return this;
		}

	@Override
	public long addListener(long eventType) throws RemoteException {
		EventFilter[] filters = new EventFilter[] { new EventFilter() };
		filters[0].setType(eventType);
		return addListener(filters);
	}

	@Override
	public long addListener(long eventType, long param1) throws RemoteException {
		// Uses null for param2 here and 0 for param1 in the String overload.
		return addListener(eventType, param1, null);
	}
	
	@Override
	public long addListener(long eventType, String param2) throws RemoteException {
		return addListener(eventType, 0L, param2);
	}
	
	@Override
	public long addListener(long eventType, long param1, String param2)	throws RemoteException {
		EventFilter filter = new EventFilter();
		filter.setType(eventType);
		filter.setParam1(param1);
		filter.setParam2(param2);
		return addListener(filter);
	}
	
	@Override
	public long addListener(long[] eventTypes) throws RemoteException {
		// An empty type array yields a listener with no filters, which the final overload turns
		// into 0 without calling the server.
		EventFilter[] filters = new EventFilter[eventTypes.length];
		for (int i=0; i<eventTypes.length; ++i) {
			filters[i] = new EventFilter();
			filters[i].setType(eventTypes[i]);
		}
		return addListener(filters);
	}
	
	@Override
	public long addListener(EventFilter filter) throws RemoteException {
		return addListener(new EventFilter[] { filter });
	}
	
	@Override
	public long addListener(EventFilter[] filters) throws RemoteException {
        EventListener eventListener = new EventListener();
        eventListener.setFilters(filters);
        return addListener(eventListener);
	}
	
	@Override
	public long addListener(EventListener eventListener) throws RemoteException {
		if (log.isDebugEnabled())
			log.debug("addListener(" + eventListener);
		// Stays 0 when the listener is null or has no filters; no server call is made then.
		Long lsnId = 0L;
		if (eventListener != null && eventListener.getFilters() != null && eventListener.getFilters().length != 0) {
			for (EventFilter f : eventListener.getFilters()) {
				// The caller's filter objects are changed in place to point at this bus.
				f.setBusId(busId);
			}
			
			if (eventListeners == null)
				eventListeners = new HashMap<Long, EventListener>();

			try {
				long subsId = getSubscriberId();
				log.info("createEventBusListener first try, subsId=" + subsId);
				lsnId = bclient.iXServicePortIF.createEventBusListener(subsId, eventListener);
				// Kept so that release can delete the listener and relogin renewal can re-create
				// it.
				eventListeners.put(lsnId, eventListener);
			} catch (RemoteException e) {
				// Uses the same single retry after renegotiation as send.
				if (bclient.getAuthentication().isReloginException(bclient, e, 0)) {
					BSyncResult<Boolean> syncResult = new BSyncResult<Boolean>();
					bclient.getTransport().negotiateProtocolClient(syncResult);
					syncResult.getResult();
	
					long subsId = getSubscriberId();
					log.info("createEventBusListener second try, subsId=" + subsId);
					lsnId = bclient.iXServicePortIF.createEventBusListener(subsId, eventListener);
					eventListeners.put(lsnId, eventListener);
				} else {
					throw e;
				}
			}
		}
		if (log.isDebugEnabled())
			log.debug(")addListener");
		return lsnId;
	}

	@Override
	public void deleteListener(long lsnId) throws RemoteException {
		if (log.isDebugEnabled())
			log.debug("deleteListener(" + lsnId);
		// The local entry is dropped before the server call, so it is gone even if the server-side
		// delete throws.
		if (eventListeners != null)
			eventListeners.remove(lsnId);
		conn.ix().deleteEventBusListener(lsnId);
		if (log.isDebugEnabled())
			log.debug(")deleteListener");
	}
	
	@Override
	public void release() throws RemoteException {
		if (log.isDebugEnabled())
			log.debug("relase(");
		if (eventListeners != null) {
			// Each failure is swallowed so that the remaining deletions and releaseBus still run.
			for (Long lsnId : eventListeners.keySet()) {
				if (log.isDebugEnabled())
					log.debug("deleteEventBusListener, lsnId=" + lsnId);
				try {
					conn.ix().deleteEventBusListener(lsnId);
				} catch (Throwable e) {
					// ignore errors
				}
			}
			eventListeners.clear();
		}
		// After removal, a later getEventBus with the same id builds a new MyBus that has no
		// listeners.
		releaseBus(busId);
		if (log.isDebugEnabled())
			log.debug(")relase");
	}
	
	@Override
	public void close() throws RemoteException {
		if (log.isDebugEnabled())
			log.debug("close(");
		// Listeners and the cache entry are released before the server bus is closed.
		release();
		conn.ix().closeEventBus(busId);
		if (log.isDebugEnabled())
			log.debug(")close");
	}
	
	/**
	 * Snapshots and then clears the map, because the stored ids belong to the old subscriber. Each
	 * listener is re-created under the current subscriber and stored under its new id.
	 */
	private void renewEventListenersAfterRelogin() throws RemoteException
	{
		if (log.isDebugEnabled())
			log.debug("renewEventListenersAfterRelogin(");
		if (eventListeners != null) {
			ArrayList<EventListener> arr = new ArrayList<EventListener>(eventListeners.values());
			eventListeners.clear();
			
			if (log.isInfoEnabled())
				log.info("renew listeners=" + arr);
			
			long subsId = getSubscriberId();
			for (EventListener eventListener : arr) {
				long lsnId = conn.ix().createEventBusListener(subsId, eventListener);
				eventListeners.put(lsnId, eventListener);
			}
		}
		if (log.isDebugEnabled())
			log.debug(")renewEventListenersAfterRelogin");
	}

		/**
		 * Remains null until the first addListener call that has filters.
		 */
		private Map<Long, EventListener> eventListeners = null;
		private long busId;
		
	};
	
	private void releaseBus(long busId) throws RemoteException {
		if (log.isDebugEnabled())
			log.debug("relaseBus(" + busId);
		synchronized (busses_access_sync) {
			busses_access_sync.remove(busId);
		}
		if (log.isDebugEnabled())
			log.debug(")relaseBus");
	}
	
	private void renewAllEventListenersAfterRelogin() throws RemoteException {
		if (log.isDebugEnabled())
			log.debug("renewAllEventListenersAfterRelogin(");
		
		ArrayList<MyBus> busses = null;
		synchronized (busses_access_sync) {
			// The copy is taken under the lock so that the remote renewal calls below run without
			// holding it.
			busses = new ArrayList<MyBus>(busses_access_sync.values());
		}
		
		if (log.isInfoEnabled())
			log.info("renew listeners of busses=" + busses);
		
		for (MyBus bus : busses) {
			bus.renewEventListenersAfterRelogin();
		}
		
		if (log.isDebugEnabled())
			log.debug(")renewAllEventListenersAfterRelogin");
	}
	
	@Override
	public long getSubscriberId() {
		ensureSubscriber();
		// Creates the subscriber lazily on first use.
		return subsId.get();
	}

	@Override
	public void addHandler(final IXEventBusHandler evh) {
		// create a remote skeleton impl for the event bus handler.
		BSkeleton_IXEventBusHandler impl = new BSkeleton_IXEventBusHandler() {
			
			@Override
			public void processEventBusEvents(long subsId, Event[] events) throws RemoteException {
				try {
					evh.processEventBusEvents(subsId, events);
				} catch (RemoteException e) {
					// The handler's RemoteException is rethrown as a BException carrying its text.
					throw new BException(10, e.toString());
				}
			};
		};
		
		addHandler(impl);
	}
	
	public void addHandler(BSkeleton_IXEventBusHandler evh) {
		try {
			// The skeleton is registered with the client so the server can call it back; a
			// subscriber is then created if none exists.
			bclient.addRemote(evh);
			ensureSubscriber();
		} catch (BException e) {
			throw new IllegalStateException(e);
		}
	}
	
	@Override
	public void removeHandler(IXEventBusHandler evh) {
	}
	
	@Override
	public Bus openEventBusChannel(String channelId) throws RemoteException {
		return openEventBusChannel(channelId, false);
	}
	
	@Override
	public Bus openEventBusChannel(String channelId, boolean noForwardToOtherIxs) throws RemoteException {
		EventBusParams p = new EventBusParams();
		p.setChannelId(channelId);
		p.setNoForwardToOtherIxs(noForwardToOtherIxs);
		// The server assigns the bus id, and the local bus is obtained through the shared cache.
		long busId = conn.ix().openEventBus(p);
		return getEventBus(busId);		
	}
	
	@Override
	public Bus getEventBus(long busId) {
		MyBus bus = null;
		// Get-or-create under the lock gives every caller the same MyBus for a given id;
		// ensureSubscriber runs outside the lock.
		synchronized (busses_access_sync) {
			bus = busses_access_sync.get(busId);
			if (bus == null) {
				bus = new MyBus(busId);
				busses_access_sync.put(busId, bus);
			}
		}
		ensureSubscriber();
		return bus;
	}
	
	@Override
	public Bus getBroadcastBus() {
		// The broadcast bus uses the fixed id -1.
		return getEventBus((long) -1);
	}
	
	@Override
	public Bus getUserBus(int userId) {
		// The user bus id equals the user id widened to long; for example, user 5 maps to bus 5.
		return getEventBus((long) 0 + userId);
	}
}
