/*
 * Wraps the byps BServer base class for the index server. Its constructors decide whether a
 * reverse client is attached, its typed addRemote overloads register skeleton implementations
 * under fixed integer keys, and allRemotes lists the interface classes involved. No remote is
 * registered at construction. A caller first builds the server through a constructor or a static
 * create method, then chains addRemote calls, because each overload returns the same instance.
 */
package de.brivetor.ix.client;

public class BServer_Indexserver extends byps.BServer {
	
	/**
	 * Shorthand for the factory constructor, so the server transport and the reverse client both
	 * come from one factory.
	 */
	static public BServer_Indexserver createServer(byps.BTransportFactory transportFactory) {
		return new BServer_Indexserver(transportFactory);
	}

	/**
	 * Shorthand for the transport constructor; the resulting server has no reverse client.
	 */
	static public BServer_Indexserver createServerR(byps.BTransport transport) {
		return new BServer_Indexserver(transport);
	}

	/**
	 * Creates a server which is not client-aware or uses an existing client-transport. 
	 * No remote object is registered by default. 
	 * Call addRemote() to add remotes.
	 */
	public BServer_Indexserver(byps.BTransport transport) {
		// The null second argument gives the base server no reverse client, so no client calls can
		// be made back through this server.
		super(transport, null);
	}

	/**
	 * Creates a server with a client-transport. 
	 * No remote object is registered by default!
	 * 
	 * Use this method to create the server-side for a known client.  
	 * The server can directly create clients from *Async interfaces to the known client.
	 * Use BServer_Indexserver(BTransport transport) when the transport is created externally.
	 */
	public BServer_Indexserver(byps.BTransportFactory transportFactory) {
		// Java evaluates arguments left to right, so the server transport is created before the
		// client transport. The reverse client wraps a BClient_Indexserver that is built on that
		// fresh client transport.
		super(transportFactory.createServerTransport(), 
			transportFactory.createClientR(BClient_Indexserver.createClientR(transportFactory.createClientTransport())));
	}

	// ----  BSKELs  ----

	public BServer_Indexserver addRemote(de.brivetor.ix.client.BSkeleton_IXEventBusHandler remoteSkel) {
		// Each overload hands its skeleton to the inherited addRemote with a key that is fixed per
		// skeleton type, so the caller never supplies a key. For example, new
		// BServer_Indexserver(t).addRemote(a).addRemote(b) registers two skeletons on one server
		// in a single expression.
		addRemote(627994447, remoteSkel);
		return this;
	}

	public BServer_Indexserver addRemote(de.brivetor.ix.client.BSkeleton_IXServerEvents remoteSkel) {
		addRemote(1938363825, remoteSkel);
		return this;
	}

	public BServer_Indexserver addRemote(de.brivetor.ix.client.BSkeleton_IXServicePortIF remoteSkel) {
		addRemote(1795705954, remoteSkel);
		return this;
	}

	public BServer_Indexserver addRemote(de.brivetor.ix.client.compatibility.BSkeleton_RawStreamService remoteSkel) {
		addRemote(354585327, remoteSkel);
		return this;
	}

	public BServer_Indexserver addRemote(de.brivetor.ix.client.compatibility.BSkeleton_WClientService remoteSkel) {
		addRemote(1887299447, remoteSkel);
		return this;
	}

	public BServer_Indexserver addRemote(de.brivetor.ix.client.feed.BSkeleton_FeedNotification remoteSkel) {
		addRemote(320199695, remoteSkel);
		return this;
	}

	public BServer_Indexserver addRemote(de.brivetor.ix.client.feed.BSkeleton_FeedService remoteSkel) {
		addRemote(1670701039, remoteSkel);
		return this;
	}

	public BServer_Indexserver addRemote(de.brivetor.ix.client.health.BSkeleton_HealthCheckService remoteSkel) {
		addRemote(969424915, remoteSkel);
		return this;
	}

	public BServer_Indexserver addRemote(de.brivetor.ix.client.myelo.BSkeleton_MyELOService remoteSkel) {
		addRemote(1063633807, remoteSkel);
		return this;
	}

	public BServer_Indexserver addRemote(de.brivetor.ix.client.notify.BSkeleton_ClientNotification remoteSkel) {
		addRemote(2104055021, remoteSkel);
		return this;
	}

	public BServer_Indexserver addRemote(de.brivetor.ix.client.system.BSkeleton_SystemInformation remoteSkel) {
		addRemote(708455930, remoteSkel);
		return this;
	}


	/**
	 * Holds 29 classes: the plain, Async and, where present, Auth interfaces for the eleven
	 * skeleton types that the overloads above accept. The unmodifiable wrapper throws
	 * UnsupportedOperationException on any attempt to change the list.
	 */
	static public final java.util.List<Class> allRemotes = java.util.Collections.unmodifiableList(java.util.Arrays.asList(new Class[] {
		de.brivetor.ix.client.IXEventBusHandler.class, 
		de.brivetor.ix.client.IXEventBusHandlerAsync.class, 
		de.brivetor.ix.client.IXServerEvents.class, 
		de.brivetor.ix.client.IXServerEventsAsync.class, 
		de.brivetor.ix.client.IXServicePortIF.class, 
		de.brivetor.ix.client.IXServicePortIFAsync.class, 
		de.brivetor.ix.client.IXServicePortIFAuth.class, 
		de.brivetor.ix.client.compatibility.RawStreamService.class, 
		de.brivetor.ix.client.compatibility.RawStreamServiceAsync.class, 
		de.brivetor.ix.client.compatibility.RawStreamServiceAuth.class, 
		de.brivetor.ix.client.compatibility.WClientService.class, 
		de.brivetor.ix.client.compatibility.WClientServiceAsync.class, 
		de.brivetor.ix.client.compatibility.WClientServiceAuth.class, 
		de.brivetor.ix.client.feed.FeedNotification.class, 
		de.brivetor.ix.client.feed.FeedNotificationAsync.class, 
		de.brivetor.ix.client.feed.FeedService.class, 
		de.brivetor.ix.client.feed.FeedServiceAsync.class, 
		de.brivetor.ix.client.feed.FeedServiceAuth.class, 
		de.brivetor.ix.client.health.HealthCheckService.class, 
		de.brivetor.ix.client.health.HealthCheckServiceAsync.class, 
		de.brivetor.ix.client.health.HealthCheckServiceAuth.class, 
		de.brivetor.ix.client.myelo.MyELOService.class, 
		de.brivetor.ix.client.myelo.MyELOServiceAsync.class, 
		de.brivetor.ix.client.myelo.MyELOServiceAuth.class, 
		de.brivetor.ix.client.notify.ClientNotification.class, 
		de.brivetor.ix.client.notify.ClientNotificationAsync.class, 
		de.brivetor.ix.client.system.SystemInformation.class, 
		de.brivetor.ix.client.system.SystemInformationAsync.class, 
		de.brivetor.ix.client.system.SystemInformationAuth.class
		}));	
}
