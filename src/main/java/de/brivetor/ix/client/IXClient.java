/*
 * Client for a remote service that talks to it over an HTTP data stream, handles login and
 * password encryption, and keeps login sessions alive in the background. Construction calls init,
 * which sets up a pooled HTTP client, negotiates a stream version and wraps the stream in a stub
 * held in ix, so every service call in this class needs init to have run first. The login methods
 * register each LoginResult with a shared AliveThread that pings the server before tickets expire.
 * Logout and done unregister sessions and stop that thread once it has none left. Version, build
 * and server time are read from the stream's status properties.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.IxDataStream;
import de.brivetor.ix.strm.IxDataStreamClient;
import de.brivetor.ix.strm.http.IxDataStreamClientHttp;
import de.brivetor.utils.net.HttpClientHolderM;
import de.brivetor.utils.net.HttpClientM;
import de.brivetor.utils.net.UpDownload;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.PrintStream;
import java.math.BigInteger;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.rmi.RemoteException;
import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.interfaces.RSAPublicKey;
import java.security.spec.RSAPublicKeySpec;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Properties;

import javax.crypto.Cipher;

import org.apache.commons.codec.binary.Base64;
import org.apache.commons.httpclient.Cookie;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.ietf.jgss.GSSContext;
import org.ietf.jgss.GSSException;
import org.ietf.jgss.GSSManager;
import org.ietf.jgss.GSSName;
import org.ietf.jgss.Oid;

public class IXClient extends UpDownload {

  /**
   * Service stub that every remote call in this class goes through; it is assigned in initSer and
   * stays null when the no-argument constructor is used until init is called.
   */
  public IXServicePortIF ix;

  private static Log log = LogFactory.getLog(IXClient.class);

  private boolean rmi;
  private boolean ser;
  private boolean isFastInfoset;

  protected String endpointPlain;
  protected String endpointSSL;
  protected int timeoutSeconds;
  protected int maxConnections;

  private IxDataStreamClient sr;
  /**
   * Constants cached by getCONST after the first call.
   */
  protected IXServicePortC cons;

  /**
   * Background keep-alive thread; it is created by the first login that tracks a session and set
   * back to null once no sessions remain or done is called.
   */
  protected AliveThread aliveThread;

  /**
   * A zero connection count and zero timeout make initHttpClient pick the HTTP client defaults;
   * init throws RemoteException, which is an IOException, and it is rethrown unchecked.
   */
  public IXClient(String endpoint) {
    try {
      init(endpoint, endpoint, 0, 0);
    } catch (IOException e) {
      throw new IllegalStateException(e);
    }
  }

  public IXClient(String endpoint, String endpointSSL) {
    try {
      init(endpoint, endpointSSL, 0, 0);
    } catch (IOException e) {
      throw new IllegalStateException(e);
    }
  }

  public IXClient(String endpoint, int maxConnections, int timeoutSeconds) {
    try {
      init(endpoint, endpoint, maxConnections, timeoutSeconds);
    } catch (IOException e) {
      throw new IllegalStateException(e);
    }
  }

  /**
   * Copies only the endpoints and connection settings, so the new client sets up its own HTTP
   * client, stream and sessions.
   */
  public IXClient(IXClient rhs) {
    try {
      init(rhs.endpointPlain, rhs.endpointSSL, rhs.maxConnections,
           rhs.timeoutSeconds);
    }
    catch (IOException e) {
      throw new IllegalStateException(e);
    }
  }

  /**
   * Leaves ix and the stream unset, so init must be called before any remote method.
   */
  public IXClient() {
  }

  protected void initHttpClient (int maxConnections, int timeoutSeconds) {
    if ( log.isDebugEnabled() )
      log.debug("initHttpClient(");

    // Zero means "use the default"; a timeout given in seconds is turned into milliseconds for
    // HttpClientM, so 30 becomes 30000.
    if (maxConnections == 0) {
    	maxConnections = HttpClientM.DEFAULT_MAX_CONNECTIONS;
    }
    if (timeoutSeconds == 0) {
    	timeoutSeconds = HttpClientM.DEFAULT_TIMEOUT / 1000;
    }
    super.init( new HttpClientHolderM( new HttpClientM(maxConnections, timeoutSeconds * 1000)) );
    if ( log.isDebugEnabled() )
      log.debug(")initHttpClient");
  }

  protected boolean initSer(String endpoint, int maxConnections, int timeoutSeconds) throws RemoteException {
    if ( log.isDebugEnabled() )
      log.debug("initSer(");
    ser = true;

    endpointPlain = endpoint;
    // This reads the field, not a parameter, so an SSL endpoint already stored by init is kept and
    // only a null one falls back to the plain endpoint.
    endpointSSL = endpointSSL != null ? endpointSSL : endpoint;

    initHttpClient( maxConnections, timeoutSeconds);

    // The stream client shares the HTTP client set up just above, so cookies and the session are
    // shared with loginSso.
    this.sr = new IxDataStreamClientHttp(httpClientH, endpoint, IxDataStreamRegistry.getRegistry());

    try {
      // Negotiation must succeed before the stub is built; an IOException is passed on as a
      // RemoteException carrying only its message.
      this.sr.negotiate("8.00.000.003", true);
    } catch (IOException e) {
      throw new RemoteException(e.getMessage());
    }

    ix = new IxDataStreamStubIXServicePortIF(this.sr);
    if ( log.isDebugEnabled() )
      log.debug(")initSer=" + (ix != null));
    return (ix != null);
  }

  public void init(String endpoint, String endpointSSL, int maxConnections, int timeoutSeconds) throws RemoteException {
    if (endpoint == null || endpoint.length() == 0)
      throw new IllegalArgumentException("Missing endpoint.");

    endpointPlain = endpoint;
    this.endpointSSL = endpointSSL != null ? endpointSSL : endpoint;

    initSer(endpoint, maxConnections, timeoutSeconds);
  }

  public boolean setSecure(boolean sec) {
    return true;
  }

  /**
   * The first caller's ClientInfo decides which constants are cached; later calls return that same
   * object whatever ClientInfo they pass.
   */
  public synchronized IXServicePortC getCONST(ClientInfo ci) throws RemoteException {
    if (cons == null)  // a bit faster
      cons = ix.getConstants(ci);
    return  cons;
  }

  /**
   * The password is encrypted before it is sent; the returned session is then registered for
   * keep-alive, with the thread started lazily on the first login.
   */
  public synchronized LoginResult login(ClientInfo ci, String userName, String userPwd, String computerName, String runAs) throws RemoteException {
    LoginResult lr = null;

    boolean bPrevSecure = setSecure(true);
    try {
      userPwd = encryptPassword(userPwd);

      lr = ix.login(ci, userName, userPwd, computerName, runAs);

      if (aliveThread == null) {
        aliveThread = new AliveThread();
        aliveThread.start();
      }
      // Sessions are keyed by ticket, so a second login that returns the same ticket replaces the
      // earlier entry.
      aliveThread.add(lr);
    }
    finally {
      setSecure(bPrevSecure);
    }
    return lr;
  }

  public synchronized LoginResult loginAdmin(ClientInfo ci, String userName, String userPwd, String computerName, String reportAs) throws RemoteException {
    LoginResult lr = null;
    boolean bPrevSecure = setSecure(true);
    try {
      userPwd = encryptPassword(userPwd);

      lr = ix.loginAdmin(ci, userName, userPwd, computerName, reportAs);

      if (aliveThread == null) {
        aliveThread = new AliveThread();
        aliveThread.start();
      }
      aliveThread.add(lr);
    } finally {
      setSecure(bPrevSecure);
    }
    return lr;
  }

  /**
   * Login with Kerberos ticket.
   */
  public synchronized LoginResult loginKerberos(ClientInfo ci, byte[] ticket, String computerName) throws RemoteException {
    // The ticket is passed through as it is, so no password encryption takes place here.
    LoginResult lr = null;
    boolean bPrevSecure = setSecure(true);
    try {
      lr = ix.loginKerberos(ci, ticket, computerName);
      if (aliveThread == null) {
        aliveThread = new AliveThread();
        aliveThread.start();
      }
      aliveThread.add(lr);
    } finally {
      setSecure(bPrevSecure);
    }
    return lr;
  }

  /**
   * Kerberos login using a generated JAAS configuration.
   */
  public synchronized LoginResult loginKerberos (String realm, String kdc, String servicePrincipal, String computerName) throws RemoteException, GSSException, FileNotFoundException {
    return loginKerberos( new ClientInfo(), realm, kdc, servicePrincipal, computerName, true);
  }

  /**
   * Kerberos login using a generated JAAS configuration.
   */
  public synchronized LoginResult loginKerberos (ClientInfo ci, String realm, String kdc, String servicePrincipal, String computerName, boolean addToAliveThread) throws RemoteException, GSSException, FileNotFoundException {
    // These are JVM-wide system properties, so they change Kerberos settings for the whole
    // process, not just this client.
    System.setProperty("java.security.krb5.realm", realm);
    System.setProperty("java.security.krb5.kdc", kdc);
    System.setProperty( "java.security.auth.login.config", createJaasConfigFile().getAbsolutePath()); // configure JAAS
    System.setProperty("javax.security.auth.useSubjectCredsOnly", "false");
    System.setProperty( "sun.security.krb5.debug", "false");

    // This is the Object Identifier (OID) for the Kerberos 5 mechanism.
    Oid krb5Oid = new Oid("1.2.840.113554.1.2.2");
    GSSManager manager = GSSManager.getInstance();

    // e.g.: service@EXAMPLE.COM (must correspond to ELO IX-Server configuration)
    GSSName serverName = manager.createName(servicePrincipal, GSSName.NT_USER_NAME);

    GSSContext context = manager.createContext(serverName, krb5Oid, null, GSSContext.DEFAULT_LIFETIME);
    context.requestConf(true);
    context.requestMutualAuth(false);

    // An empty input token starts the context; with mutual authentication off, the single token
    // produced is sent to the server and no reply token is handled here.
    byte[] token = new byte[0];
    token = context.initSecContext(token, 0, token.length);

    // Only the path through the byte-array overload registers the session for keep-alive; the
    // direct ix call returns an untracked session.
    if (addToAliveThread)
      return loginKerberos( ci, token, computerName);
    return ix.loginKerberos( ci, token, computerName);
  }

  /**
   * Writes a JAAS entry under the initiate name that uses the Kerberos ticket cache; the file is
   * removed when the JVM exits.
   */
  protected synchronized File createJaasConfigFile () throws FileNotFoundException {
    String tmpFilePath = System.getProperty("java.io.tmpdir");
    // A new uniquely named file in the temp directory is created and written on every call.
    File jaasConfigFile;
    try {
      jaasConfigFile = File.createTempFile("jaas_kerberos", ".conf", new File(tmpFilePath));
    } catch (IOException e) {
      // An IOException from creating the temp file is turned into FileNotFoundException to fit the
      // declared throws clause.
      throw new FileNotFoundException(e.toString());
    }
    jaasConfigFile.deleteOnExit();

    PrintStream ps = new PrintStream( new FileOutputStream (jaasConfigFile));
    ps.println( "com.sun.security.jgss.initiate {");
    ps.println( "   com.sun.security.auth.module.Krb5LoginModule required useTicketCache=true debug=false;");
    ps.println( "};");
    ps.close();
    return jaasConfigFile;
  }

  public synchronized void logout(ClientInfo ci) throws RemoteException {
    if (aliveThread != null) {
      // The session is removed from keep-alive before the server logout, so a failing logout still
      // stops its pings; the key is the ticket, matching add.
      aliveThread.remove(ci.ticket);
      if (aliveThread.sessionCount() == 0) {
        aliveThread.interrupt();
        aliveThread = null;
      }
    }
    ix.logout(ci);
  }

  /**
   * Logs out every tracked session and ignores each failure so the rest still get logged out;
   * sessions that were never added to the alive thread are left alone.
   */
  public synchronized void done() {
    if (aliveThread != null) {
      LoginResult[] lrs = aliveThread.removeAllAndGetLoginResults();
      aliveThread.interrupt();
      aliveThread = null;
      for (int i=0; i < lrs.length; i++) {
        try {
          ix.logout(lrs[i].clientInfo);
        } catch (RemoteException e) {
        }
      }
    }
  }

  protected static class AliveThreadSession {

    LoginResult lr;
    long bestBefore;

    AliveThreadSession(LoginResult lr) {
      this.lr = lr;
      makeBestBefore();
    }
    void makeBestBefore() {
      // Deadline for the next ping; for a lifetime of 60 this adds 60 * 9000 / 10 = 54000
      // milliseconds to the current time.
      bestBefore = System.currentTimeMillis() + (lr.getTicketLifetime() * 9000 / 10);
    }

    boolean needAlive() {
      return bestBefore <= System.currentTimeMillis();
    }
  }

  /**
   * All methods lock the thread object, so add, remove and the keep-alive pass never run over the
   * map at the same time.
   */
  protected class AliveThread extends Thread {
    protected Map<String,AliveThreadSession> sessions = new HashMap<>();

    public synchronized void add(LoginResult lr) {
      sessions.put(lr.clientInfo.ticket, new AliveThreadSession(lr));
    }
    public synchronized void remove(String ticket) {
      sessions.remove(ticket);
    }
    public synchronized LoginResult[] removeAllAndGetLoginResults() {
      LoginResult[] lrs = new LoginResult[sessions.size()];
      int count = 0;
      for (Iterator<AliveThreadSession> it=sessions.values().iterator(); it.hasNext(); ) {
        AliveThreadSession atl = it.next();
        lrs[count++] = atl.lr;
      }
      sessions.clear();
      return lrs;
    }
    public synchronized int sessionCount() {
      return sessions.size();
    }

    protected synchronized void doAliveLoop () {
      // The lock is held for the whole pass, and the loop stops early once the thread is
      // interrupted.
      for (Iterator<AliveThreadSession> it=sessions.values().iterator(); it.hasNext() && !isInterrupted(); ) {
        AliveThreadSession atl = it.next();
        if ( atl.needAlive())
          try {
            ix.alive(atl.lr.clientInfo);
            // The deadline is reset only after a successful ping, so a failed ping is retried on
            // the next pass, one second later.
            atl.makeBestBefore();
          } catch (RemoteException e) {
            IXExceptionData ex = null;
            try {
              ex = ix.parseException(atl.lr.clientInfo, e.toString());
            } catch (RemoteException e1) {
            }

            // 2001: the session ticket is no longer valid
            if (ex != null && ex.exceptionType == 2001)
              it.remove();
          }
      }
    }

    public void run() {
      try {
        do {
          // interrupt() during this sleep throws InterruptedException, which ends the thread; an
          // interrupt during a pass is caught by the while check.
          sleep(1000);
          doAliveLoop();
        } while (!isInterrupted());
      }
      catch (InterruptedException e) {
        // A suitable method for stopping is used - ignore.
      }
      catch (Exception e) {
        // This error is not retrieved.
      }
    }
  }

  public String getVersion() throws RemoteException {
    return readStreamProperty("Version");
  }

  public String getImplVersion() throws RemoteException {
    String Version = readStreamProperty("Version");
    String Build = readStreamProperty("Build");
    return Version + "." + Build;
  }

  public String getInterfaceVersion() throws RemoteException {
    return readStreamProperty("InterfaceVersion");
  }

  /**
   * Monitoring support: get server info as a java.util.Date.
   * @return Servers Datetime at call time.
   * @throws RemoteException if reading or parsing fails.
   */
  public java.util.Date getServerTime() throws RemoteException {
    String serverTime = readStreamProperty("Current.time");
    // The pattern needs a numeric zone offset such as +0100; a missing property reads as "", which
    // fails to parse and is rethrown as RemoteException.
    SimpleDateFormat formatter = new SimpleDateFormat ("yyyy-MM-dd HH:mm:ss Z");
    java.util.Date dt;
    try {
      dt = formatter.parse(serverTime);
    } catch (ParseException e) {
      throw new RemoteException(e.toString());
    }
    return dt;
  }

  public String getClientVersion() {
    return "8.00.000.003";
  }

  public String getStreamVersion() {
    // The cast holds because initSer always assigns this stub type to ix.
    return ((IxDataStreamStubIXServicePortIF) ix).sr.getStreamVersion();
  }

  protected String readStreamProperty(String propertyName) throws RemoteException {
    try {
      Properties prop = sr.getStatusProperties();

      // A missing property yields an empty string rather than null.
      return prop.getProperty(propertyName, "");
    } catch (Throwable e) {
      // Any failure, including errors, is wrapped so callers only have to handle RemoteException.
      throw new RemoteException("Download failed. " , e);
    }
  }


  public String getEndpointPlain() {  return endpointPlain;  }
  public String getEndpointUrl() {  return endpointPlain;  }
  public String getEndpointSSL()  { return endpointSSL;  }
  public boolean isRmi() {  return rmi;  }
  public boolean isSer() {  return ser;  }
  public boolean isFastInfoset() { return isFastInfoset; }

  /**
   * Expects two Base64 parts separated by the first space: modulus, then public exponent, each
   * read as big-endian bytes.
   */
  private static PublicKey publicKeyFromString (String str) {
    try{
      int p = str.indexOf(" ");
      if (p <0)
        throw new IllegalStateException ("Invalid format.");
      String modStr = str.substring(0,p);
      String expStr = str.substring(p+1);

      byte[] mod = Base64.decodeBase64(modStr.getBytes());
      byte[] exp = Base64.decodeBase64(expStr.getBytes());

      RSAPublicKeySpec pubKeySpec = new RSAPublicKeySpec(new BigInteger(mod), new BigInteger(exp));
      return (RSAPublicKey) KeyFactory.getInstance("RSA").generatePublic(pubKeySpec);

    } catch (Exception ex) {
      throw new IllegalStateException (ex.toString());
    }
  }
  private static boolean isVersionBefore(String version, String minVersion) {
    // A null or empty version, or one that compareVersions cannot read, counts as not earlier, so
    // the caller goes on and encrypts.
    if (version == null || version.length() == 0)
      return false;
    try {
      return IxDataStream.compareVersions(version.trim(), minVersion) < 0;
    } catch (NumberFormatException e) {
      return false;
    }
  }

  /**
   * A null password is encrypted as the empty string.
   */
  public synchronized String encryptPassword(String s) throws RemoteException {
    String ret = "";
    if (s == null)
      s = "";
    try {
      // Negotiation is repeated here so the status properties read by getVersion come from a
      // current stream.
      sr.negotiate("8.00.000.003", true);
      String version = getVersion();
      // Numeric comparison of the dotted version parts; a missing or unreadable version is
      // treated as new.
      if (isVersionBefore(version, "6.00.084"))
        return s;

      // The server hands out its RSA public key as the ticket of a login with this special user
      // name.
      LoginResult lr = ix.login (new ClientInfo(), "PUBLIC_ENCR_KEY", null, null, null);

      PublicKey publicKey = publicKeyFromString (lr.getClientInfo().getTicket());
      // The provider's default transformation for "RSA" is used, so the server has to decrypt with
      // the matching padding.
      Cipher cipher = Cipher.getInstance("RSA");
      cipher.init(Cipher.ENCRYPT_MODE, publicKey);

      byte[] plainText = s.getBytes("UTF-8");
      byte[] encrText = cipher.doFinal(plainText);

      // Base64 text: only printable chars, no binary data
      ret = "##RSA##" + new String(Base64.encodeBase64( encrText));

    } catch (RemoteException e) {
      throw e;
    }
    catch (Exception ex) {
      // Failures other than RemoteException come back unchecked.
      throw new IllegalStateException (ex);
    }
    return ret;
  }

	/**
	 * Return server url.
   * @return server url.
   */
  public String getUrl() {
    return endpointPlain;
  }

  /**
   * Not synchronized as a whole; only the keep-alive registration at the end locks this client,
   * like the other login methods do.
   */
  public LoginResult loginSso (ClientInfo ci, String computerName, boolean keepAlive) throws RemoteException {
    LoginResult lr = null;
    HttpURLConnection conn = null;
    InputStream is = null;
    try {
      this.sr.negotiate("8.00.000.003", true);
      String streamVersion = this.sr.getStreamVersion();
      StringBuffer urlstr = new StringBuffer(getUrl());
      // Everything after the last slash of the endpoint is dropped and replaced, so a path ending
      // in /svc/ix becomes /svc/ixlogin followed by the query.
      int p = urlstr.lastIndexOf("/");
      urlstr = urlstr.delete(p+1, urlstr.length());
      urlstr.append("ixlogin?streamversion=").append(streamVersion);
      // Language, time zone and country are appended without URL encoding; only call id and
      // computer name are encoded.
      urlstr.append("&language=").append(ci.getLanguage());
      urlstr.append("&timezone=").append(ci.getTimeZone());
      urlstr.append("&country=").append(ci.getCountry());
      urlstr.append("&callid=").append(URLEncoder.encode(ci.getCallId(), "UTF-8"));
      // A null computer name is appended as the literal text "null".
      urlstr.append("&computerName=").append(computerName != null ? URLEncoder.encode(computerName, "UTF-8") : null);
      // This check runs only when assertions are enabled.
      assert (urlstr.indexOf(" ") == -1) : "There must be no spaces in urlstr.";
      log.debug(urlstr);

    	URL url = new URL(urlstr.toString());
  	  conn = (HttpURLConnection) url.openConnection();
  	  // Cookies from the shared HTTP client are copied so the login request carries the same
  	  // server session as the data stream.
  	  for (Cookie c : this.httpClientH.getHttpClient().getState().getCookies()) {
  	    String cookie = c.toExternalForm();
  	    conn.addRequestProperty("Cookie", cookie);
  	  }
  	  int status = conn.getResponseCode();
  	  if (status != HttpURLConnection.HTTP_OK)
  	    throw new RemoteException("HTTP Status Code " + status);
      is = conn.getInputStream();
      // The response is decoded with the stream version the server reports in this header, which
      // may differ from the one negotiated above.
      streamVersion = conn.getHeaderField("IXDATASTREAM");
      IxDataStream.Input istrm = new IxDataStream.Input(is, IxDataStreamRegistry.getRegistry(), streamVersion);
  	  lr = (LoginResult)istrm.readObject();
  	  if (keepAlive) {
  	    synchronized (this) {
  	      if (aliveThread == null) {
  	        aliveThread = new AliveThread();
  	        aliveThread.start();
  	      }
  	      aliveThread.add(lr);
  	    }
  	  }
    } catch (IOException e) {
      throw new RemoteException(e.toString());
    } finally {
      // Closes the stream and drops the connection on both success and failure; a close error is
      // ignored so it cannot hide the earlier result or exception.
      if (is != null) {
        try {
          is.close();
        } catch (IOException e1) {
        }
      }
      if (conn != null) {
        conn.disconnect();
      }
    }
    return lr;
  }

  public String getJSESSIONID() {
    return sr.getJSESSIONID();
  }


  /**
   * Output side of a content transfer: length and type are set, and the bytes are written to the
   * returned stream.
   */
  public interface ContentStream extends ContentStreamBase {
    public OutputStream getOutputStream() throws IOException;
    public void setContentLength(int length) throws IOException;
    public void setContentType(String type) throws IOException;
  }
}
