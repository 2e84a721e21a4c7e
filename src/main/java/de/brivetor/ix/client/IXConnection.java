/*
 * Wraps a BYPS client for the index server as one connection object. Most service getters hand out
 * services held by bclient, while user data, the database engine and the authentication type come
 * from auth. Server version and time are read from the status page at url through IXConnFactory,
 * not over the BYPS transport. Uploads and downloads either use a direct HTTP transfer for
 * absolute URLs or the raw stream service, which receives the URL's query as decoded name=value
 * strings. Constants, the event bus API and the login helper are created on first use and then
 * cached in fields, and close() runs the before-close listeners, then a logout or only a client
 * shutdown depending on the authentication type, then the after-close listeners.
 */
package de.brivetor.ix.client;

import byps.BAsyncResult;
import byps.BClient;
import byps.BContentStream;
import byps.BContentStreamWrapper;
import byps.BLostConnectionHandler;
import byps.BSyncResult;
import byps.BWire;
import byps.RemoteException;
import byps.http.client.HHttpRequest;

import de.brivetor.ix.client.compatibility.RawStreamServiceAuth;
import de.brivetor.ix.client.feed.BSkeleton_FeedNotification;
import de.brivetor.ix.client.feed.FeedServiceAuth;
import de.brivetor.ix.client.fio.FioServiceAuth;
import de.brivetor.ix.client.health.HealthCheckServiceAuth;
import de.brivetor.ix.client.ldap.LdapServiceAuth;
import de.brivetor.ix.client.myelo.MyELOServiceAuth;
import de.brivetor.ix.client.notify.BSkeleton_ClientNotification;
import de.brivetor.ix.client.plugin.PluginServiceAuth;
import de.brivetor.ix.client.system.SystemInformationAuth;
import de.brivetor.utils.ISODate;
import de.brivetor.utils.io.EloFile;
import de.brivetor.utils.text.StringTools;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.PrintStream;
import java.io.Reader;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLDecoder;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Properties;
import java.util.TimeZone;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * The IXConnection represents a connection to the IxServer and provides access to all IX-Services. 
 */
public class IXConnection implements IXConnectionIF, AutoCloseable
{
	/**
	 * Created in the constructor over the transport of bclient; ix() returns this same instance on
	 * every call.
	 */
	protected IXConnIXServicePortIF_2 ixVal;
	
	protected Properties connProps;
	protected Properties sessOpts;
	protected String databaseEngine;
	protected String implVersion;
	protected EventBusApi eventBusApi;

	protected final BClient_Indexserver bclient;
	protected final IXAuthentication auth;
	protected final String url;

	/**
	 * Cache for the server constants; it stays null until the first getCONST call fills it, and
	 * from then on both getCONST variants return it without a server call.
	 */
	protected IXServicePortC CONST;
	/**
	 * Created on the first getLogin call and reused afterwards.
	 */
	protected IXConnLoginBYPS connLogin;
	protected final IXConnFactory connFact;
	
	/**
	 * close() calls the listeners in the order they were added: this list before the logout step,
	 * afterCloseListener after it.
	 */
	private final List<IXConnectionCloseListener> beforeCloseListener = new ArrayList<>();
	private final List<IXConnectionCloseListener> afterCloseListener = new ArrayList<>();

	/**
	 * Initializer for IXConnection, used by subclasses and the package.
	 * @param connFact
	 * @param bclient
	 * @param auth
	 * @param url
	 * @param connProps
	 * @param sessOpts
	 */
	protected IXConnection(IXConnFactory connFact, BClient_Indexserver bclient, IXAuthentication auth, String url, Properties connProps, Properties sessOpts)
	{
		this.connFact = connFact;
		this.bclient = bclient;
		this.auth = auth;
		this.url = url;
		this.connProps = connProps;
		this.sessOpts = sessOpts;
		this.ixVal = new IXConnIXServicePortIF_2_BYPS(bclient.getTransport());
	}
	
