package de.brivetor.ix.client;

import de.brivetor.utils.net.RemoteException;

import java.io.IOException;
import java.util.Locale;
import java.util.Properties;
import java.util.TimeZone;
import java.util.concurrent.atomic.AtomicBoolean;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * An IXConnection factory. Uses an IXClient object for connection pooling.
 * The first connection uses the IXClient created in init(). Each further
 * connection gets a new IXClient object which then replaces the current one.
 */
public class IXConnFactory
{
  /**
   * The property for specifying the server URL.
   */
  public static final String PROP_URL     = "connection.url";
  
  /**
   * The property for specifying the max. number of connections.
   */
  public static final String PROP_NB_OF_CNNS     = "connection.nbOfCnns";
  
  /**
   * The property for specifying the timeout in seconds.
   */
  public static final String PROP_TIMEOUT_SECONDS = "connection.timeoutSeconds";
  
  /**
   * The property for specifying a scratch directory.
   */
  public static final String PROP_TEMP_DIR = "connection.tempDir";
  
  /**
   * The connection properties.
   */
  protected Properties connProps;
  
  /**
   * The IX client to use.
   */
  protected IXClient ixClient;
  
  /**
   * Set after the first connection; from then on each connection creation uses a new IX client object.
   */
  protected AtomicBoolean createNewIxClient = new AtomicBoolean();
  
  /**
   * The session options.
   */
  protected Properties sessOpts;
  
  /**
   * Creates a new connection factory.
   * @param connProps the connection properties.
   * @param sessOpts the session options.
   * @throws RemoteException
   */
  public IXConnFactory( 
    Properties connProps,
    Properties sessOpts )
    throws RemoteException
  {
    // Copies the caller's entries so later changes to that object don't reach this factory.
    // Defaults chained into it are not copied. sessOpts is kept by reference and shared with every
    // login created here.
    this.connProps = new Properties();
    this.connProps.putAll( connProps );
    this.sessOpts = sessOpts;
    init();
  }
  
  /**
   * Creates a new connection factory.
   * @param ix_url the IX server URL.
   * @param appName the client application name.
   * @param appVersion the client application version.
   */
  public IXConnFactory( String ix_url, String appName, String appVersion )
  {
    connProps = createConnProps( ix_url );
    sessOpts = createSessionOptions( appName, appVersion );
    try
    {
      init();
    }
    catch( IOException ex )
    {
      // This constructor declares no checked exception, so a failed init surfaces as an
      // IllegalStateException that wraps the cause.
      throw new IllegalStateException( ex );
    }
  }
  
  /**
   * Defaults of 100 connections and 600 seconds, the same values init falls back to.
   */
  public static Properties createConnProps( String url ) {
      return createConnProps( url, 100, 600 );
  }
  
  public static Properties createConnProps( String url, int nbOfCnns, int timeoutSeconds ) {
      Properties props = new Properties();
      props.setProperty( IXConnFactory.PROP_URL, url );
      props.setProperty( IXConnFactory.PROP_NB_OF_CNNS, String.valueOf( nbOfCnns ) );
      props.setProperty( IXConnFactory.PROP_TIMEOUT_SECONDS, String.valueOf( timeoutSeconds ) );
      return props;
  }
  
  
  /**
   * These options go to the server after every login and relogin. The client type is always the
   * same fixed value.
   */
  public static Properties createSessionOptions( String appName, String appVersion )
  {
    Properties props = new Properties();
    props.setProperty( "clientApp.name", appName );
    props.setProperty( "clientApp.type", "TDBD" );
    props.setProperty( "clientApp.version", appVersion );
    return props;
  }
  
  public Properties getConnProperties() {
      return connProps;
  }
  
  public Properties getSessionOptions() {
      return sessOpts;
  }
  
  /**
   * Retrieves the CONST object of the server.
   * @return the CONST object of the server.
   * @throws RemoteException if the request is not successfull.
   */
  public IXServicePortC getCONST()
  throws RemoteException
  {
    // A new client info is built for each call.
    ClientInfo ci = makeDefaultClientInfo();
    return ixClient.getCONST( ci );
  }

  /**
   * Returns the IX client used by this connection factory.
   * @return the IX client used by this connection factory.
   */
  public IXClient getIxClient()
  {
    return ixClient;
  }
  
  /**
   * Creates the default client info. 
   * @return new client info with default values.
   */
  public ClientInfo makeDefaultClientInfo()
  {
    Locale loc = Locale.getDefault();
    // The time zone is always UTC whatever the host setting is. Only language and country follow
    // the JVM default locale.
    TimeZone tz = TimeZone.getTimeZone( "UTC" );
    ClientInfo ci = new ClientInfo();
    ci.setLanguage( loc.getLanguage() );
    ci.setCountry( loc.getCountry() );
    ci.setTimeZone( tz.getID() );
    return ci;
  }
  
