package de.brivetor.ix.client;

import byps.BAsyncResult;
import byps.BClient;
import byps.BException;
import byps.BExceptionO;
import byps.BMessage;
import byps.BSyncResult;
import byps.BTransportFactory;
import byps.BVersioning;
import byps.RemoteException;
import byps.http.HTransportFactoryClient;
import byps.http.HWireClient;
import byps.http.client.HHttpClient;
import byps.http.client.HHttpRequest;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.PrintStream;
import java.net.InetAddress;
import java.net.URLEncoder;
import java.net.UnknownHostException;
import java.nio.ByteBuffer;
import java.util.Locale;
import java.util.Properties;
import java.util.TimeZone;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicLong;

import org.ietf.jgss.GSSContext;
import org.ietf.jgss.GSSManager;
import org.ietf.jgss.GSSName;
import org.ietf.jgss.Oid;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Creates IX client connection objects. Allows to configure the connection with properties. 
 *
 * Default connection properties are created with
 * {@link #createConnProps(String)}
 *
 */
public class IXConnFactory {

	/**
	 * Connection property key specifying the URL for 
	 * connecting to the ELOIX server. Value is 
	 * the dialog URL supplied by the administrator.
	 * For instance "http://hostname:8080/ix/dialog-elo".
	 */
	public static final String PROP_URL = "connection.url";

	/**
	 * Connection property key specifying the number of connections.
	 * Value is integer string. Default value is 10.
	 */
	public static final String PROP_NB_OF_CNNS = "connection.nbOfCnns";

	/**
	 * Connection property key specifying the IX server timeout.
	 * Value is an integer string with seconds. Default value is 10*60.
	 */
	public static final String PROP_TIMEOUT_SECONDS = "connection.timeoutSeconds";

	/**
	 * Connection property key specifying the temporary directory.
	 * Value is an directory path string.
	 */
	public static final String PROP_TEMP_DIR = "connection.tempDir";
	
	/**
	 * Connection property key specifying the number of reverse connections.
	 * Value is an integer string. Default value is 1.
	 */
	public static final String NB_OF_REVERSE_CNNS = "serverR.nbOfCnns";

	/** Connection properties like URL and number of connections. */ 
	protected Properties connProps;

	/** Flag to create a new IX client object. */ 
	protected AtomicBoolean createNewIxClient = new AtomicBoolean();

	/** Session properties like clientApp name, clientApp version, etc.. */ 
	protected Properties sessOpts;

	/** Thread pool for thread cache. */
	protected ExecutorService tpool;

	/** Constants */
	protected IXServicePortC CONST;
	
	/**
	 * Creates a factory object for IX connections. Uses provided connection properties and session options. 
	 *   
	 * @param connProps Connection properties.
	 * @param sessOpts Application and session properties.
	 * @throws RemoteException
	 */
	public IXConnFactory(Properties connProps, Properties sessOpts) throws RemoteException {

		// setup thread pool
		tpool = Executors.newCachedThreadPool(new IXClientThreadFactory());

		// The connection properties are copied, so later changes to the caller's object do not
		// affect this factory. The session options are kept by reference.
		this.connProps = new Properties();
		this.connProps.putAll(connProps);
		this.sessOpts = sessOpts;

		// init() adjusts the JVM-wide HTTP connection limit and the pool size, so it must run
		// after tpool and connProps are set.
		init();

	}

	/**
	 * Creates a default IX connection factory. Uses the provided url to create
	 * default connection properties. 
	 * @param url ELOIX server url.
	 * @param appName Name of the client application.
	 * @param appVersion Version of the client application.
	 */
	public IXConnFactory(String url, String appName, String appVersion) {

		tpool = Executors.newCachedThreadPool(new IXClientThreadFactory());
		this.connProps = createConnProps(url);
		this.sessOpts = createSessionOptions(appName, appVersion);
		try {
			init();
		} catch (IOException e) {
			// This constructor declares no checked exception, so init failures are wrapped.
			throw new IllegalStateException(e);
		}

	}

	/**
	 * Creates a {@link Properties} object with default connection properties.
	 * @param url The server url.
	 * @return a {@link Properties} object with default connection properties.
	 */
	public static Properties createConnProps(String url) {
		return createConnProps(url, 10, 10*60);
	}

	/**
	 * Creates a {@link Properties} object with connection properties.
	 * 
	 * @param url Server url.
	 * @param nbOfConnections Maximal number of simultaneous connection to the server.
	 * @param timeoutSeconds Seconds the IX waits for answer. 
	 * @return a {@link Properties} object with connection properties.
	 */
	public static Properties createConnProps(String url, int nbOfConnections, int timeoutSeconds) {
		Properties props = new Properties();
		props.setProperty(IXConnFactory.PROP_URL, url);
		props.setProperty(IXConnFactory.PROP_NB_OF_CNNS, String.valueOf(nbOfConnections));
		props.setProperty(IXConnFactory.PROP_TIMEOUT_SECONDS, String.valueOf(timeoutSeconds));
		return props;
	}

	/**
	 * Creates {@link Properties} object with default session options.
	 * @param appName Name of the client application.
	 * @param appVersion Version of the client application.
	 * @return properties session properties.
	 */
	public static Properties createSessionOptions(String appName, String appVersion) {
		Properties props = new Properties();
		props.setProperty("clientApp.name", appName);
		// The client application type is always "TDBD". createComputerName appends it to the
		// computer name.
		props.setProperty("clientApp.type", "TDBD");
		props.setProperty("clientApp.version", appVersion);
		return props;
	}

	/**
	 * Gets connection properties.
	 * 
	 * @return Connection properties.
	 */
	public Properties getConnProperties() {
		return connProps;
	}

	/** 
	 * Gets session options.
	 * 
	 * @return Session options.
	 */
	public Properties getSessionOptions() {
		return sessOpts;
	}

	/**
	 * Gets the IX constants.
	 * @return IX constants.
	 * @throws RemoteException
	 */
	public IXServicePortC getCONST() throws RemoteException {
		// The constants are loaded lazily through an unauthenticated connection that is closed
		// right away. If a normal connection already filled CONST, no extra connection is made.
		if (CONST == null) {
			IXConnection conn = createForConstants();
			CONST = conn.getCONST();
			conn.close();
		}
		return CONST;
	}

	/**
	 * Creates a default {@link ClientInfo} object with timezone information, language and country.
	 * @return {@link ClientInfo} object with timezone information, language and country.
	 */
	public ClientInfo makeDefaultClientInfo() {
		Locale loc = Locale.getDefault();
		// The time zone is always UTC, regardless of the local zone. Only language and country
		// come from the default locale.
		TimeZone tz = TimeZone.getTimeZone("UTC");
		ClientInfo ci = new ClientInfo();
		ci.setLanguage(loc.getLanguage());
		ci.setCountry(loc.getCountry());
		ci.setTimeZone(tz.getID());
		return ci;
	}	

	/**
	 * Offline connections are not supported.
	 * 
	 * @return IX connection object.
	 * @throws RemoteException
	 * @throws UnsupportedOperationException always
	 */
	public IXConnection createOffline() throws RemoteException {
		throw new UnsupportedOperationException("Offline connections are currently not supported.");
	}

	/**
	 * Creates a new connection with the provided Computername and the user name and password.
	 * 
	 * @param userName User name.
	 * @param userPwd User password.
	 * @param computerName Computer name for the connection info.
	 * @param runAs IX user name to run as.
	 * @return IX connection.
	 * @throws RemoteException
	 */
	public IXConnection create(String userName, String userPwd, String computerName, String runAs) throws RemoteException {
		ClientInfo ci = makeDefaultClientInfo();
		return create(ci, userName, userPwd, computerName, runAs);
	}

	/**
	 * Creates a new connection the provided Computername, language, the user name and password.
	  * 
	 * @param ci Clientinformation (like Language, country, timezone)
	 * @param userName User name.
	 * @param userPwd User password.
	 * @param computerName Computer name for the connection info.
	 * @param runAs IX user name to run as.
	 * @return IX connection.
	 * @throws RemoteException
	 */
	public IXConnection create(ClientInfo ci, String userName, String userPwd, String computerName, String runAs) throws RemoteException {
		if (ci == null)
			ci = makeDefaultClientInfo();
		// A non-empty runAs selects RUN_AS authentication. Null or "" falls back to a plain name
		// and password login.
		final EAuthenticationType authType = (runAs != null && runAs.length() != 0) ? EAuthenticationType.RUN_AS : EAuthenticationType.NAME_PASSWORD;
		final String computerAndApp = createComputerName(computerName, sessOpts);
		IXAuthentication auth = new IXAuthentication(ci, sessOpts, authType) {
			@Override
			public void internalAuthenticate(BClient_Indexserver client, BAsyncResult<Boolean> asyncResult) {
				BAsyncResult<LoginResult> methodResult = new BAsyncLoginResult(asyncResult);
				try {
					// The password is encrypted inside the authentication callback, so it is sent
					// again whenever the transport re-authenticates. The raw password never goes
					// over the wire from here.
					String encrPwd = encryptPassword(userPwd);
					client.iXServicePortIF.login(userName, encrPwd, computerAndApp, runAs, methodResult);
				}
				catch (RemoteException e) {
					asyncResult.setAsyncResult(null, e);
				}
			}
		};
		BSyncResult<IXConnection> asyncResult = new BSyncResult<IXConnection>();
		internalCreateConnection(auth, asyncResult);
		return asyncResult.getResult();
	}


	protected void internalCreateConnection(IXAuthentication auth, BAsyncResult<IXConnection> asyncResult) {
		// Check version without having a client connection
		final int majorRelease;
		try {
			majorRelease = getMajorVersion();
			if (majorRelease < 9) {
				BException ex = new BException(1001, "Received server version " + getVersion() + ". At least server version 9.00.000 is required.");
				throw ex;
			}
		}
		catch (Throwable e) {
			// Errors from the status page arrive wrapped, for example as an IllegalStateException
			// around a BException, so the cause is unwrapped first. Anything that is not a
			// BException is reported as code 2, "Connection to server failed".
			Throwable ex = e.getCause() != null ? e.getCause() : e;
			if (!(ex instanceof BException)) {
				ex = new BException(2, "Connection to server failed. ", ex);
			}
			asyncResult.setAsyncResult(null, ex);
			return;
		}

		// After done() the shared thread pool cannot run transport work, so the request fails here
		// with code 3 rather than hanging in start.
		if (tpool.isShutdown()) {
			BException ex = new BException(3, "IXConnFactory as already been shutdown by IXConnFactory.done().");
			asyncResult.setAsyncResult(null, ex);
			return;
		}
		
		String url = connProps.getProperty(PROP_URL);
		
		StringBuilder bypsUrl = new StringBuilder(url);
		int pos = bypsUrl.lastIndexOf("/ix");
		if (pos >= 0) {
			bypsUrl.replace(pos, pos+3, "/byps");
		}
		if (log.isDebugEnabled()) {
			log.debug("bypsUrl=" + bypsUrl);
		}

		String timeoutSecondsStr = connProps.getProperty(PROP_TIMEOUT_SECONDS);
		// An empty or missing timeout falls back to 600 seconds, the same value createConnProps
		// uses by default. A non-numeric value throws NumberFormatException.
		int timeoutSeconds = Integer.valueOf(timeoutSecondsStr != null && timeoutSecondsStr.length() != 0 ? timeoutSecondsStr : "600");

		String reverseConnsStr = connProps.getProperty(NB_OF_REVERSE_CNNS);
		// Reverse connections carry server-to-client requests. An empty or missing value means 1.
		int nbOfReverseConnections = Integer.valueOf(reverseConnsStr != null && reverseConnsStr.length() != 0 ? reverseConnsStr : "1");

		MyWireClient wire = new MyWireClient(bypsUrl.toString(), 0, timeoutSeconds, tpool);
		BTransportFactory transportFactory = new HTransportFactoryClient(BApiDescriptor_Indexserver.instance(), wire, nbOfReverseConnections);
		BClient_Indexserver bclient = BClient_Indexserver.createClient(transportFactory);
		// The wire must know its client before the client starts, and the client must know its
		// authentication. Otherwise the first request, and any relogin it triggers, has nothing to
		// authenticate with.
		wire.client = bclient;
		wire.client.setAuthentication(auth);

		final IXConnection conn = internalCreateIXConnectionObject(this, bclient, auth, url, connProps, sessOpts);

		// This runs once the client has started and logged in. On success it also fetches the
		// server constants on the first connection only, so CONST is shared by every later
		// connection from this factory. The connection object is passed back even on failure,
		// together with the error.
		BAsyncResult<Boolean> outerResult = new BAsyncResult<Boolean>() {

			@Override
			public void setAsyncResult(Boolean ignored, Throwable e) {
				if (log.isDebugEnabled()) {
					log.debug("start bclient=" + e);
				}
				if (e != null) {
					asyncResult.setAsyncResult(conn, e);
				}
				else if (CONST != null) {
					asyncResult.setAsyncResult(conn, e);
				}
				else {
					BAsyncResult<IXServicePortC> constResult = new BAsyncResult<IXServicePortC>() {
						@Override
						public void setAsyncResult(IXServicePortC CONST, Throwable e) {
							// This sets the shared constants before the caller is notified, so a
							// caller that reads getCONST() right after create sees the value
							// without another round trip.
							IXConnFactory.this.CONST = CONST;
							asyncResult.setAsyncResult(conn, e);
						}
					};
					conn.getCONST(constResult);
				}
			}
		};

		if (log.isDebugEnabled()) {
			log.debug("start bclient ...");
		}

		// No start notification message is sent when the client starts.
		boolean notifyStartMessage = false;

		bclient.start(outerResult, notifyStartMessage);
	}

	private static class MyWireClient extends IXWireClient {

		public BClient client;

		private static AtomicLong nbOfRecvReqests = new AtomicLong();

		/**
		 * @param url url
		 * @param flags flags
		 * @param timeoutSeconds timeoutSeconds
		 * @param executor executor
		 */
		public MyWireClient(String url, int flags, int timeoutSeconds, Executor executor) {
			super(url, flags, timeoutSeconds, executor);
		}

		/**
		 * This counts every completed reverse request, whether it succeeded or failed. The counter
		 * is static, so it sums over all factories in the JVM and is shown by toString().
		 */
		@Override
		public void sendR(BMessage msg, BAsyncResult<BMessage> asyncResult) {
			BAsyncResult<BMessage> outerResult = new BAsyncResult<BMessage>() {
				@Override
				public void setAsyncResult(BMessage result, Throwable exception) {
					asyncResult.setAsyncResult(result, exception);
					nbOfRecvReqests.incrementAndGet();
				} 
			};
			super.sendR(msg, outerResult);
		}
	}

	/**
	 * Create the IXConnection object.
	 * 
	 * @param connFact IX connection factory.
	 * @param bclient BYPS element client object.
	 * @param auth Authentication object.
	 * @param url URL to IX server.
	 * @param connProps Connection properties.
	 * @param sessOpts Session properties.
	 * @return IX connection.
	 */
	protected IXConnection internalCreateIXConnectionObject(IXConnFactory connFact, BClient_Indexserver bclient, 
			IXAuthentication auth, String url, Properties connProps, Properties sessOpts) {
		return new IXConnection(this, bclient, auth, url, connProps, sessOpts);
	}

	/**
	 *  Creates a new connection with the ticket and the "runAs" user
	 * @param ciAdmin ClientInfo object from admin session.
	 * @param runAs IX user name to run as.
	 * @return IX connection.
	 * @throws RemoteException
	 */
	public IXConnection create(ClientInfo ciAdmin, String runAs) throws RemoteException {
		if (ciAdmin == null)
			throw new RemoteException("Missing ClientInfo object.");
		// The admin ClientInfo must carry a non-empty ticket. It is copied into the new session on
		// each authentication, and an empty ticket is rejected before any connection attempt.
		if (ciAdmin.getTicket().length() == 0) 
			throw new RemoteException("Missing ticket.");

		// A copy is used so that later changes to this connection's ClientInfo do not affect the
		// admin session's object.
		ClientInfo ci = new ClientInfo(ciAdmin); 

		final EAuthenticationType authType = EAuthenticationType.RUN_AS;
		IXAuthentication auth = new IXAuthentication(ci, sessOpts, authType) {

			@Override
			public void internalAuthenticate(BClient_Indexserver client, BAsyncResult<Boolean> asyncResult) {
				// The admin ticket is placed in the login result's ClientInfo before calling
				// login, so the runAs login is performed on behalf of the admin session. Name,
				// password and computer are sent empty.
				loginResult.getClientInfo().setTicket(ciAdmin.getTicket());

				BAsyncResult<LoginResult> methodResult = new IXAuthentication.BAsyncLoginResult(asyncResult);
				client.iXServicePortIF.login("", "", "", runAs, methodResult);
			}
		};

		BSyncResult<IXConnection> asyncResult = new BSyncResult<IXConnection>();
		internalCreateConnection(auth, asyncResult);
		return asyncResult.getResult();
	}

	/**
	 * Creates a new connection with Kerberos login.
	 * 
	 * @param ci Client info
	 * @param realm Realm
	 * @param kdc Key distribution center
	 * @param servicePrincipal Service principal
	 * @param computerName Computer name in connection info
	 * @return IX connection.
	 * @throws RemoteException
	 */
	public IXConnection createKrb(ClientInfo ci, final String realm, final String kdc, final String servicePrincipal, String computerName) throws RemoteException {
		if (ci == null)
			ci = makeDefaultClientInfo();
		final EAuthenticationType authType = EAuthenticationType.KERBEROS;
		final String computerAndApp = createComputerName(computerName, sessOpts);
		IXAuthentication auth = new IXAuthentication(ci, sessOpts, authType) {
			@Override
			public void internalAuthenticate(BClient_Indexserver client, BAsyncResult<Boolean> asyncResult) {
				try {
					// These are JVM-wide system properties. Every Kerberos login in the process
					// changes them, including logins from other factories.
					System.setProperty("java.security.krb5.realm", realm);
					System.setProperty("java.security.krb5.kdc", kdc);
					// The JAAS entry tells the Krb5 login module to use the existing ticket cache,
					// so no password is requested here.
					System.setProperty("java.security.auth.login.config", createJaasConfigFile().getAbsolutePath()); // get the "ticketCache" parameters
					System.setProperty("javax.security.auth.useSubjectCredsOnly", "false");
					System.setProperty("sun.security.krb5.debug", "false");

					// Kerberos OID: 1.2.840.113554.1.2.2
					Oid krb5Oid = new Oid("1.2.840.113554.1.2.2");

					// Step 1: Instantiate GSS Manager
					GSSManager manager = GSSManager.getInstance();

					// Name of the service/server you want to authenticate to
					GSSName serverName = manager.createName(servicePrincipal, GSSName.NT_USER_NAME);

					// Create the context
					GSSContext context = manager.createContext(serverName, krb5Oid, null, GSSContext.DEFAULT_LIFETIME);

					// Step 2: Specify the confidentiality and mutual authentication flags
					context.requestConf(true);
					context.requestMutualAuth(false);

					// Step 3: Authenticate using GSSAPI
					byte[] token = new byte[0];
					// The first and only token is generated from an empty input token. No further
					// exchange follows, because the server gets it through loginKerberos.
					token = context.initSecContext(token, 0, token.length); // this can be sent to server for authentication
					BAsyncResult<LoginResult> methodResult = new IXAuthentication.BAsyncLoginResult(asyncResult);
					client.iXServicePortIF.loginKerberos(token, computerAndApp, methodResult);
				}
				catch (Throwable e) {
					// Any failure, including GSS errors, is returned through the result instead of
					// being thrown on the transport thread.
					asyncResult.setAsyncResult(Boolean.FALSE, e);
				}
			}

			/** Creates a simple JAAS configuration file. */
			synchronized protected File createJaasConfigFile() throws FileNotFoundException {
				String tmpFilePath = System.getProperty("java.io.tmpdir");
				File jaasConfigFile;
				try {
					jaasConfigFile = File.createTempFile("jaas_kerberos", ".conf", new File(tmpFilePath));
				} catch (IOException e) {
					throw new FileNotFoundException(e.getMessage());
				}
				jaasConfigFile.deleteOnExit();

				PrintStream ps = new PrintStream(new FileOutputStream(jaasConfigFile));
				ps.println("com.sun.security.jgss.initiate {");
				ps.println("   com.sun.security.auth.module.Krb5LoginModule required useTicketCache=true debug=false;");
				ps.println("};");
				ps.close();

				return jaasConfigFile;
			}
		};
		BSyncResult<IXConnection> asyncResult = new BSyncResult<IXConnection>();
		internalCreateConnection(auth, asyncResult);
		return asyncResult.getResult();
	}


	/**
	 * Creates a new administrative connection with the user name and password.
	 * 
	 * @param userName User name.
	 * @param userPwd User password.
	 * @param computerName Computer name in connection info.
	 * @param reportAs IX user name to report as.
	 * @return IX connection.
	 * @throws RemoteException
	 */
	public IXConnection createAdmin(String userName, String userPwd, String computerName, String reportAs) throws RemoteException {
		ClientInfo ci = makeDefaultClientInfo();
		return createAdmin(ci, userName, userPwd, computerName, reportAs);
	}

	/**
	 * Creates a new administrative connection with the user name and password.
	 * 
	 * @param userName User name.
	 * @param userPwd User password.
	 * @param computerName Computer name in connection info.
	 * @param reportAs IX user name to report as.
	 * @return IX connection.
	 * @throws RemoteException
	 */
	public IXConnection createAdmin(ClientInfo ci, String userName, String userPwd, String computerName, String reportAs) throws RemoteException {
		if (ci == null)
			ci = makeDefaultClientInfo();
		final EAuthenticationType authType = EAuthenticationType.REPORT_AS;
		final String computerAndApp = createComputerName(computerName, sessOpts);
		IXAuthentication auth = new IXAuthentication(ci, sessOpts, authType) {

			@Override
			public void internalAuthenticate(BClient_Indexserver client, BAsyncResult<Boolean> asyncResult) {
				BAsyncResult<LoginResult> methodResult = new BAsyncLoginResult(asyncResult);
				try {
					String encrPwd = encryptPassword(userPwd);
					client.iXServicePortIF.loginAdmin(userName, encrPwd, computerAndApp, reportAs, methodResult);
				}
				catch (RemoteException e) {
					asyncResult.setAsyncResult(null, e);
				}
			}
		};
		BSyncResult<IXConnection> asyncResult = new BSyncResult<IXConnection>();
		internalCreateConnection(auth, asyncResult);
		return asyncResult.getResult();
	}


	/**
	 * Initializes IX client.
	 * 
	 * @throws RemoteException
	 */
	protected void init() throws RemoteException {

		// Set optimized formatting for BException
		BExceptionO.formatMessage = new FormatBException();

		// "http.maxConnections" is a JVM-wide setting. Each factory adds its own connection count
		// to whatever is already there. For example, two factories with 10 connections each leave
		// the value at 20. A property that is missing or empty leaves both the setting and the
		// pool size untouched.
		String maxConnStr = connProps.getProperty(PROP_NB_OF_CNNS);
		if (maxConnStr != null && maxConnStr.length() != 0) {
			String maxConnStrOld = System.getProperty("http.maxConnections");
			int maxConnOld = 0;
			if (maxConnStrOld != null && !maxConnStrOld.isEmpty()) {
				maxConnOld = Integer.parseInt(maxConnStrOld);
			}

			int nbOfCnns = Integer.parseInt(maxConnStr);
			int maxConnNew = maxConnOld + nbOfCnns;

			System.setProperty("http.maxConnections", Integer.toString(maxConnNew));
			((ThreadPoolExecutor)tpool).setMaximumPoolSize(nbOfCnns);
		}
	}

	public void done() {
		// This only stops new tasks. Later create calls fail with code 3, while tasks already
		// queued still run.
		tpool.shutdown();
	}

	/**
	 * Creates new connection with single sign on.
	 * 
	 * @param ci Client info.
	 * @param computerName Computer name in connection entry on server.
	 * @return IX connection.
	 * @throws RemoteException
	 */
	public IXConnection createSso(ClientInfo ci, final String computerName) throws RemoteException {
		if (ci == null)
			ci = makeDefaultClientInfo();
		final EAuthenticationType authType = EAuthenticationType.SSO;
		final String computerAndApp = createComputerName(computerName, sessOpts);
		IXAuthentication auth = new IXAuthentication(ci, sessOpts, authType) {

			@Override
			public void internalAuthenticate(BClient_Indexserver client, BAsyncResult<Boolean> asyncResult) {
				try {
					// The SSO login is an HTTP GET to the authentication URL instead of a BYPS
					// login call. Its query carries the negotiated protocol versions, the client
					// locale, the session id and the ticket, so the server can bind the result to
					// this transport session.
					ClientInfo ci = getLoginResult().getClientInfo();

					IXWireClient wire = (IXWireClient)client.getTransport().getWire();
					HHttpClient conn = wire.getHttpClient();
					String authUrl = wire.getUrlForAuthentication();
					StringBuilder urlstr = new StringBuilder(authUrl);
					long negotiatedVersion = client.getTransport().getProtocol().negotiatedVersion;
					int negotiatedBypsVersion = client.getTransport().getProtocol().negotiatedBypsVersion;
					if (log.isDebugEnabled()) {
						log.debug("negotiatedVersion=" + negotiatedVersion);
					}
					
					urlstr.append("?streamversion=").append(BVersioning.stringToLong("9.99.0.0"));
					urlstr.append("&bstreamversion=").append(BVersioning.longToString(negotiatedVersion));
					urlstr.append("&bversion=").append(negotiatedBypsVersion);
					urlstr.append("&responseformat=byps-binary");
					urlstr.append("&language=").append(ci.getLanguage());
					urlstr.append("&country=").append(ci.getCountry());
					// Call id, time zone and computer name are URL-encoded because they may
					// contain characters such as '/' or the pilcrow separator. Language, country
					// and ticket are appended as they are.
					urlstr.append("&callid=").append(URLEncoder.encode(ci.getCallId(), "UTF-8"));
					urlstr.append("&timezone=").append(URLEncoder.encode(ci.getTimeZone(), "UTF-8"));
					urlstr.append("&clientcomputer=").append(URLEncoder.encode(computerAndApp, "UTF-8"));
					urlstr.append("&sessionid=").append(client.getTransport().getSessionId());
					urlstr.append("&ticket=").append(ci.getTicket());

					if (log.isDebugEnabled()) {
						log.debug("url=" + urlstr);
					}

					// The closure receives the response and completes asyncResult. run() starts
					// the request.
					HHttpRequest request = conn.get(urlstr.toString(), new IXConnFactoryClosure6x1(this, client, asyncResult));

					request.run();
				}
				catch (Throwable ex) {
					asyncResult.setAsyncResult(Boolean.FALSE, ex);
				}
			}
		};
		BSyncResult<IXConnection> asyncResult = new BSyncResult<IXConnection>();
		internalCreateConnection(auth, asyncResult);
		return asyncResult.getResult();
	}

	/**
	 * Creates a new connection with ELO SSO.
	 * 
	 * @param computerName Computer name in connection entry on server.
	 * @return IX connection.
	 * @throws RemoteException
	 */
	public IXConnection createSso(String computerName) throws RemoteException {
		ClientInfo ci = makeDefaultClientInfo();
		return createSso(ci, computerName);
	}


	/**
	 * Create an IX connection object from web server session information without authentication.
	 * 
	 * @param ci Client info. null for default client information.
	 * @return IX connection.
	 * @throws RemoteException
	 */
	public IXConnection createFromTicket(ClientInfo ci) throws RemoteException {
		if (ci == null)
			ci = makeDefaultClientInfo();
		final EAuthenticationType authType = EAuthenticationType.FROM_TICKET;
		IXAuthentication auth = new IXAuthentication(ci, sessOpts, authType) {

			@Override
			public void internalAuthenticate(BClient_Indexserver client, BAsyncResult<Boolean> asyncResult) {
				BAsyncResult<LoginResult> methodResult = new BAsyncLoginResult(asyncResult);
				// The session is taken from the ticket that is already in the ClientInfo, without
				// credentials.
				client.iXServicePortIF.getSessionFromTicket(3, methodResult);
			}

			@Override
			public boolean isReloginException(BClient client, Throwable e, int typeId) {

				// Server error 2001 is never treated as a reason to log in again, because a ticket
				// session has no credentials to retry with. All other errors use the default rule.
				int pos = e.toString().indexOf("[ELOIX:2001");
				if (pos >= 0) {
					return false;
				}
				else {
					return super.isReloginException(client, e, typeId);
				}
			}
			
		};
		
		BSyncResult<IXConnection> asyncResult = new BSyncResult<IXConnection>();
		internalCreateConnection(auth, asyncResult);
		return asyncResult.getResult();
	}
	
	/**
	 * Creates a connection without authentication to access IXConstants from the server.
	 * @return IX connection.
	 * @throws RemoteException
	 */
	protected IXConnection createForConstants() throws RemoteException {
		ClientInfo ci = makeDefaultClientInfo();
		final EAuthenticationType authType = EAuthenticationType.NOT_AUTHENTICATED;
		IXAuthentication auth = new IXAuthentication(ci, sessOpts, authType) {

			@Override
			protected void internalAuthenticate(BClient_Indexserver client, BAsyncResult<Boolean> asyncResult) {
				// Nothing to do
			}

			@Override
			public void authenticate(BClient client, BAsyncResult<Boolean> asyncResult) {
				asyncResult.setAsyncResult(Boolean.TRUE, null);
			}
		};
		BSyncResult<IXConnection> asyncResult = new BSyncResult<IXConnection>();
		internalCreateConnection(auth, asyncResult);
		return asyncResult.getResult();
	}
	
	/**
	 * Gets the server's version string without connecting to the server.
	 * @return Version string.
	 */
	public String getVersion() {
		return readStatusPageProperty(connProps.getProperty(PROP_URL), "Version");
	}

	
	/**
	 * Gets the server's version as the major release number like 9, 10, 11...
	 * without connecting to the server.
	 * @return Major release number.
	 */
	public int getMajorVersion() {
		// The major release is the first dot-separated part of the version, for example 10 from
		// "10.03.000". An empty or non-numeric version throws NumberFormatException.
		String[] ver = getVersion().split("\\.");
		return ver==null ? 0 : Integer.valueOf(ver[0]);
	}
	
	/**
	 * Reads a property from ELO IX status page (getting it via http request).
	 * @param ixUrl URL to the IX server.
	 * @param propertyName Name of the property.
	 * @return String value of the requested property.
	 */
	public static String readStatusPageProperty(String ixUrl, String propertyName) {

		// A private pool is created per call and shut down in finally, so this static method works
		// without a factory and leaves no threads behind.
		ExecutorService tpool = Executors.newCachedThreadPool(new IXClientThreadFactory());
		
		HWireClient wire = new IXWireClient(ixUrl, 0, 100, tpool);

		BSyncResult<ByteBuffer> syncResult = new BSyncResult<ByteBuffer>();
		// The status page is requested in text mode and parsed as a java.util.Properties file. A
		// missing key yields "".
		HHttpRequest hget = wire.getHttpClient().get(ixUrl + "?cmd=status&mode=text", syncResult);
		hget.run();
		try {
			ByteBuffer bbuf = syncResult.getResult();

			Properties props = new Properties();
			InputStream is = null;
			try {
				is = new ByteArrayInputStream(bbuf.array(), bbuf.position(), bbuf.limit());
				props.load(is);
			}
			finally {
				if (is != null) try { is.close(); } catch (Exception e) {}
			}
			return props.getProperty(propertyName, "");
		} 
		catch (BException e) {
			// Transport errors are rethrown unchecked. internalCreateConnection unwraps them
			// through getCause().
			throw new IllegalStateException(e.getMessage(), e);
		} 
		catch (IOException e) {
			throw new IllegalStateException("Download status page failed. ", e);
		}
		finally {
			tpool.shutdown();
		}
	}
	
	private String createComputerName(String computerName, Properties sessOpts) {
		String clientApp = sessOpts.getProperty("clientApp.type");
		
		// With no computer name given, the local host name is used. If that lookup fails, the name
		// stays null or empty as passed in.
		if (computerName==null || computerName.isEmpty()) {
			// fall back to the local host name
			try {
				InetAddress computer = InetAddress.getLocalHost(); 
				computerName = computer.getHostName();
			} catch (UnknownHostException e) {
			}
		}
		
		// The client app type is appended after a pilcrow (U+00B6). For example, "pc1" with type
		// "TDBD" becomes "pc1¶TDBD". Without a type the name is left as it is.
		return computerName + (clientApp==null||clientApp.length()<=0 ? "" : "\u00B6"+clientApp);
	}

	@Override
	public String toString() {
		return "[#reverseRequests=" + MyWireClient.nbOfRecvReqests + "]";
	}
	
	Logger log = LoggerFactory.getLogger(IXConnFactory.class);

}
