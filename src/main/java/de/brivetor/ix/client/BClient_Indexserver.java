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
import de.brivetor.ix.client.fio.BSkeleton_FioService;
import de.brivetor.ix.client.fio.BStub_FioService;
import de.brivetor.ix.client.fio.FioServiceAuth;
import de.brivetor.ix.client.health.BSkeleton_HealthCheckService;
import de.brivetor.ix.client.health.BStub_HealthCheckService;
import de.brivetor.ix.client.health.HealthCheckServiceAuth;
import de.brivetor.ix.client.ldap.BSkeleton_LdapService;
import de.brivetor.ix.client.ldap.BStub_LdapService;
import de.brivetor.ix.client.ldap.LdapServiceAuth;
import de.brivetor.ix.client.myelo.BSkeleton_MyELOService;
import de.brivetor.ix.client.myelo.BStub_MyELOService;
import de.brivetor.ix.client.myelo.MyELOServiceAuth;
import de.brivetor.ix.client.notify.BSkeleton_ClientNotification;
import de.brivetor.ix.client.notify.BStub_ClientNotification;
import de.brivetor.ix.client.notify.ClientNotificationAsync;
import de.brivetor.ix.client.plugin.BSkeleton_PluginService;
import de.brivetor.ix.client.plugin.BStub_PluginService;
import de.brivetor.ix.client.plugin.PluginServiceAuth;
import de.brivetor.ix.client.system.BSkeleton_SystemInformation;
import de.brivetor.ix.client.system.BStub_SystemInformation;
import de.brivetor.ix.client.system.SystemInformationAuth;

/**
 * Enables calling the remote interface Indexserver.
 */
public class BClient_Indexserver extends BClient {
	
	/**
	 * Each of these fields gets a stub in initStubs, which both constructors call, so right after
	 * construction none of them is null.
	 */
	protected IXEventBusHandlerAsync iXEventBusHandler;
	protected IXServerEventsAsync iXServerEvents;
	protected IXServicePortIFAuth iXServicePortIF;
	protected RawStreamServiceAuth rawStreamService;
	protected WClientServiceAuth wClientService;
	protected FeedNotificationAsync feedNotification;
	protected FeedServiceAuth feedService;
	protected FioServiceAuth fioService;
	protected HealthCheckServiceAuth healthCheckService;
	protected LdapServiceAuth ldapService;
	protected MyELOServiceAuth myELOService;
	protected ClientNotificationAsync clientNotification;
	protected PluginServiceAuth pluginService;
	protected SystemInformationAuth systemInformation;
	

	/**
	 * Static helper method to create the root client.
	 */
	public static BClient_Indexserver createClient(BTransportFactory transportFactory) {
		// Builds both the forward transport and a reverse server from the same factory, so
		// addRemote can be used on the result.
		return new BClient_Indexserver(transportFactory);
	}
		
	/**
	 * Static helper method to create the root client.
	 */
	public static BClient_Indexserver createClientR(BTransport transport) {
		// Passes no reverse server, so every addRemote overload on a client made here throws
		// BException 16.
		return new BClient_Indexserver(transport);
	}
	
	/**
	 * Adds a remote object to the feedback channel. 
	 * The remote object is passed to the server and gets instantiated as remote object implementing the BSkeleton.
	 * @param remoteSkeleton A remote implementation of type "BSkeleton_IXEventBusHandler".
	 * @return self
	 * @throws BException
	 */
	public BClient_Indexserver addRemote(BSkeleton_IXEventBusHandler remoteSkeleton) throws BException {
		// serverR is null when the client was built from a bare transport; this turns that case
		// into a BException with code 16 instead of a NullPointerException.
		if (serverR == null)
			throw new BException(16, "No reverse connections.");
		// The same number picks iXEventBusHandler in getStub. The two places have to keep the same
		// value or the lookup and the registration point at different interfaces.
		serverR.server.addRemote(627994447, remoteSkeleton);
		return this;
	}
	
	/**
	 * Adds a remote object to the feedback channel. 
	 * The remote object is passed to the server and gets instantiated as remote object implementing the BSkeleton.
	 * @param remoteSkeleton A remote implementation of type "BSkeleton_IXServerEvents".
	 * @return self
	 * @throws BException
	 */
	public BClient_Indexserver addRemote(BSkeleton_IXServerEvents remoteSkeleton) throws BException {
		if (serverR == null)
			throw new BException(16, "No reverse connections.");
		// Same id as the iXServerEvents branch in getStub.
		serverR.server.addRemote(1938363825, remoteSkeleton);
		return this;
	}
	