  /**
   * Creates an IXConnection that works without a server login.
   */
  public IXConnection createOffline() {
      ClientInfo ci = makeDefaultClientInfo();
      IXConnLogin ixsl = new IXConnLoginOffline( ci );
      // No IXClient is passed. The offline login rejects ix() and relogin with
      // UnsupportedOperationException, so no login is attempted.
      return internalCreate(null, ixsl, getConnProperties());
  }
  
  /**
   * Obtains an IXConnection.
   * @param userName the user name.
   * @param userPwd the user password.
   * @param computerName the computer name.
   * @param runAs the run as expression of the user which should be impersonated (optional).
   * @return a new IXConnection
   * @throws RemoteException if the login was not successfull.
   */
  public IXConnection create( 
      String userName, 
      String userPwd,
      String computerName, 
      String runAs )
    throws RemoteException
  {
    ClientInfo ci = makeDefaultClientInfo();
    return create( ci, userName, userPwd, computerName, runAs );
  }

  /**
   * Obtains an IXConnection.
   * @param ci the client info..
   * @param userName the user name (optional).
   * @param userPwd the user password.
   * @param computerName the computer name.
   * @param runAs the run as expression of the user which should be impersonated (optional).
   * @return a new IXConnection
   * @throws RemoteException if the login was not successfull.
   */
  public IXConnection create( 
      ClientInfo ci, 
      String userName, 
      String userPwd,
      String computerName, 
      String runAs )
    throws RemoteException
  {
    // A null client info becomes an empty one, not the default one, so language, country and time
    // zone stay unset.
    if( ci == null ) {
        ci = new ClientInfo();        
    }
    // Must come before the login is built, because the login captures this client's service port
    // in its constructor.
    IXClient ixClient = getIxClientForNewConnection();
    IXConnLogin ixsl = 
      new IXConnLoginImpl( ixClient, ci, userName, userPwd, computerName, runAs, null, sessOpts, new Properties() );
    // A null exception counts as a relogin error, so this performs the first login. If login()
    // throws, the RemoteException propagates at once and nothing is retried.
    ixsl.reloginOrThrow( 0, 0, null );
    return internalCreate( ixClient, ixsl, getConnProperties() );
  }
  
  /**
   * Obtains an IXConnection.
   * @param runAs the run as expression of the user which should be impersonated.
   * @return a new IXConnection
   * @throws RemoteException if the login was not successfull.
   */
  public IXConnection create( 
      ClientInfo ci, 
      String runAs )
    throws RemoteException
  {
    IXConnLogin ixsl = null;
    if( ci == null ) {
        ci = new ClientInfo();        
    }
    IXClient ixClient = getIxClientForNewConnection();
    ixsl = 
      new IXConnLoginImplRunAs( ixClient, ci, "", "", "", runAs, null, sessOpts, new Properties() );
    ixsl.reloginOrThrow( 0, 0, null );
    return internalCreate( ixClient, ixsl, getConnProperties() );
  }
  
  /**
   * Obtains an IXConnection.
   * @throws RemoteException if the kerberos login was not successfull.
   */
  public IXConnection createKrb( 
      ClientInfo ci, 
      String realm,
      String kdc,
      String servicePrincipal, 
      String computerName )
    throws RemoteException
  {
    if( ci == null ) {
        ci = new ClientInfo();        
    }
    IXClient ixClient = getIxClientForNewConnection();
    IXConnLogin ixsl = 
      new IXConnLoginKrb( ixClient, ci, realm, kdc, servicePrincipal, computerName, sessOpts, new Properties() );
    ixsl.reloginOrThrow( 0, 0, null );
    return internalCreate( ixClient, ixsl, getConnProperties() );
  }
  
  /**
   * Obtains an IXConnection.
   * @param userName the user name.
   * @param userPwd the user password.
   * @param computerName the computer name.
   * @param reportAs the report as setting of the user which should be impersonated.
   * @return a new IXConnection
   * @throws RemoteException if the login was not successfull.
   */
  public IXConnection createAdmin( 
      String userName, 
      String userPwd,
      String computerName, 
      String reportAs )
    throws RemoteException
  {
    ClientInfo ci = makeDefaultClientInfo();
    return createAdmin( ci, userName, userPwd, computerName, reportAs );
  }

  /**
   * Obtains an IXConnection.
   * @param ci the client info..
   * @param userName the user name (optional).
   * @param userPwd the user password.
   * @param computerName the computer name.
   * @param reportAs the report as setting of the user which should be impersonated.
   * @return a new IXConnection
   * @throws RemoteException if the login was not successfull.
   */
  public IXConnection createAdmin( 
      ClientInfo ci, 
      String userName, 
      String userPwd,
      String computerName, 
      String reportAs )
    throws RemoteException
  {
    if( ci == null ) {
        ci = new ClientInfo();
    }
    IXClient ixClient = getIxClientForNewConnection();
    IXConnLogin ixsl = 
      new IXConnLoginImpl( ixClient, ci, userName, userPwd, computerName, null, reportAs, sessOpts, new Properties() );
    ixsl.reloginOrThrow( 0, 0, null );
    return internalCreate( ixClient, ixsl, getConnProperties() );
  }

