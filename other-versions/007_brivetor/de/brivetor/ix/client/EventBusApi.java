package de.brivetor.ix.client;

import de.brivetor.ix.strm.IxDataStream;
import de.brivetor.utils.net.RemoteException;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.ConcurrentSkipListSet;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * EventBusApi is the class used to send events. You need only one EventBusApi instance, as
 * multiple buses can be sent over the same instance with the method {@link #getEventBus(long)}.
 * To have access to the EventBusApi, you have to call {@link IXConnection#getEventBusApi()}.
 * If you loose the ticket, you can continue to use the same api with another ticket, the
 * EventBusApi will transfer the existing listeners to a new subscriberId with the new ticket.
 */
public class EventBusApi {
	
	/**
	 * Returns internal subscriberId. If we're not connected yet, we try to start the 
	 * receive event task to get the connection going.
	 */
	public long getSubscriberId() {
		// All shared state here (busses, subscriberId, the listener maps, receiveEventsThread) is
		// guarded by the monitor of conn. If the 10 s wait in maybeStartReceiveTask ran out, this
		// can still return 0.
		synchronized (this.conn) {
			maybeStartReceiveTask();
			return this.subscriberId;
		}
	}

	/**
	 * Adds an event handler. The ReceiveEventsThread is started if necessary.
	 */
	public void addHandler(IXEventBusHandler evh) {
		// Wrappers compare by the identity hash of the handler. Adding the same handler twice
		// therefore keeps one entry.
		eventBusHandlers.add(new ComparableEventBusHandler(evh));
		maybeStartReceiveTask();
	}

	/**
	 * Removes the given event handler.
	 */
	public void removeHandler(IXEventBusHandler evh) {
		// A fresh wrapper finds the stored one because only the wrapped handler's identity hash is
		// compared.
		eventBusHandlers.remove(new ComparableEventBusHandler(evh));
	}
	
	/**
	 * Called when an IXConnection is done. Kills all connections and releases all surrounding
	 * data.
	 */
	void done() {
		// Disconnecting first makes a blocked read in the receive thread return. stopReceiveTask
		// then interrupts it so it leaves its loop instead of retrying.
		killAllConnections();
		stopReceiveTask();
		eventBusHandlers.clear();
	}

	/**
	 * Makes a new EventBus. openEventBus(EventBusParams) is called on the server
	 * and a new {@link Bus} object is returned.
	 * Do not open more buses than necessary as resources on the server are allocated. The bus
	 * is closed with the release or the close method.
	 */
	public Bus openEventBusChannel(String channelId) throws RemoteException {
		EventBusParams p = new EventBusParams();
		p.setChannelId(channelId);
		// The server allocates the bus. The returned id is then cached and the receive thread
		// started through getEventBus.
		long busId = conn.ix().openEventBus(p);
		return getEventBus(busId);
	}

	/**
	 * Makes a new EventBus. openEventBus(EventBusParams) is called on the server
	 * and a new {@link Bus} object is returned.
	 * Do not open more buses than necessary as resources on the server are allocated. The bus
	 * is closed with the release or the close method.
	 * @param channelId name for bus.
	 * @param noForwardToOtherIxs 
	 * 			If true, events send to this bus will only reach listeners 
	 * 			connected to indexServer, but not listeners on other clusternodes.
	 * 			noForwardToOtherIxs = false is also the default, if the bus is opened without this
	 * 			parameter.
	 */
	public Bus openEventBusChannel(String channelId, boolean noForwardToOtherIxs) throws RemoteException {
		EventBusParams p = new EventBusParams();
		p.setChannelId(channelId);
		p.setNoForwardToOtherIxs(noForwardToOtherIxs);
		long busId = conn.ix().openEventBus(p);
		return getEventBus(busId);
	}
	
	/**
	 * Gets an object which can be used to send/receive event bus events.
	 * Here you can use any busId you want (including EventBusC.BUSID_USER 
	 * and EventBusC.BUSID_BROADCAST). EventBus busId can also be returned by openEventBus().
	 * 
	 * @param busId id of the bus
	 * @return {@link Bus} object which can be used to send events, or add/delete listeners.
	 */
	public Bus getEventBus(long busId) {
		Bus bus = null;
		synchronized (this.conn) {
			// Each busId maps to one cached Bus until release() removes it. After that a new Bus
			// object is made for the same id.
			bus = busses.get(busId);
			if (bus == null) {
				bus = new Bus(busId);
				busses.put(busId, bus);
			}
			// This runs while holding conn. The wait inside releases the monitor, so the receive
			// thread can still create the subscriber.
			maybeStartReceiveTask();
		}
		return bus;
	}

	/**
	 * Retrieves a bus with id {@link de.brivetor.ix.client.EventBusC#BUSID_BROADCAST}
	 */
	public Bus getBroadcastBus() {
		return getEventBus(EventBusC.BUSID_BROADCAST);
	}
	
	/**
	 * Retrieves a bus for a specific user with the given userid. The userid is added to 
	 * {@link de.brivetor.ix.client.EventBusC#BUSID_USER}
	 */
	public Bus getUserBus(int userId) {
		// BUSID_USER is 0, so user 7 gets bus id 7.
		return getEventBus(EventBusC.BUSID_USER + userId);
	}
	
	/**
	 * A bus which can be used to send and receive events.
	 */
	public class Bus {
		
		public Bus send(long eventType) throws RemoteException {
			return send(eventType, null);
		}

		/**
		 * Sends a single event based on the passed parameters. The opaque bus instance
		 * internally knows its busId, so this doesn't must be specified as parameter.
		 */
		public Bus send(long eventType, Object data) throws RemoteException {
			return send(eventType, 0, data);
		}
		
		/**
		 * Sends a single event based on the passed parameters. The opaque bus instance
		 * internally knows its busId, so this doesn't must be specified as parameter.
		 * eventId is in most cases 0.
		 */
		public Bus send(long eventType, long eventId, Object data) throws RemoteException {
			Event[] events = new Event[1];
			events[0] = new Event();
			events[0].setBusId(busId);
			events[0].setType(eventType);
			events[0].setId(eventId);
			events[0].setAny(AnyToObject.fromObject(data));
			return send(events);
		}
		
		/**
		 * Sends (multiple) events based on the passed parameters. The opaque bus instance
		 * internally knows its busId, so this doesn't must be specified as parameter.
		 */
		public Bus send(Event[] events) throws RemoteException {
			if (log.isDebugEnabled())
				log.debug("send(" + Arrays.toString(events));
			//
			if (events != null && events.length != 0) {
				// Any busId the caller set is overwritten, so events always go to this bus. A null
				// or empty array makes no server call and still returns this.
				for (Event e : events) {
					e.setBusId(busId);
				}
				// getSubscriberId may start the receive thread and wait up to 10 s for a
				// subscriber.
				conn.ix().sendEvents(getSubscriberId(), events);
			}
			//
			if (log.isDebugEnabled())
				log.debug(")send");
			return this;
		}
		
		/**
		 * Adds an event listener for all events with this type.
		 */
		public long addListener(long eventType) throws RemoteException {
			EventFilter[] filters = new EventFilter[1];
			filters[0] = new EventFilter();
			filters[0].setType(eventType);
			return addListener(filters);
		}
		
		/**
		 * Adds an event listener for all events with this type and param1.
		 */
		public long addListener(long eventType, long param1) throws RemoteException {
			// The null param2 is reported as "" by EventFilter.getParam2.
			return addListener(eventType, param1, null);
		}

		/**
		 * Adds an event listener for all events with this type and param2.
		 */
		public long addListener(long eventType, String param2) throws RemoteException {
			return addListener(eventType, 0, param2);
		}
		
		/**
		 * Adds an event listener for all events with this type, param1 and param2.
		 */
		public long addListener(long eventType, long param1, String param2) throws RemoteException {
			EventFilter filter = new EventFilter();
			filter.setType(eventType);
			filter.setParam1(param1);
			filter.setParam2(param2);
			return addListener(filter);
		}

		public long addListener(long[] eventTypes) throws RemoteException {
			// A null array throws here. An empty array yields a listener without filters, so 0 is
			// returned and nothing is created on the server.
			EventFilter[] filters = new EventFilter[eventTypes.length];
			for (int i = 0; i < eventTypes.length; i++) {
				filters[i] = new EventFilter();
				filters[i].setType(eventTypes[i]);
			}
			return addListener(filters);
		}
		
		/** Adds an event listener with the given filter on this bus.
		 * 
		 * @param filter
		 * @throws RemoteException
		 */
		public long addListener(EventFilter filter) throws RemoteException {
			return addListener(new EventFilter[] {filter});
		}

		public long addListener(EventFilter[] filters) throws RemoteException {
			EventListener eventListener = new EventListener();
			eventListener.setFilters(filters);
			return addListener(eventListener);
		}

		/**
		 * This method creates an EventBusListener on this bus.
		 * @param eventListener
		 * @return the id of the listener which can later be used to delete the listener,
		 * or 0 if the listener has no filters.
		 * @throws RemoteException
		 */
		public long addListener(EventListener eventListener) throws RemoteException {
			if (log.isDebugEnabled())
				log.debug("addListener(" + eventListener);
			//
			Long lsnId = 0L;
			synchronized (EventBusApi.this.conn) {
				// A null listener is treated like one without filters: no server call, and lsnId
				// stays 0.
				if (eventListener != null && eventListener.getFilters() != null
						&& eventListener.getFilters().length != 0) {
					// This writes into the caller's filter objects, so the same filters can't be
					// reused for another bus.
					for (EventFilter f : eventListener.getFilters()) {
						f.setBusId(busId);
					}
					// The map is created lazily. release and renewEventListenersAfterRelogin
					// therefore check for null.
					if (eventListeners == null)
						eventListeners = new HashMap<Long, EventListener>();
					// create listener with current subscriberId
					lsnId = conn.ix().createEventBusListener(getSubscriberId(), eventListener);
					// The listener is kept so it can be recreated under a new subscriberId after a
					// relogin.
					eventListeners.put(lsnId, eventListener);
				}
			}
			//
			if (log.isDebugEnabled())
				log.debug(")addListener");
			return lsnId;
		}
		
		/**
		 * Deletes an event listener on this bus.
		 * @param lsnId id of this listener
		 */
		public void deleteListener(long lsnId) throws RemoteException {
			if (log.isDebugEnabled())
				log.debug("deleteListener(" + lsnId);
			//
			synchronized (EventBusApi.this.conn) {
				if (eventListeners != null)
					eventListeners.remove(lsnId);
				conn.ix().deleteEventBusListener(lsnId);
			}
			//
			if (log.isDebugEnabled())
				log.debug(")deleteListener");
		}
		
		/**
		 * Releases this event bus by deleting all associated event listeners from the server.
		 * The bus itself is still open. This can also locally used to close all listeners of the bus
		 * if the client isn't interested in events anymore.
		 * If an instance of bus is really done, it's enough to call close() as it also calls release.
		 */
		public void release() throws RemoteException {
			if (log.isDebugEnabled())
				log.debug("relase(");
			//
			synchronized (EventBusApi.this.conn) {
				if (eventListeners != null) {
					for (Iterator<Long> iter = eventListeners.keySet().iterator();
							iter.hasNext();) {
						
						Long lsnId = iter.next();
						
						if(log.isDebugEnabled())
							log.debug("deleteEventBusListener, lsnId=" + lsnId);
						
						// If a server call throws, the remaining listeners, the map and the bus
						// registration stay as they are.
						conn.ix().deleteEventBusListener(lsnId);
					}
					eventListeners.clear();
						
				}
				// Only the local cache entry goes. The bus stays open on the server until close().
				releaseBus(busId);
			}
			
			if (log.isDebugEnabled())
				log.debug(")relase");
		}
		
		/**
		 * Fully closes this event bus: releases it and closes it on the server.
		 */
		public void close() throws RemoteException {
			if (log.isDebugEnabled())
				log.debug("close(");
			//
			release();
			// Closed on the server only after its listeners were deleted by release().
			conn.ix().closeEventBus(busId);
			
			if(log.isDebugEnabled())
				log.debug(")close");
		}
		
		protected Bus(long busId) {
			this.busId = busId;
		}
		
		public long getId() {
			return busId;
		}

		/**
		 * Recreates all listeners of this bus with the current subscriberId.
		 * Needed after a relogin (new ticket), as a new EventBusSubscriber is created then.
		 */
		private void renewEventListenersAfterRelogin() throws RemoteException {
			synchronized (EventBusApi.this.conn) {
				if (eventListeners == null)
					return;
				// The values are copied before clearing because the recreated listeners get new
				// ids as keys.
				ArrayList<EventListener> arr = new ArrayList<EventListener>(eventListeners.values());
				eventListeners.clear();
				// This is called from the receive thread after initEventBusSubscriber, so it
				// returns the new id without waiting.
				long subsId = EventBusApi.this.getSubscriberId();
				for (Iterator<EventListener> it = arr.iterator(); it.hasNext();) {

					EventListener eventListener = it.next();
					long lsnId = conn.ix().createEventBusListener(subsId, eventListener);
					eventListeners.put(lsnId, eventListener);
				}
			}
		}

		private Map<Long, EventListener> eventListeners = null;
		private long busId;
	}
	
	private void releaseBus(long busId) throws RemoteException {
		if (log.isDebugEnabled())
			log.debug("relaseBus(" + busId);
		//
		synchronized (EventBusApi.this.conn) {
			busses.remove(busId);
		}
		//
		if (log.isDebugEnabled())
			log.debug(")relaseBus");
	}

	protected EventBusApi(IXConnection conn) {
		if (log.isDebugEnabled())
			log.debug("EventBusApi(");
		//
		this.conn = conn;
		//
		if (log.isDebugEnabled())
			log.debug(")EventBusApi");
	}
	
	
	
	
	/**
	 * Long-poll loop. Each pass posts one serialized internalReceiveEvents call, blocks until the
	 * response arrives, hands it to the handlers and starts over. As a daemon thread it doesn't
	 * keep the JVM alive.
	 */
	private class ReceiveEventsThread extends Thread {
		Log log = LogFactory.getLog(ReceiveEventsThread.class);
		//
		String lastTicket;
		/** contains alread serialized method, so just use it if nothing from 
		 * interface/return type changes.
		 */
		byte[] methodByteArray;
		/**
		 * This is volatile because done() and killAllConnections read it from other threads to
		 * abort a blocked read.
		 */
		volatile HttpURLConnection currentHttpConnection;
		
		ReceiveEventsThread() {
			setDaemon(true);
		}
		
		@Override
		public void run() {
			if (log.isDebugEnabled())
				log.debug("run(");
			//
			loop: while (!isInterrupted()) {
				try {
					//
					//--- Step 1: make sure we have a valid ticket
					//
					conn.ix().createSord("", "", SordC.mbOnlyId);
					//
					//--- Step 2: check if we have initialized and identified our subsId
					//
					String connTicket = conn.getLogin().ci().getTicket();
					// The subscriber and the cached request are rebuilt on the first pass and
					// whenever the connection's ticket differs from the one they were built with.
					if (lastTicket == null
							|| methodByteArray == null
							|| !lastTicket.equals(connTicket)	) {
						//
						if (log.isDebugEnabled())
							log.debug("first loop or relogin, lastTicket=" + lastTicket);
						long subsId = initEventBusSubscriber();
						//
						if (lastTicket != null && lastTicket.length() != 0) {
							renewAllEventListenersAfterRelogin();
						}
						// The ticket is read again after init so the cached request matches the
						// login it was built from.
						lastTicket = conn.getLogin().ci().getTicket();
						// The request body is built once and reused on every pass until the ticket
						// changes.
						methodByteArray = makeByteArrayForInternalReceveEvents(
								conn.getLogin().ci(), subsId);
					}
					//					
					//--- Step 3: Ok, ci and ticket is valid, so make our connection, but
					// use a dedicated connection to avoid thread clashes.
					//
					HttpURLConnection hconn = null;
					InputStream is = null;
					try {
						hconn = (HttpURLConnection)
							(HttpURLConnection) new URL(conn.ixClient.getEndpointUrl()).openConnection();
						// This equals the timeoutMillis written into the request. A read that
						// blocks longer fails and goes through the 1 s retry.
						hconn.setReadTimeout((int)RECEIVE_EVENTS_TIMEOUT);
						hconn.setDoInput(true);
						hconn.setDoOutput(true);
						hconn.setRequestProperty("Set-Cookie", "JSESSIONID="
								+ conn.ixClient.getJSESSIONID());
						hconn.setRequestProperty("IXDATASTREAM", conn.getStreamVersion());
						//
						currentHttpConnection = hconn;
						//
						OutputStream os = hconn.getOutputStream();
						os.write(methodByteArray);
						os.close();
						//
						int statusCode = hconn.getResponseCode();
						// Any status other than 200 goes through the same retry path as a network
						// error.
						if (statusCode != HttpURLConnection.HTTP_OK)
							throw new IOException("HTTP " + statusCode);
						is = hconn.getInputStream();
						callEventBusHandlerForReceivedEvents(is);
						
					} finally {
						if (is != null)
							try { is.close(); } catch (IOException _ignore) { }
						if (hconn != null) {
							// Cleared before disconnecting so done() finds nothing left to
							// disconnect.
							currentHttpConnection = null;
							hconn.disconnect();
						}
					}
				} catch (Throwable e) {
					// on any error wait a second and start all over from the beginning,
					// unless the thread was interrupted.
					try {
						// Any failure, including an exception from a handler, restarts at step 1
						// after 1 s, so the ticket is checked again. An interrupt during the sleep
						// ends the thread.
						Thread.sleep(1000);
					} catch (InterruptedException e1) {
						break loop;
					}
				}
			}
			//
			if (log.isDebugEnabled())
				log.debug(")run");
		}
		
		public void done() {
			synchronized (conn) {
				// interrupt() alone doesn't end a blocked read. Disconnecting makes it fail, and
				// the loop then sees the interrupt.
				interrupt();
				HttpURLConnection hconn = currentHttpConnection;
				if (hconn != null) {
					currentHttpConnection = null;
					hconn.disconnect();
				}
			}
		}
	}

	// Timeout to receive the events on this channel. Default is: 9 min.
	private final static long RECEIVE_EVENTS_TIMEOUT = 9 * 60 * 1000;
	
	/**
	 * This method returns the serialized internalReceiveEvents() call that is
	 * sent to the IX.
	 * 
	 * @param ci
	 *            ClientInfo instance to access IX
	 * @param subsId
	 *            the subscriberId used to receive events for a current
	 *            subscriber, can be receive by getSubscriberId()
	 * @return a serialized IXDataStream for the internal method
	 */
	private byte[] makeByteArrayForInternalReceveEvents(ClientInfo ci,
			long subsId) throws IOException {
		ByteArrayOutputStream bos = new ByteArrayOutputStream();
		IxDataStream.Output os = new IxDataStream.Output(bos, IxDataStreamRegistry.getRegistry(),
				conn.ixClient.getStreamVersion());
		IxDataStreamMethodIXServicePortIFInternalReceiveEvents m = new IxDataStreamMethodIXServicePortIFInternalReceiveEvents();
		m.ci = conn.getLogin().ci();
		m.subsId = subsId;
		m.timeoutMillis = RECEIVE_EVENTS_TIMEOUT;
		// The whole request is serialized into memory so it can be written repeatedly as one byte
		// array.
		os.writeObject(m);
		byte[] buf = bos.toByteArray();
		return buf;
	}

	/**
	 * Send the input stream which contains a serialized event to the
	 * registered handler.
	 * 
	 * @param is
	 *            InputStream, to read the event data from
	 * @throws IOException
	 *             in cse of an deserialization error or network problem
	 */
	private void callEventBusHandlerForReceivedEvents(InputStream is)
			throws IOException {

		if (log.isDebugEnabled())
			log.debug("callEventBusHandlerForReceivedEvents(");

		IxDataStream.Input ixstrm = new IxDataStream.Input(is, IxDataStreamRegistry.getRegistry(),
				conn.ixClient.getStreamVersion());
		IxDataStreamMethodIXServicePortIFInternalReceiveEvents m = (IxDataStreamMethodIXServicePortIFInternalReceiveEvents) ixstrm
				.readObject();

		long subsId = getSubscriberId();

		// A server-side exception becomes an IOException, so the receive loop waits and retries.
		if (m.ixdatastreamMethodException != null)
			throw new IOException(m.ixdatastreamMethodException);

		if (m.ixdatastreamMethodReturn != null) {
			
			// call event handler
			for (ComparableEventBusHandler chandler : eventBusHandlers) {

				if (log.isDebugEnabled())
					log.debug("processEventBusEvents... mySubsId=" + subsId);

				// Every handler gets the full event array. If one throws, later handlers are
				// skipped for this batch and the thread goes into retry. Iterating the skip-list
				// set tolerates concurrent add/remove.
				chandler.handler.processEventBusEvents(subsId,
						m.ixdatastreamMethodReturn);

				if (log.isDebugEnabled())
					log.debug("processEventBusEvents OK mySubsId=" + subsId);
			}
		}

		if (log.isDebugEnabled())
			log.debug(")callEventBusHandlerForReceivedEvents");
	}

	private long initEventBusSubscriber() throws RemoteException {
		// Create new subscriberId for this ci/IX connection
		if (log.isDebugEnabled())
			log.debug("initEventBusSubscriber(");
		//
		synchronized (conn) {

			subscriberId = conn.ix().createEventBusSubscriber();
			// This wakes maybeStartReceiveTask, which waits on conn until subscriberId is
			// non-zero.
			conn.notifyAll();

			if (log.isDebugEnabled())
				log.debug("subsId=" + subscriberId);

			// default listener on the user bus
			EventListener eventListener = new EventListener();
			EventFilter[] filters = new EventFilter[1];

			int i = 0;
			filters[i] = new EventFilter();
			// This is the default listener on the user's own bus for type 2, the same value as
			// EVENT_TYPE_OPEN_CHAT. Its id isn't kept in any Bus, so it is made afresh for each
			// new subscriber here.
			filters[i].setBusId(EventBusC.BUSID_USER + conn.getUserId());
			filters[i].setType(2);
			i++;

			eventListener.setFilters(filters);

			long lsnId = conn.ix().createEventBusListener(subscriberId,
					eventListener);

			if (log.isDebugEnabled())
				log.debug("Default listener, subsId=" + subscriberId + ", lsnId="
						+ lsnId);
		}

		if (log.isDebugEnabled())
			log.debug(")initEventBusSubscriber");

		return subscriberId;
	}

	/**
	 * Recreates the EventListener in the subscriber i.e. if the ticket has
	 * changed.
	 */
	private void renewAllEventListenersAfterRelogin() throws RemoteException {
		synchronized (conn) {
			for (Bus bus : busses.values()) {
				bus.renewEventListenersAfterRelogin();
			}
		}
	}

	private static class ComparableEventBusHandler implements Comparable<ComparableEventBusHandler> {
		IXEventBusHandler handler;

		public ComparableEventBusHandler(IXEventBusHandler handler) {
			this.handler = handler;
		}

		@Override
		public int compareTo(ComparableEventBusHandler rhs) {
			int id1 = System.identityHashCode(handler);
			int id2 = System.identityHashCode(rhs.handler);
			return id1 - id2;
		}
	}

	/**
	 * Start ReceiveEventsThread, if not avaible, and get subscriberId from conn
	 */
	private void maybeStartReceiveTask() {
		// The wait is at most 10 s. On timeout this returns without error, and subscriberId may
		// still be 0.
		long timeout = 10 * 1000;
		long t2, t1 = System.currentTimeMillis();
		synchronized (conn) {
			if (receiveEventsThread == null && conn.getEventBusApi() != null) {
				// launch parallel task to receive the events
				receiveEventsThread = new ReceiveEventsThread();
				receiveEventsThread.start();
				//
				// Wait until the thread has created a subsId
				// (we will wait at most 10 s)
				//
				for (;;) {
					try {
						if (subscriberId != 0)
							break;
						// wait() releases the conn monitor so initEventBusSubscriber on the
						// receive thread can enter.
						conn.wait(100);
						t2 = System.currentTimeMillis();
						if (timeout <= (t2 - t1))
							break;
					}
					catch (InterruptedException e) {
						break;
					}
				}
			}
		}
	}

	private void stopReceiveTask() {
		synchronized (conn) {
			if (receiveEventsThread != null) {
				receiveEventsThread.done();
			}
		}
	}
	
	private void killAllConnections() {
		synchronized (conn) {
			if (receiveEventsThread != null
					&& receiveEventsThread.currentHttpConnection != null) {
				try {
					// A disconnect from another thread makes the pending read fail. Exceptions are
					// ignored since the connection may already be closing.
					receiveEventsThread.currentHttpConnection.disconnect();
				}
				catch (Exception _ignore) {
				}
			}
		}
	}

	/**
	 * A concurrent set lets the receive thread iterate while other threads add or remove handlers
	 * without holding conn.
	 */
	private ConcurrentSkipListSet<ComparableEventBusHandler> eventBusHandlers = 
			new ConcurrentSkipListSet<ComparableEventBusHandler>();
	
	// internal subscriberId unique for each IXConnection
	private long subscriberId;
	/**
	 * Guarded by conn.
	 */
	private Map<Long, Bus> busses = new HashMap<Long, Bus>();
	private IXConnection conn;
	private ReceiveEventsThread receiveEventsThread;
	private Log log = LogFactory.getLog(EventBusApi.class);
}
