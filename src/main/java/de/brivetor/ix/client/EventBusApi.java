package de.brivetor.ix.client;

import byps.RemoteException;

/**
 * EventBusApi is used to send and receive events over the event bus of the Indexserver.
 * A connection has one EventBusApi, see {@link IXConnection#getEventBusApi()}.
 */
public interface EventBusApi {

	/**
	 * A bus (channel) to send events to and to listen for events on.
	 */
	public interface Bus {

		public long getId();

		public Bus send(long eventType) throws RemoteException;

		public Bus send(long eventType, Object data) throws RemoteException;

		public Bus send(long eventType, long eventId, Object data) throws RemoteException;

		public Bus send(Event[] events) throws RemoteException;

		public long addListener(long eventType) throws RemoteException;

		public long addListener(long eventType, long param1) throws RemoteException;

		public long addListener(long eventType, String param2) throws RemoteException;

		public long addListener(long eventType, long param1, String param2) throws RemoteException;

		public long addListener(long[] eventTypes) throws RemoteException;

		public long addListener(EventFilter filter) throws RemoteException;

		public long addListener(EventFilter[] filters) throws RemoteException;

		public long addListener(EventListener eventListener) throws RemoteException;

		public void deleteListener(long lsnId) throws RemoteException;

		public void release() throws RemoteException;

		public void close() throws RemoteException;
	}

	/**
	 * Called after the connection has logged in again.
	 */
	public void onRelogin();

	public long getSubscriberId();

	public void addHandler(IXEventBusHandler evh);

	public void removeHandler(IXEventBusHandler evh);

	public Bus openEventBusChannel(String channelId) throws RemoteException;

	public Bus openEventBusChannel(String channelId, boolean noForwardToOtherIxs) throws RemoteException;

	public Bus getEventBus(long busId);

	public Bus getBroadcastBus();

	public Bus getUserBus(int userId);
}
