package de.brivetor.ix.client;

import de.brivetor.utils.ISODate;
import de.brivetor.utils.io.EloFile;
import de.brivetor.utils.text.StringTools;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.rmi.RemoteException;
import java.util.Date;
import java.util.Properties;
import java.util.TimeZone;

/** This class holds up the function of IXServicePortIF, extended by a session management.
 */
public class IXConnection {
  protected IXClient ixClient;
  protected IXConnIXServicePortIF_2 ixVal;
  protected IXConnLogin ixsl;
  protected Properties connProps;
  protected String databaseEngine;
  protected String implVersion;


  /** Creates a connection for the given IXClient and login.
   */
  public IXConnection(IXClient ixClient, IXConnLogin ixsl, Properties connProps) {
    this.ixClient = ixClient;
    this.ixsl = ixsl;
    // Every call through ix() goes through the login object, so relogin and keep-alive apply.
    this.ixVal = new IXConnIXServicePortIF_2(ixsl);
    this.connProps = connProps;
    // Called in the constructor, so online connections contact the server right away. Offline
    // connections (no IXClient) skip the server queries. Server failures are ignored.
    initMembers();
  }

  /** Access the ELOIX methods.
   */
  public IXConnIXServicePortIF_2 ix() {
    return ixVal;
  }

  /** Gets the underlying IXConnLogin holding up the actual logon conditions and settings.
   */
  public IXConnLogin getLogin() {
    return ixsl;
  }

  /** Gets the LoginResult of the current session.
   */
  public LoginResult getLoginResult() {
    return ixsl.lr();
  }


  /** Gets the User ID of the logged in user 
   */
  public int getUserId() {
    return ixsl.lr().getUser().getId();
  }


  /** Gets the User Name of the logged in user 
   */
  public String getUserName() {
    return ixsl.lr().getUser().getName();
  }


  /** Convenience function to return the initial connection properties argument to the respective creator
   * function.
   */
  public Properties getConnProperties() {
    return connProps;
  }


  /** Returns the URL that is the endpoint to the ELOIX port 
   */
  public String getEndpointUrl() {
    return ixClient.getEndpointUrl();
  }


  /** Returns the properties object used as session options to login. See
   * {@link IXConnLogin}
   */
  public Properties getSessionOptions() {
    return ixsl.getSessionOptions();
  }


  /** Returns the implementation version without its last component.
   */
  public String getVersion() {
    String ver = getImplVersion();
    if (ver != null && ver.length() != 0) {
      // Example: "9.1.20" gives "9.1". A version without a dot is returned unchanged.
      int p = ver.lastIndexOf('.');
      if (p >= 0) {
        ver = ver.substring(0, p);
      }
    }
    return ver;
  }


  /** Returns the implementation version of the server.
   */
  public String getImplVersion() {
    // Tries the server again whenever no version is known yet.
    initMembers();
    return implVersion;
  }


  /**
   * Returns the interface version from the server. Shortcut to the IXClient's
   * function.
   */
  public String getInterfaceVersion() throws RemoteException {
    return ixClient.getInterfaceVersion();
  }


  /** Returns the client version. Shortcut to the IXClient's function.
   */
  public String getClientVersion() {
    return ixClient.getClientVersion();
  }


  /**
   * Returns the stream version. Shortcut to the IXClient's function.
   */
  public String getStreamVersion() {
    return ixClient.getStreamVersion();
  }


  /** Returns the server time. Shortcut to the IXClient's function.
   */
  public Date getServerTime() throws RemoteException {
    return ixClient.getServerTime();
  }


  /** Convenience-constant retriever.
   */
  public IXServicePortC getCONST() throws RemoteException {
    return ixClient.getCONST(ixsl.ci());
  }


  /**
   * Converts an ISO date-time string to Date using the time zone of the ClientInfo,
   * or the default time zone if none is set.
   */
  public Date isoToDate(String iso) {
    // ci() also increments the call counter as a side effect.
    final String ts = ixsl.ci().getTimeZone();
    TimeZone tz = (ts == null || ts.length() == 0) ? TimeZone.getDefault() : TimeZone.getTimeZone(ts);
    Date dt = ISODate.toDate(iso, tz);
    return dt;
  }


  /**
   * Converts Date to ISO date-time string using the time zone of the ClientInfo,
   * or the default time zone if none is set.
   */
  public String dateToIso(Date dt) {
    final String ts = ixsl.ci().getTimeZone();
    TimeZone tz = (ts == null || ts.length() == 0) ? TimeZone.getDefault() : TimeZone.getTimeZone(ts);
    String iso = ISODate.parseDate(dt, tz);
    return iso;
  }


  /** Converts an ISO date-time string to Date in UTC or the default time zone.
   */
  public static Date staticIsoToDate(String iso, boolean isUtc) {
    TimeZone tz = isUtc ? TimeZone.getTimeZone("UTC") : TimeZone.getDefault();
    Date dt = ISODate.toDate(iso, tz);
    return dt;
  }