	/**
	 * @see IXConnectionIF#ix()
	 */
	public IXConnIXServicePortIF_2 ix()
    {
        return ixVal;
    }
	
	/**
	 * @see IXConnectionIF#getLoginResult()
	 */
	public LoginResult getLoginResult()
	{
		return auth.getLoginResult();
	}

	/**
	 * @see IXConnectionIF#getUserId()
	 */
	public int getUserId()
	{
		return getLoginResult().getUser().getId();
	}

	/**
	 * @see IXConnectionIF#getUserName()
	 */
	public String getUserName()
	{
		return getLoginResult().getUser().getName();
	}
	
	/**
	 * @see IXConnectionIF#getConnProperties()
	 */
	public Properties getConnProperties()
	{
		return connProps;
	}

	/**
	 * @see IXConnectionIF#getEndpointUrl()
	 */
	public String getEndpointUrl() {
		return url;
	}

	@Override
	public IXProperties getSessionOptions() {
		// Each call returns a new IXProperties over sessOpts; the server is contacted only from
		// update().
		return new IXProperties(sessOpts) {

			private static final long serialVersionUID = 1L;

			@Override
			public void update() throws RemoteException {
				// The options sent are built by auth.makeSessOptsObj() and passed to the service
				// port; a failure surfaces as RemoteException from update().
				SessionOptions opts = auth.makeSessOptsObj();
				bclient.iXServicePortIF.setSessionOptions(opts);
			}
			
		};
	}

	/**
	 * @see IXConnectionIF#getVersion()
	 */
	public String getVersion()
	{
		// Each call reads the status page again; the value is not cached.
		return IXConnFactory.readStatusPageProperty(url, "Version");
	}

	/**
	 * Gets the major version number from the server. This method reads
	 * the parameter e.g. "Version=8.02.000.013" from the status page of
	 * the Indexserver, splits it into its elements at the dot '.'
	 * and takes the first element as the major version number.
	 * @return Major version number from Indexserver
	 */
	public int getMajorVersion()
	{
		String[] ver = IXConnFactory.readStatusPageProperty(url, "Version").split("\\.");
		return ver==null ? 0 : Integer.valueOf(ver[0]);
	}
	
	/**
	 * @see IXConnectionIF#getImplVersion()
	 */
	public String getImplVersion()
	{
		String Version = IXConnFactory.readStatusPageProperty(url, "Version");
		String Build = IXConnFactory.readStatusPageProperty(url, "Build");
		return Version+"."+Build;
	}
	
	/**
	 * @see IXConnectionIF#getInterfaceVersion()
	 */
	public String getInterfaceVersion()
	{
		return IXConnFactory.readStatusPageProperty(url, "InterfaceVersion");
	}
	
	/**
	 * @see IXConnectionIF#getClientVersion()
	 */
	public String getClientVersion() {
		return "12.00.000.044";
	}

	/**
	 * @see IXConnectionIF#getStreamVersion()
	 */
	public String getStreamVersion()
	{
		// negotiatedVersion is a long holding the version groups in packed decimal form, decoded
		// by Version_longToString.
		long nver = bclient.getTransport().getProtocol().negotiatedVersion;
		return Version_longToString(nver);
	}
	
	private static String Version_longToString(long nver){
		final int n = 4;
		long[] arr = new long[n];
		for (int i=0; i<n; i++){
			int ndigits = i==0 ? 1000000 : 10000;
			int pver = (int) (nver % ndigits);
			arr[i] = pver;
			nver /= ndigits;
		}
		ByteArrayOutputStream bos = new ByteArrayOutputStream();
		PrintStream pstrm = new PrintStream(bos);
		pstrm.printf("%d.%02d.%03d.%03d", arr[n-1], arr[n-2], arr[n-3], arr[n-4]);
		pstrm.close();
		// Every Java platform must support UTF-8, so this default is returned only if the
		// conversion throws.
		String s = "0.0.0.0";
		try {
			s = new String(bos.toByteArray(), "UTF-8");
		} catch (UnsupportedEncodingException e) {
		}
		return s;
	}																					
	