	/**
	 * Adds a remote object to the feedback channel. 
	 * The remote object is passed to the server and gets instantiated as remote object implementing the BSkeleton.
	 * @param remoteSkeleton A remote implementation of type "BSkeleton_IXServicePortIF".
	 * @return self
	 * @throws BException
	 */
	public BClient_Indexserver addRemote(BSkeleton_IXServicePortIF remoteSkeleton) throws BException {
		if (serverR == null)
			throw new BException(16, "No reverse connections.");
		// Same id as the iXServicePortIF branch in getStub and as getRemoteId in the
		// IXServicePortIF request classes.
		serverR.server.addRemote(1795705954, remoteSkeleton);
		return this;
	}
	
	/**
	 * Adds a remote object to the feedback channel. 
	 * The remote object is passed to the server and gets instantiated as remote object implementing the BSkeleton.
	 * @param remoteSkeleton A remote implementation of type "BSkeleton_RawStreamService".
	 * @return self
	 * @throws BException
	 */
	public BClient_Indexserver addRemote(BSkeleton_RawStreamService remoteSkeleton) throws BException {
		if (serverR == null)
			throw new BException(16, "No reverse connections.");
		// Same id as the rawStreamService branch in getStub.
		serverR.server.addRemote(354585327, remoteSkeleton);
		return this;
	}
	
	/**
	 * Adds a remote object to the feedback channel. 
	 * The remote object is passed to the server and gets instantiated as remote object implementing the BSkeleton.
	 * @param remoteSkeleton A remote implementation of type "BSkeleton_WClientService".
	 * @return self
	 * @throws BException
	 */
	public BClient_Indexserver addRemote(BSkeleton_WClientService remoteSkeleton) throws BException {
		if (serverR == null)
			throw new BException(16, "No reverse connections.");
		// Same id as the wClientService branch in getStub.
		serverR.server.addRemote(1887299447, remoteSkeleton);
		return this;
	}
	
	/**
	 * Adds a remote object to the feedback channel. 
	 * The remote object is passed to the server and gets instantiated as remote object implementing the BSkeleton.
	 * @param remoteSkeleton A remote implementation of type "BSkeleton_FeedNotification".
	 * @return self
	 * @throws BException
	 */
	public BClient_Indexserver addRemote(BSkeleton_FeedNotification remoteSkeleton) throws BException {
		if (serverR == null)
			throw new BException(16, "No reverse connections.");
		// Same id as the feedNotification branch in getStub.
		serverR.server.addRemote(320199695, remoteSkeleton);
		return this;
	}
	
	/**
	 * Adds a remote object to the feedback channel. 
	 * The remote object is passed to the server and gets instantiated as remote object implementing the BSkeleton.
	 * @param remoteSkeleton A remote implementation of type "BSkeleton_FeedService".
	 * @return self
	 * @throws BException
	 */
	public BClient_Indexserver addRemote(BSkeleton_FeedService remoteSkeleton) throws BException {
		if (serverR == null)
			throw new BException(16, "No reverse connections.");
		// Same id as the feedService branch in getStub.
		serverR.server.addRemote(1670701039, remoteSkeleton);
		return this;
	}
	
	/**
	 * Adds a remote object to the feedback channel. 
	 * The remote object is passed to the server and gets instantiated as remote object implementing the BSkeleton.
	 * @param remoteSkeleton A remote implementation of type "BSkeleton_FioService".
	 * @return self
	 * @throws BException
	 */
	public BClient_Indexserver addRemote(BSkeleton_FioService remoteSkeleton) throws BException {
		if (serverR == null)
			throw new BException(16, "No reverse connections.");
		// Same id as the fioService branch in getStub.
		serverR.server.addRemote(1490412273, remoteSkeleton);
		return this;
	}
	
	/**
	 * Adds a remote object to the feedback channel. 
	 * The remote object is passed to the server and gets instantiated as remote object implementing the BSkeleton.
	 * @param remoteSkeleton A remote implementation of type "BSkeleton_HealthCheckService".
	 * @return self
	 * @throws BException
	 */
	public BClient_Indexserver addRemote(BSkeleton_HealthCheckService remoteSkeleton) throws BException {
		if (serverR == null)
			throw new BException(16, "No reverse connections.");
		// Same id as the healthCheckService branch in getStub.
		serverR.server.addRemote(969424915, remoteSkeleton);
		return this;
	}
	
	/**
	 * Adds a remote object to the feedback channel. 
	 * The remote object is passed to the server and gets instantiated as remote object implementing the BSkeleton.
	 * @param remoteSkeleton A remote implementation of type "BSkeleton_LdapService".
	 * @return self
	 * @throws BException
	 */
	public BClient_Indexserver addRemote(BSkeleton_LdapService remoteSkeleton) throws BException {
		if (serverR == null)
			throw new BException(16, "No reverse connections.");
		// Same id as the ldapService branch in getStub.
		serverR.server.addRemote(1709005937, remoteSkeleton);
		return this;
	}
	
