package de.brivetor.ix.client;

import de.brivetor.utils.ISODate;
import de.brivetor.utils.io.EloFile;
import de.brivetor.utils.net.RemoteException;
import de.brivetor.utils.text.StringTools;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.Date;
import java.util.Properties;
import java.util.TimeZone;

/**
 * IXConnection is a convenience class that holds the IXConnLogin of a
 * connection together with the IX service interface available at ix().
 */
public class IXConnection
{
  protected IXClient                    ixClient;
  protected IXConnIXServicePortIF_2     ixVal;
  protected IXConnLogin                 ixsl;
  protected Properties                  connProps;
  protected String                      databaseEngine;
  protected String                      implVersion;
  private   EventBusApi                 eventBusApi;

  public IXConnection(IXClient ixClient, IXConnLogin ixsl, Properties connProps)
  {
    this.ixClient   = ixClient;
    this.ixsl       = ixsl;
    ixVal           = new IXConnIXServicePortIF_2(ixsl);
    this.connProps  = connProps;
    eventBusApi     = new EventBusApi(this);
    
    initMembers();
  }


  /**
   * Get the valued IX interface.
   */
  public IXConnIXServicePortIF_2 ix()
  {
    return(ixVal);
  }


  /**
   * Get the IXConnLogin containing the infos collected and
   * negotiated during logon.
   */
  public IXConnLogin getLogin()
  {
    return(ixsl);
  }


  /**
   * Get the LoginResult received from the logon.
   */
  public LoginResult getLoginResult()
  {
    return(ixsl.lr());
  }


  /**
   * Get the connected user id.
   */
  public int getUserId()
  {
    return(ixsl.lr().getUser().getId());
  }

  
  /**
   * Get the connected user name.
   */
  public String getUserName()
  {
    return(ixsl.lr().getUser().getName());
  }

  
  /**
   * Get the connParameters with that we have been connected.
   */
  public Properties getConnProperties()
  {
    return(connProps);
  }

  
  /**
   * Get the EndpointUrl to the IXServer.
   */
  public String getEndpointUrl()
  {
    return(ixClient.getEndpointUrl());
  }


  /**
   * Get the IXProperties containing active connection properties ("Session Options").
   */
  public IXProperties getSessionOptions()
  {
    return(ixsl.getSessionOptions());
  }


  /**
   * Get the current impl version without its last dot-separated part.
   */
  public String getVersion()
  {
    String ver = getImplVersion();

    // Strips only the last dot-separated part, so "9.00.040" becomes "9.00"; a version with no
    // dot, an empty string or null comes back unchanged.
    if (ver != null && ver.length() != 0)
    {
      int p;

      if ((p = ver.lastIndexOf('.')) >= 0)
        ver = ver.substring(0, p);
    }

    return(ver);
  }


  /**
   * Get the implementation version of the module
   * which implements the IXClient interface.
   */
  public String getImplVersion()
  {
    // The version is fetched lazily, so a failed lookup at construction is retried on the next
    // call.
    initMembers();
    return(implVersion);
  }


  /**
   * Get the version of the remote interface.
   */
  public String getInterfaceVersion() throws RemoteException
  {
    return(ixClient.getInterfaceVersion());
  }


  /**
   * Get the version of the local client implementation.
   */
  public String getClientVersion()
  {
    return(ixClient.getClientVersion());
  }


  /**
   * Get the version of the stream implementation used between
   * server and client.
   */
  public String getStreamVersion()
  {
    return(ixClient.getStreamVersion());
  }


  /**
   * Get the current server time.
   */
  public Date getServerTime() throws RemoteException
  {
    return(ixClient.getServerTime());
  }


  /**
   * Get the IXServicePortC interface.
   */
  public IXServicePortC getCONST() throws RemoteException
  {
    return(ixClient.getCONST(ixsl.ci()));
  }


  /**
   * Convert ISO date to java date regarding the connection's time zone.
   */
  public java.util.Date isoToDate(String iso)
  {
    // An empty or missing client time zone falls back to the JVM default zone.
    String         ts = ixsl.ci().getTimeZone();
    java.util.TimeZone tz = ts!= null && ts.length()!=0 ? 
                            java.util.TimeZone.getTimeZone(ts) :
                            java.util.TimeZone.getDefault();
    java.util.Date dt = ISODate.toDate(iso, tz);

    return(dt);
  }


  /**
   * Convert java date to ISO date regarding the connection's time zone.
   */
  public String dateToIso(java.util.Date dt)
  {
    // Uses the same zone rule as isoToDate so a round trip keeps the time.
    String         ts = ixsl.ci().getTimeZone();
    java.util.TimeZone tz = ts != null && ts.length()!=0 ?
                            java.util.TimeZone.getTimeZone(ts) :
                            java.util.TimeZone.getDefault();
    String         iso = ISODate.parseDate(dt, tz);

    return(iso);
  }
   

  /**
   * Convert ISO date to java date using UTC or the default time zone.
   * Note: This static function does not require a connection.
   */
  public static java.util.Date staticIsoToDate(String iso, boolean isUtc)
  {
    java.util.TimeZone tz = isUtc ?
                            java.util.TimeZone.getTimeZone("UTC") :
                            java.util.TimeZone.getDefault();
    java.util.Date dt = ISODate.toDate(iso, tz);

    return(dt);
  }


  /**
   * Convert java date to ISO date using UTC or the default time zone.
   * Note: This static function does not require a connection.
   */
  public static String staticDateToIso(java.util.Date dt, boolean toUtc)
  {
    java.util.TimeZone tz = toUtc ?
                            java.util.TimeZone.getTimeZone("UTC") :
                            java.util.TimeZone.getDefault();
    String         iso = ISODate.parseDate(dt, tz);

    return(iso);
  }