	/**
	 * @see IXConnectionIF#getServerTime()
	 */
	public Date getServerTime() throws RemoteException
	{
		String serverTime = IXConnFactory.readStatusPageProperty(url, "Current.time");
		// The trailing Z in the pattern expects a numeric zone offset such as +0100 after the
		// seconds; text that does not parse becomes a RemoteException carrying the
		// ParseException's text.
		SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss Z");
		try {
			return formatter.parse(serverTime);
		} catch (ParseException e) {
			throw new RemoteException(e.toString());
		}
	}
							
	/**  
	 * @see IXConnectionIF#getCONST()
	 */
	@Override
	public IXServicePortC getCONST() throws RemoteException
	{
		if (CONST == null)
		{
			CONST = bclient.iXServicePortIF.getConstants();
		}
		return CONST;
	}

	@Override
    public void getCONST(final BAsyncResult<IXServicePortC> asyncResult) {
		// On a cache miss the wrapping callback stores the value it receives in CONST, including
		// the value that comes with an error, before the caller's callback runs. On a hit the
		// caller's callback runs at once on the calling thread with no error.
		if (CONST == null) { 
			BAsyncResult<IXServicePortC> outerResult = new BAsyncResult<IXServicePortC>() {
				@Override
                public void setAsyncResult(IXServicePortC CONST, Throwable e) {
					IXConnection.this.CONST = CONST;
					asyncResult.setAsyncResult(CONST, e);
				}
			};
			bclient.iXServicePortIF.getConstants(outerResult);
		}	else {
			asyncResult.setAsyncResult(CONST, null);
		}
    }

	/**
	 * @see IXConnectionIF#isoToDate(String)
	 */
	public Date isoToDate(String iso)
	{
		// The time zone comes from the login's ClientInfo, and a null or empty name falls back to
		// the JVM default zone. TimeZone.getTimeZone yields GMT for a name it does not know.
		ClientInfo ci = getLoginResult().getClientInfo();
		String ts = ci.getTimeZone();
		TimeZone tz = (ts != null && ts.length() != 0) ? TimeZone.getTimeZone(ts) : TimeZone.getDefault(); 
		return ISODate.toDate(iso, tz);
	}
	
	/**
	 * @see IXConnectionIF#dateToIso(Date)
	 */
	public String dateToIso(Date dt)
	{
		// Uses the same zone choice as isoToDate, so a round trip through both methods uses one
		// zone.
		ClientInfo ci = getLoginResult().getClientInfo();
		String ts = ci.getTimeZone();
		TimeZone tz = (ts != null && ts.length() != 0) ? TimeZone.getTimeZone(ts) : TimeZone.getDefault(); 
		return ISODate.parseDate(dt, tz);
	}
	
	/**
	 * Converts from ISO to Date.
	 * @param iso ISO date string
	 * @param isUtc true for local time in UTC (should be true in most cases), 
	 * false for using the local time zone
	 * @return Date
	 */
	public static Date staticIsoToDate(String iso, boolean isUtc)
	{
		// Unlike isoToDate, the zone here does not depend on a login result, so this works without
		// a connection.
		TimeZone tz = isUtc ?  TimeZone.getTimeZone("UTC") : TimeZone.getDefault();
		return ISODate.toDate(iso, tz);
	}
	
	/**
	 * Converts from Date to ISO.
	 * @param dt Date
	 * @param toUtc true for local time in UTC (should be true in most cases), 
	 * false for using the local time zone
	 * @return ISO date string
	 */
	public static String staticDateToIso(Date dt, boolean toUtc)
	{
		TimeZone tz = toUtc ?  TimeZone.getTimeZone("UTC") : TimeZone.getDefault();
		return ISODate.parseDate(dt, tz);
	}
	
