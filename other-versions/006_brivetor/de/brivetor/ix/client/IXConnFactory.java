package de.brivetor.ix.client;

import java.io.IOException;
import java.rmi.RemoteException;
import java.util.Locale;
import java.util.Properties;
import java.util.TimeZone;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * The IXConnFactory can be used to create {@link IXConnection}s.
 * The first created IXConnection uses the IXClient set up in the constructor, every further
 * connection gets a new IXClient derived from the current one.<p>
 * Use one of the static createConnProps-methods to create suitable Properties for the {@link IXConnFactory} constructor.
 */
public class IXConnFactory {
  public static final String PROP_URL = "connection.url";
  public static final String PROP_NB_OF_CNNS = "connection.nbOfCnns";
  public static final String PROP_TIMEOUT_SECONDS = "connection.timeoutSeconds";

  public static final String PROP_TEMP_DIR = "connection.tempDir";
      

  protected Properties connProps;
  protected static Properties defaultProps;

  protected IXClient ixClient;
  /**
   * False until the first connection is created; after that every new connection gets its own
   * IXClient.
   */
  protected AtomicBoolean createNewIxClient = new AtomicBoolean();
  protected Properties sessOpts;

  static {
    defaultProps = new Properties();
    // Defaults apply only to keys that are absent, not to keys set to "0" by createConnProps.
    defaultProps.setProperty(PROP_NB_OF_CNNS, "10");
    defaultProps.setProperty(PROP_TIMEOUT_SECONDS, "120");
  }

  /**
   * Create a {@link IXConnFactory} accompanied by the given connProps and sessOpts that should
   * be used to login. 
   * <p />
   * Note that 
   * connProps should have the following content:<br>
   * {@link #PROP_URL}: the URL of the ELOIX-server. Used to create JAXWS-connections to the
   * server.<br>
   * {@link #PROP_NB_OF_CNNS}: a maximum number of connnections.<br>
   * {@link #PROP_TIMEOUT_SECONDS}:  timeout.<br>
   * Missing values for the number of connections and the timeout are taken from the defaults.
   * @throws RemoteException if connection to the server cannot be initialized.
   */
  public IXConnFactory(Properties connProps, Properties sessOpts) throws RemoteException {
    // The defaults act as a fallback chain, so keys missing from connProps come from defaultProps,
    // while putAll copies over every key that is given, including explicit zeros.
    this.connProps = new Properties(defaultProps);
    // Copying the entries keeps later changes to the caller's object from reaching this factory.
    this.connProps.putAll(connProps);
    this.sessOpts = sessOpts;
    init();
  }

  /**
   * Unlike the Properties constructor, this one wraps the IOException from init in an
   * IllegalStateException, so callers do not need to declare RemoteException.
   */
  public IXConnFactory(String url, String appName, String appVersion) {
    // Both the connection count and the timeout are set to 0 here, so the defaults of 10 and 120
    // do not apply to this constructor.
    connProps = createConnProps(url);
    sessOpts = createSessionOptions(appName, appVersion);
    try {
      init();
    } catch (IOException ex) {
      throw new IllegalStateException(ex);
    }
  }

  /**
   * Creates a new properties object with the {@link #PROP_URL} set to argument Url, and the 
   * number of connections and the timeout set to 0.
   * See 
   * {@link #IXConnFactory(Properties, Properties)}.
   */
  public static Properties createConnProps(String url) {
    // Both values are 0, and those explicit zeros override the defaults in the Properties
    // constructor.
    return createConnProps(url, 0, 0);
  }

  /**
   * Creates a new properties object with the given URL, number of connections and timeout.
   * See
   * {@link #IXConnFactory(Properties, Properties)}.
   */
  public static Properties createConnProps(String url, int nbOfCnns, int timeoutSeconds) {
    Properties props = new Properties();
    props.setProperty(PROP_URL, url);
    props.setProperty(PROP_NB_OF_CNNS, String.valueOf(nbOfCnns));
    props.setProperty(PROP_TIMEOUT_SECONDS, String.valueOf(timeoutSeconds));
    return props;
  }

  /**
   * Creates a new properties object with presets for a given appname and appversion.
   * See
   * {@link #create(String, String, String, String)}.
   */
  public static Properties createSessionOptions(String appName, String appVersion) {
    Properties props = new Properties();
    props.setProperty("clientApp.name", appName);
    // Fixed client type. IXConnLoginSessionFromAM overwrites it in the same shared Properties
    // object.
    props.setProperty("clientApp.type", "TDBD");
    props.setProperty("clientApp.version", appVersion);
    return props;
  }