	/**
	 * Adds a remote object to the feedback channel. 
	 * The remote object is passed to the server and gets instantiated as remote object implementing the BSkeleton.
	 * @param remoteSkeleton A remote implementation of type "BSkeleton_MyELOService".
	 * @return self
	 * @throws BException
	 */
	public BClient_Indexserver addRemote(BSkeleton_MyELOService remoteSkeleton) throws BException {
		if (serverR == null)
			throw new BException(16, "No reverse connections.");
		// Same id as the myELOService branch in getStub.
		serverR.server.addRemote(1063633807, remoteSkeleton);
		return this;
	}
	
	/**
	 * Adds a remote object to the feedback channel. 
	 * The remote object is passed to the server and gets instantiated as remote object implementing the BSkeleton.
	 * @param remoteSkeleton A remote implementation of type "BSkeleton_ClientNotification".
	 * @return self
	 * @throws BException
	 */
	public BClient_Indexserver addRemote(BSkeleton_ClientNotification remoteSkeleton) throws BException {
		if (serverR == null)
			throw new BException(16, "No reverse connections.");
		// Same id as the clientNotification branch in getStub.
		serverR.server.addRemote(2104055021, remoteSkeleton);
		return this;
	}
	
	/**
	 * Adds a remote object to the feedback channel. 
	 * The remote object is passed to the server and gets instantiated as remote object implementing the BSkeleton.
	 * @param remoteSkeleton A remote implementation of type "BSkeleton_PluginService".
	 * @return self
	 * @throws BException
	 */
	public BClient_Indexserver addRemote(BSkeleton_PluginService remoteSkeleton) throws BException {
		if (serverR == null)
			throw new BException(16, "No reverse connections.");
		// Same id as the pluginService branch in getStub.
		serverR.server.addRemote(2078870031, remoteSkeleton);
		return this;
	}
	
	/**
	 * Adds a remote object to the feedback channel. 
	 * The remote object is passed to the server and gets instantiated as remote object implementing the BSkeleton.
	 * @param remoteSkeleton A remote implementation of type "BSkeleton_SystemInformation".
	 * @return self
	 * @throws BException
	 */
	public BClient_Indexserver addRemote(BSkeleton_SystemInformation remoteSkeleton) throws BException {
		if (serverR == null)
			throw new BException(16, "No reverse connections.");
		// Same id as the systemInformation branch in getStub.
		serverR.server.addRemote(708455930, remoteSkeleton);
		return this;
	}
	
	/**
	 * Get server side remote object "IXEventBusHandler". Attention: returns stub or skeleton, depending from where the method is called.
	 * @return remote Client side: returns "IXEventBusHandlerAsync". Server side: "BSkeleton_IXEventBusHandler"
	 */
	public IXEventBusHandlerAsync getIXEventBusHandler() {
		return iXEventBusHandler;
	}
	
	/**
	 * Get server side remote object "IXServerEvents". Attention: returns stub or skeleton, depending from where the method is called.
	 * @return remote Client side: returns "IXServerEventsAsync". Server side: "BSkeleton_IXServerEvents"
	 */
	public IXServerEventsAsync getIXServerEvents() {
		return iXServerEvents;
	}
	
	/**
	 * Get server side remote object "IXServicePortIF". Attention: returns stub or skeleton, depending from where the method is called.
	 * @return remote Client side: returns "IXServicePortIFAsync". Server side: "BSkeleton_IXServicePortIF"
	 */
	public IXServicePortIFAuth getIXServicePortIF() {
		return iXServicePortIF;
	}
	
	/**
	 * Get server side remote object "RawStreamService". Attention: returns stub or skeleton, depending from where the method is called.
	 * @return remote Client side: returns "RawStreamServiceAsync". Server side: "BSkeleton_RawStreamService"
	 */
	public RawStreamServiceAuth getRawStreamService() {
		return rawStreamService;
	}
	
	/**
	 * Get server side remote object "WClientService". Attention: returns stub or skeleton, depending from where the method is called.
	 * @return remote Client side: returns "WClientServiceAsync". Server side: "BSkeleton_WClientService"
	 */
	public WClientServiceAuth getWClientService() {
		return wClientService;
	}
	
	/**
	 * Get server side remote object "FeedNotification". Attention: returns stub or skeleton, depending from where the method is called.
	 * @return remote Client side: returns "FeedNotificationAsync". Server side: "BSkeleton_FeedNotification"
	 */
	public FeedNotificationAsync getFeedNotification() {
		return feedNotification;
	}
	
	/**
	 * Get server side remote object "FeedService". Attention: returns stub or skeleton, depending from where the method is called.
	 * @return remote Client side: returns "FeedServiceAsync". Server side: "BSkeleton_FeedService"
	 */
	public FeedServiceAuth getFeedService() {
		return feedService;
	}
	