	/**
	 * Parses upload/download urls in BYPS such as "/upload?table=3&objId=42" 
	 * @param url such as "/upload?table=3&objId=42" or "/download?table=3&objId=42" 
	 * as received from ix().checkinDoc etc. and ix().checkoutDoc etc. 
	 * @return string array of parameters where every parameter itself is a name-value pair 
	 */
	public static String[] makeRawStreamServiceParamsFromUrl(String url)
	{
		// If the URL has no '?', indexOf gives -1 and p becomes 0, so the whole string is split.
		// For "/upload?table=3&objId=42" the result is ["table=3", "objId=42"]. Each part is
		// decoded only after splitting, so an encoded %26 inside a value does not create an extra
		// parameter.
		int p = url.indexOf('?')+1;
		String[] params = url.substring(p).split("&");
		for (int i=0; i<params.length; i++)
		{
			try {
				params[i] = URLDecoder.decode(params[i], "UTF-8");
			} catch (UnsupportedEncodingException e) {
			}
		}
		return params;
	}
	
	/**
	 * @see IXConnectionIF#upload(String, File)
	 */
	public String upload(String url, File file) throws RemoteException
	{
		// The file stream is closed in finally, even after upload returns; the content type is
		// passed on as null.
		InputStream is = null;
		try {
			is = new BufferedInputStream(new FileInputStream(file));
			log.info("Upload file=" + file);
			return upload(url, is, file.length(), null);
		}
		catch (IOException e) {
			throw new RemoteException("Upload failed", e);
		}
		finally {
			if (is != null) {
				try {
					is.close();
				} catch (IOException e1) {
				}
			}
		}
	}

	/**  
	 * @see IXConnectionIF#upload(String, InputStream, long, String)
	 */
	public String upload(String url, InputStream is, long contentLength, String contentType) throws RemoteException
	{
		// A URL containing "/dm?" is posted directly over HTTP as an absolute URL. Every other URL
		// is reduced to its decoded query parameters and sent through the raw stream service, and
		// in both cases the server's reply text is returned.
		BContentStream cs = new BContentStreamWrapper(is, contentType, contentLength);
		String ret = "";
		boolean useAbsoluteUrl = url.indexOf("/dm?")!=-1;
		log.info("Begin upload url="+url+", contentLength="+contentLength);
		if (useAbsoluteUrl)
			ret = postStreamToAbsoluteUrl(url, cs);
		else {
			String[] params = makeRawStreamServiceParamsFromUrl(url);
			ret = bclient.rawStreamService.upload(params, cs);
		}
		log.info("End upload url="+url+", contentLength="+contentLength);
		return ret;
	}

	/**
	 * Sends the content as a fixed-length POST, so the content length must match the bytes the
	 * stream delivers. The response body is read before the status check, and a status other than
	 * 200 becomes a RemoteException. HttpURLConnection itself throws from getInputStream on error
	 * statuses of 400 and above, which leads to the Throwable branch instead.
	 */
	private String postStreamToAbsoluteUrl(String url, BContentStream cs) throws RemoteException
	{
		HttpURLConnection c = null;
		OutputStream os = null;
		Reader rd = null;
		String ret = "";
		try
		{
			c = (HttpURLConnection)new URL(url).openConnection(); 
			c.setFixedLengthStreamingMode(cs.getContentLength());
			c.setDoOutput(true);
			c.setDoInput(true);
			c.setRequestMethod("POST");
			c.setRequestProperty("Content-Type", cs.getContentType());
			os = c.getOutputStream();
			byte[] buf = new byte[10000];
			int len = -1;
			while ((len=cs.read(buf)) != -1)
			{
				os.write(buf, 0, len);
			}
			int status = c.getResponseCode();
			rd = new InputStreamReader(c.getInputStream(), "UTF-8");

			StringBuilder sbuf = new StringBuilder();
			int ch = 0;
			while ((ch=rd.read()) != -1)
			{
				sbuf.append((char)ch);
			}
			ret = sbuf.toString();
			if (status != HttpURLConnection.HTTP_OK) {
				throw new RemoteException("HTTP Status "+ status);
			}
		}
		catch (RemoteException e)
		{
			// Rethrown unchanged so the HTTP status exception is not wrapped again by the
			// Throwable branch below.
			throw e;
		}
		catch (Throwable e) {
			// The error stream is read to its end and closed, then the failure is rethrown as a
			// RemoteException that keeps only its text.
			InputStream es = c != null ? c.getErrorStream() : null;
			if (es != null)
			{
				try {
					while (es.read() != -1) {
						;
					}
				} catch (IOException e1) {
				}
				try {
					es.close();
				} catch (IOException e1) {
				}
			}
			throw new RemoteException(e.toString());
		}
		finally {
			// The content stream, the request stream and the connection are released on every
			// path, including success.
			try {
				cs.close();
			} catch (IOException e) {
			}
			if (os != null) {
				try {
					os.close();
				} catch (IOException e1) {
				}
			}
			if (c != null)
				c.disconnect();
		}
		return ret;
	}
	
