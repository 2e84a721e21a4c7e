/*
 * Client-side entry point for the Indexserver API, built on the byps BClient base class. It
 * creates one stub per remote interface over a single transport and hands the stubs out through
 * typed getters, or by numeric remote id through getStub. A client built from a transport factory
 * also gets a reverse server. Local skeleton implementations are registered on that server with
 * addRemote so the other side can call back into this process. A client built from a bare
 * transport passes no reverse server, so every addRemote overload throws there. The id that
 * addRemote uses for a skeleton type is the same id getStub maps to the matching stub.
 */
package de.brivetor.ix.client;

import byps.BClient;
import byps.BException;
import byps.BRemote;
import byps.BTransport;
import byps.BTransportFactory;

import de.brivetor.ix.client.compatibility.BSkeleton_RawStreamService;
import de.brivetor.ix.client.compatibility.BSkeleton_WClientService;
import de.brivetor.ix.client.compatibility.BStub_RawStreamService;
import de.brivetor.ix.client.compatibility.BStub_WClientService;
import de.brivetor.ix.client.compatibility.RawStreamServiceAuth;
import de.brivetor.ix.client.compatibility.WClientServiceAuth;
import de.brivetor.ix.client.feed.BSkeleton_FeedNotification;
import de.brivetor.ix.client.feed.BSkeleton_FeedService;
import de.brivetor.ix.client.feed.BStub_FeedNotification;
import de.brivetor.ix.client.feed.BStub_FeedService;
import de.brivetor.ix.client.feed.FeedNotificationAsync;
import de.brivetor.ix.client.feed.FeedServiceAuth;
import de.brivetor.ix.client.health.BSkeleton_HealthCheckService;
import de.brivetor.ix.client.health.BStub_HealthCheckService;
import de.brivetor.ix.client.health.HealthCheckServiceAuth;
import de.brivetor.ix.client.myelo.BSkeleton_MyELOService;
import de.brivetor.ix.client.myelo.BStub_MyELOService;
import de.brivetor.ix.client.myelo.MyELOServiceAuth;
import de.brivetor.ix.client.notify.BSkeleton_ClientNotification;
import de.brivetor.ix.client.notify.BStub_ClientNotification;
import de.brivetor.ix.client.notify.ClientNotificationAsync;
import de.brivetor.ix.client.system.BSkeleton_SystemInformation;
import de.brivetor.ix.client.system.BStub_SystemInformation;
import de.brivetor.ix.client.system.SystemInformationAuth;

public class BClient_Indexserver extends BClient {

	/** Factory method for the client */
	public static BClient_Indexserver createClient(BTransportFactory transportFactory) {
		// Forward client: the client transport and the reverse server both come from this one
		// factory, so addRemote works on the result.
		return new BClient_Indexserver(transportFactory);
	}

	/** Factory method for the reverse client */
	public static BClient_Indexserver createClientR(BTransport transport) {
		// Reverse client around an existing transport; it gets no reverse server of its own, so
		// addRemote on it throws BException.
		return new BClient_Indexserver(transport);
	}
		
	/**
	 * Registers a local IXEventBusHandler implementation on the reverse server under id 627994447,
	 * the id getStub also maps to the IXEventBusHandler stub. Returning this allows chaining, e.g.
	 * client.addRemote(a).addRemote(b). The ten overloads below follow the same pattern, each with
	 * its own id.
	 */
	public BClient_Indexserver addRemote(BSkeleton_IXEventBusHandler remoteSkeleton) throws BException {
		// Without a reverse server, incoming calls have nowhere to be dispatched, so registration
		// is refused with an exception.
		if (serverR == null)
			throw new BException(16, "No reverse connections.");
		serverR.server.addRemote(627994447, remoteSkeleton);
		return this;
	}

	/**
	 * 1938363825 is also the value getRemoteId returns in each BRequest_IXServerEvents_* class, so
	 * those requests target the skeleton registered here.
	 */
	public BClient_Indexserver addRemote(BSkeleton_IXServerEvents remoteSkeleton) throws BException {
		if (serverR == null)
			throw new BException(16, "No reverse connections.");
		serverR.server.addRemote(1938363825, remoteSkeleton);
		return this;
	}

	public BClient_Indexserver addRemote(BSkeleton_IXServicePortIF remoteSkeleton) throws BException {
		if (serverR == null)
			throw new BException(16, "No reverse connections.");
		serverR.server.addRemote(1795705954, remoteSkeleton);
		return this;
	}

	public BClient_Indexserver addRemote(BSkeleton_RawStreamService remoteSkeleton) throws BException {
		if (serverR == null)
			throw new BException(16, "No reverse connections.");
		serverR.server.addRemote(354585327, remoteSkeleton);
		return this;
	}

	public BClient_Indexserver addRemote(BSkeleton_WClientService remoteSkeleton) throws BException {
		if (serverR == null)
			throw new BException(16, "No reverse connections.");
		serverR.server.addRemote(1887299447, remoteSkeleton);
		return this;
	}

	public BClient_Indexserver addRemote(BSkeleton_FeedNotification remoteSkeleton) throws BException {
		if (serverR == null)
			throw new BException(16, "No reverse connections.");
		serverR.server.addRemote(320199695, remoteSkeleton);
		return this;
	}

	public BClient_Indexserver addRemote(BSkeleton_FeedService remoteSkeleton) throws BException {
		if (serverR == null)
			throw new BException(16, "No reverse connections.");
		serverR.server.addRemote(1670701039, remoteSkeleton);
		return this;
	}

	public BClient_Indexserver addRemote(BSkeleton_HealthCheckService remoteSkeleton) throws BException {
		if (serverR == null)
			throw new BException(16, "No reverse connections.");
		serverR.server.addRemote(969424915, remoteSkeleton);
		return this;
	}