	/**
	 * Get server side remote object "FioService". Attention: returns stub or skeleton, depending from where the method is called.
	 * @return remote Client side: returns "FioServiceAsync". Server side: "BSkeleton_FioService"
	 */
	public FioServiceAuth getFioService() {
		return fioService;
	}
	
	/**
	 * Get server side remote object "HealthCheckService". Attention: returns stub or skeleton, depending from where the method is called.
	 * @return remote Client side: returns "HealthCheckServiceAsync". Server side: "BSkeleton_HealthCheckService"
	 */
	public HealthCheckServiceAuth getHealthCheckService() {
		return healthCheckService;
	}
	
	/**
	 * Get server side remote object "LdapService". Attention: returns stub or skeleton, depending from where the method is called.
	 * @return remote Client side: returns "LdapServiceAsync". Server side: "BSkeleton_LdapService"
	 */
	public LdapServiceAuth getLdapService() {
		return ldapService;
	}
	
	/**
	 * Get server side remote object "MyELOService". Attention: returns stub or skeleton, depending from where the method is called.
	 * @return remote Client side: returns "MyELOServiceAsync". Server side: "BSkeleton_MyELOService"
	 */
	public MyELOServiceAuth getMyELOService() {
		return myELOService;
	}
	
	/**
	 * Get server side remote object "ClientNotification". Attention: returns stub or skeleton, depending from where the method is called.
	 * @return remote Client side: returns "ClientNotificationAsync". Server side: "BSkeleton_ClientNotification"
	 */
	public ClientNotificationAsync getClientNotification() {
		return clientNotification;
	}
	
	/**
	 * Get server side remote object "PluginService". Attention: returns stub or skeleton, depending from where the method is called.
	 * @return remote Client side: returns "PluginServiceAsync". Server side: "BSkeleton_PluginService"
	 */
	public PluginServiceAuth getPluginService() {
		return pluginService;
	}
	
	/**
	 * Get server side remote object "SystemInformation". Attention: returns stub or skeleton, depending from where the method is called.
	 * @return remote Client side: returns "SystemInformationAsync". Server side: "BSkeleton_SystemInformation"
	 */
	public SystemInformationAuth getSystemInformation() {
		return systemInformation;
	}
	
	/**
	 * Maps a remote id to the stub created in initStubs. Every id is distinct, so the order of the
	 * tests does not matter. An id not listed here yields null, and callers have to handle that.
	 */
	@Override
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
		if (remoteId == 1490412273)
			return fioService;
		if (remoteId == 969424915)
			return healthCheckService;
		if (remoteId == 1709005937)
			return ldapService;
		if (remoteId == 1063633807)
			return myELOService;
		if (remoteId == 2104055021)
			return clientNotification;
		if (remoteId == 2078870031)
			return pluginService;
		if (remoteId == 708455930)
			return systemInformation;
		return null;
	}
	
	/**
	 * Protected constructor. Use static methods "createClient" to construct a BClient_Indexserver.
	 */
	protected BClient_Indexserver(BTransportFactory transportFactory) {
		// The reverse server is wrapped around a server transport from the same factory before
		// super runs. super receives the forward transport and that reverse server together.
		super(transportFactory.createClientTransport(), transportFactory.createServerR(
				BServer_Indexserver.createServerR(transportFactory.createServerTransport())));
		// This has to follow super, because it reads the transport field that super has just set.
		initStubs(transport);
	}
	
	/**
	 * Protected constructor. Use static methods "createClientR" to construct a BClient_Indexserver.
	 */
	protected BClient_Indexserver(BTransport transport) {
		// A null reverse server is what makes every addRemote overload fail with code 16 for this
		// client.
		super(transport, null);
		initStubs(transport);
	}
	
	/**
	 * Every stub shares the one transport. A new remote interface needs a field, a stub created
	 * here, a getStub branch and an addRemote overload, all using the same id.
	 */
	private void initStubs(BTransport transport) {
		iXEventBusHandler = new BStub_IXEventBusHandler(transport);
		iXServerEvents = new BStub_IXServerEvents(transport);
		iXServicePortIF = new BStub_IXServicePortIF(transport);
		rawStreamService = new BStub_RawStreamService(transport);
		wClientService = new BStub_WClientService(transport);
		feedNotification = new BStub_FeedNotification(transport);
		feedService = new BStub_FeedService(transport);
		fioService = new BStub_FioService(transport);
		healthCheckService = new BStub_HealthCheckService(transport);
		ldapService = new BStub_LdapService(transport);
		myELOService = new BStub_MyELOService(transport);
		clientNotification = new BStub_ClientNotification(transport);
		pluginService = new BStub_PluginService(transport);
		systemInformation = new BStub_SystemInformation(transport);
	}
}