	/**
	 * @see IXConnectionIF#download(String, File)
	 */
	public void download(String url, File file) throws RemoteException
	{
		// Offset 0 and length -1 add no offset or length parameters, so the whole content is
		// requested.
		download(url, 0, -1, file);
	}

	/**  
	 * @see IXConnectionIF#download(String, long, long, IXClientIF.ContentStream)
	 */
	public void download(String url, long offset, long length, IXClientIF.ContentStream cstrm) throws RemoteException
	{
		RemoteException ex = null;
		BContentStream is = null;
		OutputStream os = null;
		long totalBytes = 0;
		try {
			// The output stream is obtained before the download starts. Errors are kept in ex so
			// both streams are closed before the exception is thrown, and the end is logged only
			// on success.
			os = cstrm.getOutputStream();
			is = (BContentStream)download(url, offset, length);
			// ensureProperties is called before the length and type are read from the stream; the
			// length is narrowed to int for the ContentStream.
			is.ensureProperties();
			cstrm.setContentLength((int)is.getContentLength());
			cstrm.setContentType(is.getContentType());
			byte[] buf = new byte[10000];
			int len = 0;
			while ((len=is.read(buf)) != -1)
			{
				os.write(buf, 0, len);
				totalBytes += len;
			}
		}
		catch (RemoteException e) {
			ex = e;
		}
		catch (IOException e) {
			ex = new RemoteException("Download failed.", e);
		}
		finally
		{
			if (is != null) {
				try {
					is.close();
				} catch (IOException e1) {
				}
			}
			if (os != null) {
				try {
					os.close();
				} catch (IOException e1) {
				}
			}
		}
		if (ex != null) {
			throw ex;
		}
		log.info("End download #bytes="+totalBytes);
	}	
	