	public BClient_Indexserver addRemote(BSkeleton_MyELOService remoteSkeleton) throws BException {
		if (serverR == null)
			throw new BException(16, "No reverse connections.");
		serverR.server.addRemote(1063633807, remoteSkeleton);
		return this;
	}

	public BClient_Indexserver addRemote(BSkeleton_ClientNotification remoteSkeleton) throws BException {
		if (serverR == null)
			throw new BException(16, "No reverse connections.");
		serverR.server.addRemote(2104055021, remoteSkeleton);
		return this;
	}

	public BClient_Indexserver addRemote(BSkeleton_SystemInformation remoteSkeleton) throws BException {
		if (serverR == null)
			throw new BException(16, "No reverse connections.");
		serverR.server.addRemote(708455930, remoteSkeleton);
		return this;
	}

	/** Get stub for remote interface IXEventBusHandler */
	public IXEventBusHandlerAsync getIXEventBusHandler() {
		// Each getter returns its field unchanged and creates nothing. It yields whatever
		// initStubs, or a subclass reassigning the protected field, stored there.
		return iXEventBusHandler;
	}

	/** Get stub for remote interface IXServerEvents */
	public IXServerEventsAsync getIXServerEvents() {
		return iXServerEvents;
	}

	/** Get stub for remote interface IXServicePortIF */
	public IXServicePortIFAuth getIXServicePortIF() {
		return iXServicePortIF;
	}

	/** Get stub for remote interface RawStreamService */
	public RawStreamServiceAuth getRawStreamService() {
		return rawStreamService;
	}

	/** Get stub for remote interface WClientService */
	public WClientServiceAuth getWClientService() {
		return wClientService;
	}

	/** Get stub for remote interface FeedNotification */
	public FeedNotificationAsync getFeedNotification() {
		return feedNotification;
	}

	/** Get stub for remote interface FeedService */
	public FeedServiceAuth getFeedService() {
		return feedService;
	}

	/** Get stub for remote interface HealthCheckService */
	public HealthCheckServiceAuth getHealthCheckService() {
		return healthCheckService;
	}

	/** Get stub for remote interface MyELOService */
	public MyELOServiceAuth getMyELOService() {
		return myELOService;
	}

	/** Get stub for remote interface ClientNotification */
	public ClientNotificationAsync getClientNotification() {
		return clientNotification;
	}

	/** Get stub for remote interface SystemInformation */
	public SystemInformationAuth getSystemInformation() {
		return systemInformation;
	}

	/**
	 * Linear lookup from a remote id to a stub: getStub(969424915) returns healthCheckService,
	 * while getStub(1) fails all eleven tests.
	 */
	public BRemote getStub(int remoteId) {
		if (remoteId == 627994447)
			return iXEventBusHandler;
		if (remoteId == 1938363825)
			return iXServerEvents;
		if (remoteId == 1795705954)
			return iXServicePortIF;
		if (remoteId == 354585327)
			return rawStreamService;
		if (remoteId == 1887299447)
			return wClientService;
		if (remoteId == 320199695)
			return feedNotification;
		if (remoteId == 1670701039)
			return feedService;
		if (remoteId == 969424915)
			return healthCheckService;
		if (remoteId == 1063633807)
			return myELOService;
		if (remoteId == 2104055021)
			return clientNotification;
		if (remoteId == 708455930)
			return systemInformation;
		// An unknown id yields null rather than an exception, so callers must check the result.
		return null;
	}

	/**
	 * The client transport becomes this client's transport. The reverse server is a
	 * BServer_Indexserver on the factory's server transport, wrapped by createServerR.
	 */
	protected BClient_Indexserver(BTransportFactory transportFactory) {
		super(transportFactory.createClientTransport(),
		      transportFactory.createServerR(BServer_Indexserver.createServerR(transportFactory.createServerTransport())));
		// this.transport is the inherited field, since this constructor takes only the factory; it
		// is the client transport created above.
		initStubs(this.transport);
	}
	
	protected BClient_Indexserver(BTransport transport) {
		// With null for the reverse server, serverR stays null, and every addRemote overload
		// throws for this client.
		super(transport, null);
		initStubs(transport);
	}

	/**
	 * Builds one stub per remote interface, all over the same transport, so calls through any
	 * getter travel the same way.
	 */
	private void initStubs(BTransport transport) {
		iXEventBusHandler = new BStub_IXEventBusHandler(transport);
		iXServerEvents = new BStub_IXServerEvents(transport);
		iXServicePortIF = new BStub_IXServicePortIF(transport);
		rawStreamService = new BStub_RawStreamService(transport);
		wClientService = new BStub_WClientService(transport);
		feedNotification = new BStub_FeedNotification(transport);
		feedService = new BStub_FeedService(transport);
		healthCheckService = new BStub_HealthCheckService(transport);
		myELOService = new BStub_MyELOService(transport);
		clientNotification = new BStub_ClientNotification(transport);
		systemInformation = new BStub_SystemInformation(transport);
	}
	
	/**
	 * Assigned only in initStubs. Both the getters and getStub return these same objects.
	 */
	protected IXEventBusHandlerAsync iXEventBusHandler;
	protected IXServerEventsAsync iXServerEvents;
	protected IXServicePortIFAuth iXServicePortIF;
	protected RawStreamServiceAuth rawStreamService;
	protected WClientServiceAuth wClientService;
	protected FeedNotificationAsync feedNotification;
	protected FeedServiceAuth feedService;
	protected HealthCheckServiceAuth healthCheckService;
	protected MyELOServiceAuth myELOService;
	protected ClientNotificationAsync clientNotification;
	protected SystemInformationAuth systemInformation;
}