  /**
   * Upload of a document file to the IXServer.
   * Returns the result of the upload from the server.
   */
  public String upload(String url, File file)  throws RemoteException
  {
    // A connection built without an IXClient is offline and cannot transfer content.
    if (ixClient == null)
      throw new UnsupportedOperationException("Offline connection does not support upload()");
    
    return (ixClient.upload(url, file));
  }

  
  /**
   * Upload a stream instead of a file into the IXServer.
   */
  public String upload(String url, InputStream is, int contentLength, String contentType) throws RemoteException
  {
    if (ixClient == null)
      throw new UnsupportedOperationException("Offline connection does not support upload()");
    
    return(ixClient.upload(url, is, contentLength, contentType));
  }
  
  
  /**
   * Download of a document or an objectlocator as a file from server.
   */
  public void download(String url, File file)  throws RemoteException
  {
    if (ixClient == null)
      throw new UnsupportedOperationException("Offline connection does not support download()");
    
    ixClient.download(url, file);
  }


  /**
   * Download a range of a document or an objectlocator into a content stream.
   */
  public void download(String url, long offset, long length, IXClient.ContentStream cstrm) throws RemoteException
  {
    if (ixClient == null)
      throw new UnsupportedOperationException("Offline connection does not support download()");
    
    ixClient.download(url, offset, length, cstrm);
  }

  
  /**
   * Download a range of a document or an objectlocator as an inputstream from server.
   */
  public InputStream download(String url, long offset, long length) throws RemoteException
  {
    if (ixClient == null)
      throw new UnsupportedOperationException("Offline connection does not support download()");
    
    return(ixClient.download(url, offset, length));
  }
  

  /**
   * Encrypt password.
   */
  public String encryptPassword(String passwdPlain) throws RemoteException
  {
    if(ixClient == null)
      throw new UnsupportedOperationException("Offline connection does not support download()");
    
    return (ixClient.encryptPassword(passwdPlain));
  }
  
    
  /**
   * Logout from server.
   */
  public synchronized void logout()
  {
    // The event bus and the server logout run first; ixClient.done() always runs afterwards.
    try { try {
          if (eventBusApi != null)
          {
            eventBusApi.done();
            eventBusApi = null;
          }
          
          // Server logout failures are ignored, so logout() never reports an error.
          ix().logout(); } finally { ixClient.done(); } } catch(RemoteException ex){}
  }


  /**
   * Get extension of a given filename.
   */
  public String getFileExt(String fileName)
  {
    return(IXClient.getFileExt(fileName));
  }


  /**
   * Get extension of a given filename.
   */
  public String getFileExt(File file)
  {
    return(IXClient.getFileExt(file.getName()));
  }


  /**
   * Create md5
   */
  public String getFileMd5(File file) throws IOException
  {
    return (new EloFile(file).createMd5());
  }


  /**
   * Gets the memorized JSESSIONID identifying the server session.
   */
  public String getJSESSIONID()
  {
    return(ixClient.getJSESSIONID());
  }


  /**
   * Gets the engine type of underlying database.
   */
  public String getDatabaseEngine()
  {
    initMembers();
    return(databaseEngine);
  }


  /**
   * Truncates given string depending on maximum char length
   * and current database type.
   */
  public String truncate(String s, int max)
  {
    if (s != null && s.length() != 0)
    {
      // Cuts to max chars first; for DB2 the result is then limited again by UTF-8 length.
      if (s.length() > max) s = s.substring(0, max);

      // Only "DB2" takes the byte-length path; "UNKNOWN" and other engines keep the char
      // truncation.
      if (getDatabaseEngine().equals("DB2"))
      {
        // Versions before 8.0 get twice the max before the UTF-8 truncation.
        int major = majorVersion(getVersion());
        if (major >= 0 && major < 8) max *= 2;

        s = StringTools.truncateUtf8(s, max);
        
      }
    }

    return(s);
  }


  /** Returns the leading number of a version string, or -1 if it has none. */
  private static int majorVersion(String ver)
  {
    int p = 0;
    while (p < ver.length() && Character.isDigit(ver.charAt(p))) p++;
    return (p == 0) ? -1 : Integer.parseInt(ver.substring(0, p));
  }


  /**
   * Fills databaseEngine and implVersion from the server until a non-empty impl version is
   * obtained; an empty version makes every caller query the server again.
   */
  private void initMembers()
  {
    if (implVersion == null || implVersion.length() == 0)
    {
      String s = "";

      // A RemoteException leaves the engine empty, which maps to "UNKNOWN" below.
      // An offline connection (no IXClient) skips both lookups.
      try { if (ixClient != null) s = ix().getServerInfo().getDatabaseEngine(); } catch(RemoteException ex){}

      databaseEngine = s.length() != 0 ? s : "UNKNOWN";

      s = "";
      
      // A RemoteException keeps implVersion empty, so the next call retries both lookups.
      try { if (ixClient != null) s = ixClient.getImplVersion(); } catch(RemoteException ex){}

      implVersion = s;
    }
  }
  
  
  public EventBusApi getEventBusApi()
  {
    return(eventBusApi);
  }
  
  
  /**
   * Creates a new IXConnection authenticated for specified user,
   * reusing the connection properties, session options and client info of this connection.
   */
  public IXConnection createConnectionForUser(String runAsName) throws RemoteException
  {
    // The new connection shares this connection's properties and session options but logs on
    // separately as runAsName.
    IXConnFactory connFact = new IXConnFactory(connProps, ixsl.sessOpts);
    return(connFact.create(ixsl.ci(), runAsName));    
  }
}
