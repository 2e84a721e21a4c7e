package de.brivetor.ix.client;

import byps.BAsyncResult;
import byps.RemoteException;

import de.brivetor.ix.client.compatibility.RawStreamServiceAuth;
import de.brivetor.ix.client.feed.FeedServiceAuth;
import de.brivetor.ix.client.health.HealthCheckServiceAuth;
import de.brivetor.ix.client.ldap.LdapServiceAuth;
import de.brivetor.ix.client.plugin.PluginServiceAuth;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.Date;
import java.util.Properties;

/**
 * The IXConnection represents a connection to the IxServer and provides access to all IX-Services. 
 */
public interface IXConnectionIF extends AutoCloseable
{
	/**
	 * Gets access to all IX methods. 
	 * @return IXConnIXServicePortIF_2 IX Access 
	 */
	IXConnIXServicePortIF_2 ix();

	/**
	 * Gets information about the current login.
	 * @return LoginResult
	 * @see LoginResult
	 */
	LoginResult getLoginResult();

	/**
	 * Convenience shortcut for getLoginResult().getUser().getId();
	 */
	int getUserId();
	
	/**
	 * Convenience shortcut for getLoginResult().getUser().getName();
	 */
	String getUserName();
	
	/**
	 * Gets the connection properties which were used to establish the current connection.
	 * @return Properties with connection properties
	 * @see IXConnFactory
	 */
	Properties getConnProperties();

	/**
	 * Gets the URL of the current IXConnection.
	 * @return String URL
	 * @see IXConnFactory
	 */
	String getEndpointUrl();

	/**
	 * Gets the current session options. Returns an instance of IXProperties
	 * whose update() sends the session options to the server.
	 * @return IXProperties
	 */
	IXProperties getSessionOptions();

	/**
	 * Gets the version of the current server from the status page.
	 * @return String for example "8.00.167"
	 */
	String getVersion();

	/**
	 * Gets the version of the current server from the status page.
	 * @return String for example "8.00.167.032"
	 */
	String getImplVersion();

	/**
	 * Gets the IX-interface version of the current server from the 
	 * HTML status page.
	 * @return String with the iX interface version
	 */
	String getInterfaceVersion();

	/**
	 * Gets the client version.
	 * @return String for example "8.00.017.036"
	 */
	String getClientVersion();
	
	/**
	 * Gets the negotiated stream version between client and server.
	 * @return String for example "8.00.017.036"
	 */
	String getStreamVersion();
	
	/**
	 * Gets the server time from the status page.
	 * @return Date
	 * @throws RemoteException in case the server time cannot be read.
	 */
	Date getServerTime() throws RemoteException;
	
	/**
	 * Gets the IX-constants.
	 * @return IXServicePortC
	 * @see IXServicePortC
	 */
	IXServicePortC getCONST() throws RemoteException;

	/**
	 * Gets the IX constants.
	 * CAUTION: The asyncResult must be non-blocking and must not
	 * call the IXConnectionC interface, because this needs to process
	 * a reply received from a remote peer!
	 * @param asyncResult Results are returned to this callback.
	 * @see IXServicePortC
	 */
	void getCONST(BAsyncResult<IXServicePortC> asyncResult);
	
	/**
	 * Converts from ISO to Date.
	 * @param iso ISO date string
	 * @return Date
	 */
	Date isoToDate(String iso);
	
	/**
	 * Converts from Date to ISO.
	 * @param dt Date
	 * @return ISO date string
	 */
	String dateToIso(Date dt);
	
	/**
	 * Uploads the content of a local file to a given URL on the server.
	 * @param url the upload URL for example "/upload?table=2&objId=42"
	 * @param file the file with the document content
	 * @return String returned by the server
	 * @throws RemoteException in case of any error
	 */
	String upload(String url, File file) throws RemoteException;

	/**  
	 * Uploads the data of a InputStream to a given URL on the server.
	 * @param url the upload URL for example "/upload?table=2&objId=42"
	 * @param is the stream with the content to upload
	 * @param contentLength the length of the uploaded content
	 * @param contentType the MIME type of the uploaded content (can be null!)
	 * @return String returned by the server
	 * @throws RemoteException in case of any error
	 */
	String upload(String url, InputStream is, long contentLength, String contentType) throws RemoteException;