  /** Converts Date to ISO date-time string in UTC or the default time zone.
   */
  public static String staticDateToIso(Date dt, boolean toUtc) {
    TimeZone tz = toUtc ? TimeZone.getTimeZone("UTC") : TimeZone.getDefault();
    String iso = ISODate.parseDate(dt, tz);
    return iso;
  }


  /** Uploads a file to the ELO server. Shortcut to the IXClient's
   * function.
   */
  public String upload(String url, File file) throws RemoteException {
    if (ixClient == null) {
      throw new UnsupportedOperationException("Offline connection does not support upload()");
    }
    return ixClient.upload(url, file);
  }


  /**
   * Uploads a stream to the ELO server. Shortcut to the IXClient's function.
   */
  public String upload(String url, InputStream is, int contentLength, String contentType) throws RemoteException {
    if (ixClient == null) {
      throw new UnsupportedOperationException("Offline connection does not support upload()");
    }
    return ixClient.upload(url, is, contentLength, contentType);
  }


  /**
   * Download the specified url into the specified file. Shortcut to the IXClient's
   * function.
   */
  public void download(String url, File target) throws RemoteException {
    if (ixClient == null) {
      throw new UnsupportedOperationException("Offline connection does not support download()");
    }
    ixClient.download(url, target);
  }


  public void download(String url, long ofs, long size, IXClient.ContentStream target) throws RemoteException {
    if (ixClient == null) {
      throw new UnsupportedOperationException("Offline connection does not support download()");
    }
    ixClient.download(url, ofs, size, target);
  }


  /** Encrypts a password. Shortcut to the IXClient's function.
   */
  public String encryptPassword(String pwd) throws RemoteException {
    if (ixClient == null) {
      // The message says download() even though this method is encryptPassword.
      throw new UnsupportedOperationException("Offline connection does not support download()");
    }
    return ixClient.encryptPassword(pwd);
  }


  /** Convenience  function to perform a logout on the wrapped connection.
   */
  public void logout() {
    try {
      ix().logout();
    } catch (RemoteException ignored) {
    }
  }


  /** Convenience: get the file extension from a filename. 
   */
  public String getFileExt(String fileName) {
    return IXClient.getFileExt(fileName);
  }


  /** Convenience: get the file extension from a file. 
   */
  public String getFileExt(File file) {
    return IXClient.getFileExt(file.getName());
  }


  /** Convenience: get the md5 checksum from a file. 
   */
  public String getFileMd5(File file) throws IOException {
    return new EloFile(file).createMd5();
  }


  /** Return the current J2EE session ID.
   */
  public String getJSESSIONID() {
    return ixClient.getJSESSIONID();
  }


  /** Return the database engine name.
   */
  public String getDatabaseEngine() {
    initMembers();
    return databaseEngine;
  }


  /**
   * Return the string truncated to max characters. For DB2 the string is
   * additionally truncated to max UTF-8 bytes, or twice as many before server version 8.0.
   */
  public String truncate(String s, int max) {
    if (s == null || s.length() == 0) {
      return s;
    }
    if (s.length() > max) {
      s = s.substring(0, max);
    }
    final String dbEngine = getDatabaseEngine();
    // getDatabaseEngine never returns null; "UNKNOWN" skips the DB2 truncation.
    if (dbEngine.equals("DB2")) {
      String ver = getVersion();
      int major = majorVersion(ver);
      // before version 8.0
      if (major >= 0 && major < 8) {
        // Example: max 10 before 8.0 allows up to 20 UTF-8 bytes.
        max *= 2;
      }
      s = StringTools.truncateUtf8(s, max);
    }
    return s;
  }


  /** Returns the leading number of a version string, or -1 if it has none. */
  private static int majorVersion(String ver) {
    int p = 0;
    while (p < ver.length() && Character.isDigit(ver.charAt(p))) {
      p++;
    }
    return (p == 0) ? -1 : Integer.parseInt(ver.substring(0, p));
  }


  /** Reads database engine and implementation version from the server as long as no version is known. */
  private void initMembers() {
    if (this.implVersion == null || this.implVersion.length() == 0) {
      String s = "";
      try {
        if (this.ixClient != null) {
          s = ix().getServerInfo().getDatabaseEngine();
        }
      } catch (RemoteException ignored) {
        // ignored
      }
      // An empty engine name or a RemoteException both give "UNKNOWN".
      this.databaseEngine = (s.length() != 0) ? s : "UNKNOWN";
      s = "";
      try {
        if (this.ixClient != null) {
          s = this.ixClient.getImplVersion();
        }
      } catch (RemoteException ignored) {
        // ignored
      }
      // An empty version here makes initMembers query the server again on the next call.
      this.implVersion = s;
    }
  }


}