	/**  
	 * @see IXConnectionIF#download(String, long, long)
	 */
	public InputStream download(String downloadUrl, long offset, long length) throws RemoteException
	{
		InputStream istrm = null;
		// Every absolute URL without "/ix?" is fetched as such, but only when the wire is an
		// IXWireClient; relative paths and all others use the raw stream service.
		boolean useAbsoluteUrl = !downloadUrl.contains("/ix?") && downloadUrl.contains("://");
		BWire wire = bclient.getTransport().getWire();
		// Offset and length are appended with '&', which expects the URL to carry a query already.
		// For "/download?table=3&objId=42" with offset 100 and length 50 the text becomes
		// "/download?table=3&objId=42&offset=100&length=50".
		StringBuilder urlWithOffsetLength = new StringBuilder();
		urlWithOffsetLength.append(downloadUrl);
		if (offset != 0)
			urlWithOffsetLength.append("&offset=").append(offset);
		if (length != -1)
			urlWithOffsetLength.append("&length=").append(length);
		log.info("Begin download url="+urlWithOffsetLength);
		// The direct path uses the wire's timeout for both request timeouts, then waits for the
		// result for that many seconds converted to milliseconds; for example, 30 seconds becomes
		// 30000 ms.
		if (useAbsoluteUrl && wire instanceof IXWireClient)
		{
			BSyncResult<BContentStream> syncResult = new BSyncResult<>();
			IXWireClient ixwire = (IXWireClient)wire;
			int timeoutSeconds = ixwire.getTimeoutSeconds();
			HHttpRequest req =  ixwire.getHttpClient().getStream(urlWithOffsetLength.toString(), syncResult);
			req.setTimeouts(timeoutSeconds, timeoutSeconds);
			req.run();
			istrm = syncResult.getResult(1000L*timeoutSeconds);
		}
		else {
			String[] params = makeRawStreamServiceParamsFromUrl(urlWithOffsetLength.toString());
			istrm = bclient.rawStreamService.download(params);
		}
		// Only a BContentStream reports a length, and any other stream is logged with -1. The
		// stream is returned open and the caller must close it.
		long contentLength = (istrm instanceof BContentStream) ? ((BContentStream)istrm).getContentLength() : -1;
		log.info("Download url="+urlWithOffsetLength+", received contentLength="+contentLength);
		return istrm;
	}

	/**
	 * @see IXConnectionIF#download(String, long, long, File)
	 */
	public void download(String url, long offset, long length, File file) throws RemoteException
	{
		RemoteException ex = null;
		InputStream is = null;
		OutputStream os = null;
		try
		{
			// The file is opened before the download, so it exists even when the request fails;
			// such a file is deleted below.
			os = new FileOutputStream(file);
			is = download(url, offset, length);
			byte[] buf = new byte[10000];
			int len = 0;
			while ((len=is.read(buf)) != -1)
			{
				os.write(buf, 0, len);
			}
		}
		catch (RemoteException e) {
			ex = e;
		} 
		catch (IOException e) {
			ex = new RemoteException("Download failed.", e);
		}
		finally
		{
			if (is != null) {
				try {
					is.close();
				} catch (IOException e) {
				}
			}
			if (os != null) {
				try {
					os.close();
				} catch (IOException e) {
				}
			}
		}
		// Logged on both success and failure, before the error check; the byte count is the file's
		// length on disk.
		log.info("End download url="+url+", #bytes="+file.length());
		if (ex != null)
		{
			if (file.exists())
				file.delete();
			throw ex;
		}
	}
	
	/**
	 * @see IXConnectionIF#encryptPassword(String)
	 */
	public String encryptPassword(String s) throws RemoteException
	{
		return auth.encryptPassword(s);
	}

	/**
	 * @see IXConnectionIF#logout()
	 */
	@Deprecated
	public void logout()
	{
		close();
	}

	/**
	 * @see IXConnectionIF#close()
	 */
	public void close() {
		// Before-close listeners run ahead of any logout or shutdown step.
		for (IXConnectionCloseListener lsn : beforeCloseListener) {
			lsn.onClose(this);
		}
		
		// For ticket and cookie logins no logout request is sent; only the client is shut down
		// with done().
		boolean skipLogout = 
		    (getAuthenticationType() == EAuthenticationType.FROM_TICKET) ||
		    (getAuthenticationType() == EAuthenticationType.FROM_COOKIE);

		if (!skipLogout){
		    internalLogout();
		}
		else{
		    bclient.done();
		}
        for (IXConnectionCloseListener lsn : afterCloseListener) {
            lsn.onClose(this);
        }
	}