  protected void init()
    throws RemoteException
  {
    String url = connProps.getProperty( PROP_URL );
    
    String nbOfCnnsStr = connProps.getProperty( PROP_NB_OF_CNNS );
    // A missing or empty value falls back to 100. A non-numeric value throws NumberFormatException
    // out of the constructor.
    if( nbOfCnnsStr==null || nbOfCnnsStr.length()==0 ) nbOfCnnsStr = "100";
    int nbOfCnns = Integer.valueOf( nbOfCnnsStr );
    
    String timeoutSecondsStr = connProps.getProperty( PROP_TIMEOUT_SECONDS );
    // Same rule for the timeout, with a default of 600 seconds.
    if( timeoutSecondsStr==null || timeoutSecondsStr.length()==0 ) timeoutSecondsStr = "600";
    int timeoutSeconds = Integer.valueOf( timeoutSecondsStr );
    
    // This client serves the first connection. Every later connection derives a new client from
    // whichever one is current.
    ixClient = new IXClient();
    ixClient.init( url, null, nbOfCnns, timeoutSeconds );
  }
  
  /**
   * Releases all internal objects and connections.
   * All IXConnection objects obtained from this factory will also be closed
   * (and are not of much use anymore).
   */
  public void done()
  {
    if( ixClient != null ) {
      // Only the client currently held in ixClient is released here.
      ixClient.done();
    }
  }
  
  /**
   * May be overridden in subclasses.
   * @param ix IX client
   * @param ixsl IX logon
   * @param props connection properties
   * @return new IXConnection
   */
  public IXConnection internalCreate( IXClient ix, IXConnLogin ixsl, Properties props )
  {
    IXConnection ixs = new IXConnection( ix, ixsl, props );
    return ixs;
  }
  
  /**
   * Obtains an IXConnection.
   * @param computerName the computer name.
   * @return a new IXConnection
   * @throws RemoteException if the login was not successfull.
   */
  public IXConnection createSso( ClientInfo ci, String computerName )
    throws RemoteException
  {
    if( ci == null ) {
        ci = new ClientInfo();
    }
    IXClient ixClient = getIxClientForNewConnection();
    IXConnLogin ixsl = 
      new IXConnLoginSSO( ixClient, ci, computerName, sessOpts, new Properties() );
    ixsl.reloginOrThrow( 0, 0, null );
    // Passes connProps itself, the same object getConnProperties returns.
    return internalCreate( ixClient, ixsl, connProps );
  }
  
  /**
   * Obtains an IXConnection.
   * Uses default client info.
   * @param computerName the computer name.
   * @return a new IXConnection
   * @throws RemoteException if the login was not successfull.
   */
  public IXConnection createSso( String computerName )
    throws RemoteException
  {
    ClientInfo ci = makeDefaultClientInfo();
    return createSso( ci, computerName );
  }
  
  public IXConnection createFromTicket(final ClientInfo ci) throws RemoteException {
		 IXClient ixClient = getIxClientForNewConnection();

	     IXConnLogin ixsl = new IXConnLoginSessionFromAM( ixClient, ci, sessOpts, new Properties() );
	     // Unlike the other factory methods, this builds the connection before the first login and
	     // does not go through internalCreate, so subclass overrides of internalCreate do not
	     // apply. A null ci is replaced by ci() during login.
	     IXConnection cnn = new IXConnection( ixClient, ixsl, connProps );
	     ixsl.reloginOrThrow( 0, 0, null );
	     return cnn;
	}
  
  public LoginResult getSessionFromTicket(final String ticket, final int additionalInfos) throws RemoteException {
			final ClientInfo ci = makeDefaultClientInfo();
			ci.setTicket( ticket );
			// Calls the current client's service port directly with no login object, so no relogin
			// or alive handling applies.
			final LoginResult lr = ixClient.ix.getSessionFromTicket( ci, additionalInfos );
			return lr;
  }
  
  protected IXClient getIxClientForNewConnection() {
      IXClient ixc = ixClient;
      // getAndSet returns false exactly once, so only the first connection reuses the client from
      // init. Each later call builds a new client from the current one and makes it current.
      if (createNewIxClient.getAndSet(true) ) {
          ixc = new IXClient( ixClient );
          ixClient = ixc;
      }
      return ixc;
  }
  
  private Log log = LogFactory.getLog(IXConnFactory.class);
}