	/**
	 * Downloads the content of the given URL into a local file.
	 * @param url the download URL for example "/download?table=2&objId=42"
	 * @param file the file with the document content
	 * @throws RemoteException in case of any error
	 */
	void download(String url, File file) throws RemoteException;

	/**  
	 * @see IXConnectionIF#download(String, long, long, File)
	 */
	void download(String url, long offset, long length, IXClientIF.ContentStream cstrm) throws RemoteException;
	
	/**  
	 * @see IXConnectionIF#download(String, long, long, File)
	 */
	InputStream download(String url, long offset, long length) throws RemoteException;

	/**  
	 * Downloads the content of the given URL into a local file. 
	 * @param url the download URL for example "/download?table=2&objId=42"
	 * @param offset offset in byte where to start in the file.
	 * @param length length in byte of the file wanted (-1 for unlimited)
	 * @param file the file with the document content
	 * @throws RemoteException in case of any error
	 */
	void download(String url, long offset, long length, File file) throws RemoteException;
	
	/**
	 * Encrypts the given String with the algorithm which IX uses to 
	 * encrypt passwords.
	 * @param s String to be encrypted
	 * @return Encrypted string.
	 */
	String encryptPassword(String s) throws RemoteException;

	/**
	 * Logs out the IXSession on the IndexServer, unless the connection was
	 * created from a ticket or cookie, and closes the connection.
	 * For normal users this method should NOT be used. 
	 */
	@Deprecated
	void logout();

	/**
	 * Logs out the IXSession on the IndexServer, unless the connection was
	 * created from a ticket or cookie, and closes the connection.
	 * For normal users this method should NOT be used. 
	 */
	@Override
	void close();

	/**
	 * Gets the file extension, for example "docx" for the file "abc.docx".
	 * @param file the file
	 * @return String with file extension without the "." or the empty string when the input has no extension
	 */
	String getFileExt(File file);
	
	/**
	 * Gets the MD5 string for the given file used mainly for check-in.
	 * @param file the File to create the MD5 sum for
	 * @return MD5 sum of the file
	 * @throws IOException if the file cannot be read
	 */
	String getFileMd5(File file) throws IOException;

	/**
	 * Gets the database engine type connected to this IXConnection.
	 * @return name of the database engine, for example "DB2"
	 */
	String getDatabaseEngine();
	
	/**
	 * Truncates the given String <code>s</code> to max characters; for a DB2
	 * database it is additionally truncated to max UTF-8 bytes.
	 * @param s is the string to truncate
	 * @param max are the maximum number of bytes to allow in the database
	 * @return the truncated version of the given string
	 */
	String truncate(String s, int max);

	/**
	 * Access the EventBus API.
	 * @return EventBus API
	 */
	EventBusApi getEventBusApi();
	
	/**
	 * Creates a second IXConnection for another user. The current connection
	 * must have administrative rights, which allows it to select another user for login.
	 * @param runAsName Login name of target user.
	 * @return Open IXConnection for the other user.
	 * @throws RemoteException if user is not found or if the current user does not have enough rights.
	 */
	IXConnection createConnectionForUser(String runAsName) throws RemoteException;

	/**
	 * Gets the FeedService, which allows to retrieve Feed items from the server.
	 * @return FeedService for accessing feeds.
	 */
	FeedServiceAuth getFeedService();

	/**
	 * Gets the RawStreamService, which allows to down- and upload files to
	 * the server.
	 * @return RawStreamService for down- and uploading files.
	 */
	RawStreamServiceAuth getRawStreamService();

	/**
	 * Gets the PluginService, which allows to call server components which
	 * identify based on their request URI like "/servlet-myPluginServlet?myParam=1234".
	 * @return PluginService
	 */
	PluginServiceAuth getPluginService();

	/**
	 * Gets the HealthCheckService, which allows to check if the server is running.
	 * @return HealthCheckService
	 */
	HealthCheckServiceAuth getHealthCheckService();
	
	/**
	 * Gets the LDAP service.
	 * @return LdapService
	 */
	LdapServiceAuth getLdapService();

	/**
	 * Tells if the current session has expired and cannot be used afterwards.
	 * @return true if marked as expired.
	 */
	boolean isExpired();

	/**
	 * Tells if this connection was established based on username/password or from an own ticket or from an Auth Cookie.
	 */
	EAuthenticationType getAuthenticationType();

}