  /**
   * Returns the connection properties of this factory.
   */
  public Properties getConnProperties() {
    // This is the live object, so changes made through it affect connections created later.
    return connProps;
  }

  /**
   * Returns the properties object used as session options to login.
   * See {@link IXConnLogin}
   */
  public Properties getSessionOptions() {
    return sessOpts;
  }


  /**
   * Convenience-constant retriever.
   */
  public IXServicePortC getCONST() throws RemoteException {
    // Builds a fresh ClientInfo with no session ticket.
    final ClientInfo ci = makeDefaultClientInfo();
    return ixClient.getCONST(ci);
  }


  /**
   * Returns this instances implementation of IXClient. See IXClient for more details.
   */
  public IXClient getIxClient() {
    return ixClient;
  }


  /**
   * Creates a default ClientInfo that is used for logins.
   * <p>Sets the {@linkplain ClientInfo#setLanguage(String) default language}, the {@linkplain ClientInfo#setCountry(String) default country}
   * and the {@linkplain ClientInfo#setTimeZone(String) timezone} UTC.</p>
   */
  public ClientInfo makeDefaultClientInfo() {
    final Locale loc = Locale.getDefault();
    final TimeZone tz = TimeZone.getTimeZone("UTC");
    final ClientInfo ci = new ClientInfo();
    ci.setLanguage(loc.getLanguage());
    ci.setCountry(loc.getCountry());
    ci.setTimeZone(tz.getID());
    return ci;
  }


  /**
   * Returns an IXConnection created offline. Operations that need a login are not supported.<br>
   * See {@link #IXConnFactory}.
   */
  public IXConnection createOffline() {
    ClientInfo ci = this.makeDefaultClientInfo();
    IXConnLogin ixsl = new IXConnLoginOffline(ci);
    return internalCreate(null, ixsl, getConnProperties());
  }


  /**
   * Gets new physical connections for the managed JAXWS-port and creates and hands over a logon
   * object. Convenience shortcut for
   * {@link #create(ClientInfo, String, String, String, String)}
   */
  public IXConnection create(String userName, String userPwd,
          String computerName, String runAs) throws RemoteException {
    ClientInfo ci = makeDefaultClientInfo();
    return create(ci, userName, userPwd, computerName, runAs);
  }

  /**  Gets new physical connections for the managed JAXWS-port and creates and hands over a logon
   * object.
   * @param ci ClientInfo object describing the client. If null, a new ClientInfo will be constructed
   * @param userName Name of an Elo user
   * @param userPwd Password of the user
   * @param computerName Name of the computer, used for logging the user on.
   * @param runAs Name of a user to run the client code under, or <code>null</code> 
   * @return an IXConnection which contains a valid session. 
   */
  public IXConnection create(ClientInfo ci, String userName, String userPwd,
          String computerName, String runAs) throws RemoteException {
    // A ClientInfo created here has no language, country or time zone set, unlike
    // makeDefaultClientInfo.
    if (ci == null)
      ci = new ClientInfo();
    IXClient ixClient = getIxClientForNewConnection();
    IXConnLogin ixsl = new IXConnLoginImpl(ixClient, ci, userName, userPwd, computerName, runAs, null, sessOpts, new Properties());
    // Arguments 0, 0 and null make loginCount equal prevLoginCount and count as a relogin error,
    // which forces the first login right away.
    ixsl.reloginOrThrow(0, 0, null);
    return internalCreate(ixClient, ixsl, getConnProperties());
  }

  /**
   * Gets new connection using Kerberos.
   * @param ci ClientInfo object describing the client. If null, a new ClientInfo will be constructed
   * @param realm Kerberos realm
   * @param kdc Kerberos key distribution center
   * @param servicePrincipal Kerberos service principal
   * @param computerName Name of the computer, used for logging the user on.
   * @return an IXConnection which contains a valid session.
   */
  public IXConnection createKrb(ClientInfo ci, String realm, 
          String kdc, String servicePrincipal,
          String computerName) throws RemoteException {
    if (ci == null)
      ci = new ClientInfo();
    IXClient ixClient = getIxClientForNewConnection();
    IXConnLogin ixsl = new IXConnLoginKrb(ixClient, ci, realm, kdc, servicePrincipal, computerName, sessOpts, new Properties());
    ixsl.reloginOrThrow(0, 0, null);
    return internalCreate(ixClient, ixsl, getConnProperties());
  }