	protected void internalLogout() {
		// The logout runs in a separate daemon thread and is awaited for at most
		// 2 seconds, so that a blocking logout does not block the caller.
		Thread logoutThread = new Thread() {
			@Override
			public void run() {
	            // Any error from logout or done() is swallowed, so close() does not fail here;
	            // done() runs only if logout returned normally.
	            try {
	                bclient.iXServicePortIF.logout();
	                bclient.done();
	            } catch (Throwable e) {}
			}
		};
		logoutThread.setName("ix-logout");
		// As a daemon thread it does not keep the JVM alive if the logout is still running when
		// the 2-second wait ends.
		logoutThread.setDaemon(true);
		logoutThread.start();
		try {
			logoutThread.join(2000);
		} catch (InterruptedException e1) {
		}
	}

	/**
	 * Gets the file extension of the given file name without the ".",
	 * or the empty string if there is none.
	 */
	public String getFileExt(String fileName)
	{
		if (fileName != null)
		{
			// The last dot is used: "archive.tar.gz" gives "gz", "name." gives the empty string,
			// and ".profile" gives "profile".
			int p = fileName.lastIndexOf('.');
			if (p >= 0)
			{
				return fileName.substring(p+1);
			}
		}
		return "";
	}

	/**
	 * @see IXConnectionIF#getFileExt(File)
	 */
	public String getFileExt(File file)
	{
		return getFileExt(file.getName());
	}

	/**
	 * @see IXConnectionIF#getFileMd5(File)
	 */
	public String getFileMd5(File file) throws IOException
	{
		return new EloFile(file).createMd5();
	}

	/**
	 * @see IXConnectionIF#getDatabaseEngine()
	 */
	public String getDatabaseEngine()
	{
		// Read from auth, not from the databaseEngine field of this class.
		return auth.databaseEngine;
	}
	
	/**
	 * @see IXConnectionIF#truncate(String, int)
	 */
	public String truncate(String s, int max)
	{
		// Null and empty strings are returned unchanged. The cut to max characters comes first;
		// for the engine name checked below the result is then also limited to max UTF-8 bytes,
		// because one character can need several bytes.
		if (s != null && s.length() != 0) {
			if (s.length() > max) {
				s = s.substring(0, max);
			}
			if (getDatabaseEngine().equals("DB2")) {
				s = StringTools.truncateUtf8(s, max);
			}
		}
		return s;
	}

	/**
	 * @see de.brivetor.ix.client.IXConnectionIF#getEventBusApi()
	 */
	@Override
	public synchronized EventBusApi getEventBusApi()
	{
		if (log.isDebugEnabled()) 
			log.debug("getEventBusApi(");
		// Created once under the method's lock. The field is assigned before the listener is
		// added, and after each successful re-authentication the listener calls onRelogin.
		if (eventBusApi == null) {
			eventBusApi = new EventBusApiImplBYPS(this, bclient);
			auth.addListener(new IXAuthenticationListener()
			{
				@Override
	            public void setAsyncResult(BClient client, Throwable e) 
				{
					if (e == null)
					{
						eventBusApi.onRelogin();
					}
				}
			});
			try {
				// startR runs only on this first creation; its RemoteException becomes an
				// IllegalStateException because the method declares no checked exception.
				bclient.startR();
			} catch (RemoteException e) {
				throw new IllegalStateException(e);
			}
		}
		return eventBusApi;
	}

	/**
	 * @see de.brivetor.ix.client.IXConnectionIF#createConnectionForUser(String)
	 */
	public IXConnection createConnectionForUser(String runAsName) throws RemoteException
	{
		// The factory builds the new connection from this login's ClientInfo and the target login
		// name.
		return connFact.create(getLoginResult().getClientInfo(), runAsName);
	}

	/**
	 * @see de.brivetor.ix.client.IXConnectionIF#getFeedService()
	 */
	public FeedServiceAuth getFeedService()
	{
		return bclient.getFeedService();
	}

    public MyELOServiceAuth getMyELOService()
    {
        return bclient.getMyELOService();
    }
    
    public SystemInformationAuth getSystemInformation()	
    {
    	return bclient.getSystemInformation();
    }