  /**
   * Gets new physical connections for the managed JAXWS-port and creates and hands over an
   * administrative logon object.
   * Convenience shortcut for
   * {@link #createAdmin(ClientInfo, String, String, String, String)}
   */
  public IXConnection createAdmin(String userName, String userPwd,
          String computerName, String reportAs) throws RemoteException {
    ClientInfo ci = makeDefaultClientInfo();
    return createAdmin(ci, userName, userPwd, computerName, reportAs);
  }

  /**  Gets new physical connections for the managed JAXWS-port and creates and hands over an
   * administrative logon object.
   * @param ci ClientInfo object describing the client. If null, a new ClientInfo will be constructed
   * @param userName Name of an Elo user
   * @param userPwd Password of the user
   * @param computerName Name of the computer, used for logging the user on.
   * @param reportAs Name of a user to report as, or <code>null</code>
   * @return an IXConnection which contains a valid session.
   */
  public IXConnection createAdmin(ClientInfo ci, String userName,
          String userPwd, String computerName, String reportAs) throws RemoteException {
    if (ci == null)
      ci = new ClientInfo();
    IXClient ixClient = getIxClientForNewConnection();
    IXConnLogin ixsl = new IXConnLoginImpl(ixClient, ci, userName, userPwd, computerName, null, reportAs, sessOpts, new Properties());
    ixsl.reloginOrThrow(0, 0, null);
    return internalCreate(ixClient, ixsl, getConnProperties());
  }



  /**
   * Throws NumberFormatException if the connection count or timeout is not a valid integer, or is
   * missing from both connProps and the defaults.
   */
  protected void init() throws RemoteException {
    String url = connProps.getProperty(PROP_URL);
    int nbOfCnns = Integer.valueOf(connProps.getProperty(PROP_NB_OF_CNNS));
    int timeoutSeconds = Integer.valueOf(connProps.getProperty(PROP_TIMEOUT_SECONDS));
    ixClient = new IXClient();
    ixClient.init(url, null, nbOfCnns, timeoutSeconds);
  }


  /**
   * A null IXClient marks an offline connection.
   */
  public IXConnection internalCreate(IXClient ix, IXConnLogin ixsl, Properties props) {

    IXConnection ixs = new IXConnection(ix, ixsl, props);
    return ixs;
  }

  /** Gets new physical connections for the managed JAXWS-port and creates and hands over a logon object.<p>
   * This logon type uses single sign-on with the credentials of the logged on user.
   */
  public IXConnection createSso(ClientInfo ci, String computerName) throws RemoteException {
    if (ci == null)
      ci = new ClientInfo();
    IXClient ixClient = getIxClientForNewConnection();
    IXConnLogin ixsl = new IXConnLoginSSO(ixClient, ci, computerName, sessOpts, new Properties());
    ixsl.reloginOrThrow(0, 0, null);
    // Passes connProps directly, which returns the same object as getConnProperties.
    return this.internalCreate(ixClient, ixsl, this.connProps);
  }


  /** Gets new physical connections for the managed JAXWS-port and creates and hands over a logon object.<p>
   * This logon type uses single sign-on with the credentials of the logged on user.
   * Convenience shortcut for {@link #createSso(ClientInfo, String)}.
   */
  public IXConnection createSso(String computerName) throws RemoteException {
    ClientInfo ci = makeDefaultClientInfo();
    return createSso(ci, computerName);
  }


  /**  Returns an IXConnection for the session given by the ticket in the ClientInfo.
   */
  public IXConnection createFromTicket(ClientInfo ci) throws RemoteException {
    IXClient ixClient = getIxClientForNewConnection();
    IXConnLogin ixsl = new IXConnLoginSessionFromAM(ixClient, ci, sessOpts, new Properties());
    // The connection is built before the login here, while the other create methods log in first.
    IXConnection ixs = new IXConnection(ixClient, ixsl, this.connProps);
    ixsl.reloginOrThrow(0, 0, null); // make sure we're logged in, now.
    return ixs;
  }


  /** Access ELO server's getSessionFromTicket method.
   */
  public LoginResult getSessionFromTicket(String ticket, int opt) throws RemoteException {
    final ClientInfo ci = this.makeDefaultClientInfo();
    ci.setTicket(ticket);
    // Passes the opt parameter through; the login in
    // IXConnLoginSessionFromAM uses 3.
    return this.ixClient.ix.getSessionFromTicket(ci, opt);
  }


  /** The first call returns the current IXClient, every further call creates a new one. */
  protected IXClient getIxClientForNewConnection() {
    IXClient ixc = ixClient;
    if (this.createNewIxClient.getAndSet(true)) {
      // The new client is derived from the current one and then replaces it, so later derivations
      // start from the newest client.
      ixc = new IXClient(ixClient);
      ixClient = ixc;
    }
    return ixc;
  }

}