	/**
	* @see de.brivetor.ix.client.IXConnectionIF#getHealthCheckService()
	*/
	public HealthCheckServiceAuth getHealthCheckService() {
		return bclient.getHealthCheckService();
	}


	/**
	 * Starts the event bus and registers the given feed notification receiver.
	 */
	public void setFeedNotification(BSkeleton_FeedNotification feedNotification) throws RemoteException
	{
		// The returned API is not used; the call makes sure the one-time event bus setup,
		// including startR, has run before the receiver is added.
		getEventBusApi();
		bclient.addRemote(feedNotification);
	}

	/**  
	 * @see de.brivetor.ix.client.IXConnectionIF#getRawStreamService()
	 */
	public RawStreamServiceAuth getRawStreamService() {
		return bclient.getRawStreamService();
	}
	
	/**  
	 * @see de.brivetor.ix.client.IXConnectionIF#getPluginService()
	 */
	public PluginServiceAuth getPluginService() {
		return bclient.getPluginService();
	}

	/**
	 * @see de.brivetor.ix.client.IXConnectionIF#getLdapService()
	 */
	@Override
	public LdapServiceAuth getLdapService() {
		return bclient.getLdapService();
	}

	/**
	 * Starts the event bus, registers the given client notification receiver
	 * and applies for the notifications described by info.
	 */
	public ApplyForNotificationsInfo applyForNotifications(ApplyForNotificationsInfo info, BSkeleton_ClientNotification clientNotification) throws RemoteException {
		// Same order as setFeedNotification: event bus first, then the receiver, then the request
		// to the server, whose result is returned.
		getEventBusApi();
		bclient.addRemote(clientNotification);
		return bclient.iXServicePortIF.applyForNotifications(info);
	}

	/*
	 * Login to use with BYPS 
	 */
	@Deprecated
	public IXConnLogin getLogin() {
		// Created on first use with the encrypted passwords held by auth, then reused.
		if (connLogin==null) {
			connLogin = new IXConnLoginBYPS(connFact, this, sessOpts, auth.encrPasswords);
		}
		return connLogin;
	}

	/**
	 * @see IXConnectionIF#isExpired()
	 */
	@Override
	public boolean isExpired() {
		return auth.isExpired();
	}

	/**
	 * Instance logger used by the methods above; although declared here, it is initialised with
	 * the other instance field initialisers before the constructor body runs.
	 */
	private Logger log = LoggerFactory.getLogger(IXConnection.class);

	/**
	 * @see IXConnectionIF#getAuthenticationType()
	 */
	@Override
	public EAuthenticationType getAuthenticationType() {
		return auth.authType;
	}

	public void setLostReverseConnectionHandler(BLostConnectionHandler lostConnectionHandler) {
		bclient.setLostReverseConnectionHandler(lostConnectionHandler);
	}

	/**
	 * Listeners are kept by auth, the same list to which getEventBusApi adds its relogin listener.
	 */
	public void addAuthenticationListener(IXAuthenticationListener lsn) {
		auth.addListener(lsn);
	}

	public void removeAuthenticationListener(IXAuthenticationListener lsn) {
		auth.removeListener(lsn);
	}

	public void addBeforeCloseListener(IXConnectionCloseListener lsn) {
		// Adding the same listener twice makes close() call it twice; remove takes out one
		// occurrence.
		beforeCloseListener.add(lsn);
	}
	
	public void addAfterCloseListener(IXConnectionCloseListener lsn) {
		afterCloseListener.add(lsn);
	}

	public void removeBeforeCloseListener(IXConnectionCloseListener lsn) {
		beforeCloseListener.remove(lsn);
	}
	
	public void removeAfterCloseListener(IXConnectionCloseListener lsn) {
		afterCloseListener.remove(lsn);
	}

	public FioServiceAuth getFioService() {
		return bclient.getFioService();
	}

	@Override
	public String toString() {
		return "[bclient=" + bclient + ", auth=" + auth + "]";
	}

}
