/*
 * Runs a request/response protocol over HTTP. negotiate must run first: it agrees a stream version
 * with the server and stores the server's session cookies. sendReceive then serializes a method
 * object with that version, posts it through send, and deserializes the reply from the response
 * body. send, negotiate and getStatusProperties share the same steps: apply the timeouts, register
 * the connection with HttpConnMap, attach the stored cookies, drain the body (or the error stream
 * on failure), then deregister and, if configured, disconnect.
 */
package de.brivetor.ix.strm.http;

import de.brivetor.ix.strm.IxDataStream;
import de.brivetor.ix.strm.IxDataStreamClient;
import de.brivetor.utils.net.HttpConnMap;
import de.brivetor.utils.net.RemoteException;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.CookieManager;
import java.net.CookiePolicy;
import java.net.CookieStore;
import java.net.HttpCookie;
import java.net.HttpURLConnection;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URL;
import java.nio.ByteBuffer;
import java.nio.channels.Channels;
import java.nio.channels.ReadableByteChannel;
import java.nio.channels.WritableByteChannel;
import java.util.Properties;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

@SuppressWarnings("restriction")
public class IxDataStreamClientHttp implements IxDataStreamClient {
	protected String url;
	/**
	 * Sent as the IXDATASTREAM header by send and addRequestHeaders; negotiate replaces it with
	 * the server's answer, which may be null.
	 */
	protected String streamVersion = "0";
	private Log log = LogFactory.getLog(IxDataStreamClientHttp.class );
	IxDataStream.Registry registry;
	/**
	 * Taken from the JSESSIONID cookie each time applySession runs; until then it stays null.
	 */
	protected String jsessionId;

	/**
	 * Timeouts in milliseconds; 0 leaves the connection's default, and each value is cast to int
	 * when applied.
	 */
	private long connectionTimeout;
	private long readTimeout;
	private CookieManager cookieManager;
	/**
	 * Null until isCloseConnectionAfterRequest first reads the system property, then cached for
	 * this instance.
	 */
	private Boolean closeConnectionAfterRequest;

	/**
	 * The server URL is the base for every request. ACCEPT_ALL makes the cookie store keep every
	 * cookie the server sets.
	 */
	public IxDataStreamClientHttp(String abapServer, IxDataStream.Registry registry) {
		this.url = abapServer;
		this.registry = registry;
		cookieManager = new CookieManager();
		cookieManager.setCookiePolicy(CookiePolicy.ACCEPT_ALL);
	}

	/**
	 * Returns true whenever it does not throw; an HTTP status other than 200 always ends in an
	 * IOException.
	 */
	public boolean negotiate(String streamVersionMax, boolean throwEx) throws IOException {
		if(log.isDebugEnabled())log.debug("negotiate(");
		String url = this.url + "?cmd=negotiate&IXDATASTREAM=" + streamVersionMax;
		if(log.isDebugEnabled())log.debug("url="+url);
		HttpURLConnection conn = null;
		InputStream contentStream = null;
		try {
			conn = (HttpURLConnection) (HttpURLConnection) new URL(url).openConnection();
			conn.setRequestProperty("IXDATASTREAM", streamVersionMax);
			conn.setRequestMethod("GET");
			if(connectionTimeout != 0) conn.setConnectTimeout((int) connectionTimeout);
			if(readTimeout != 0) conn.setReadTimeout((int) readTimeout);
			HttpConnMap.getInstance().add(conn);

			applySession(conn);
			// getInputStream throws on an error status, so the error stream is read instead;
			// cookies are saved only on the success path.
			try {
				contentStream = conn.getInputStream();
				saveSession(conn);
			} catch (IOException ex) {
				log.error(ex.toString());
				contentStream = conn.getErrorStream();
			}

			ByteArrayOutputStream body = new ByteArrayOutputStream();
			if(contentStream != null) {
				byte[] obuf = new byte[10000];
				int n;
				while ((n = contentStream.read(obuf)) != -1)
					body.write(obuf, 0, n);
			}

			// The status is checked only after the body has been fully read.
			int statusCode = conn.getResponseCode();
			if (statusCode != HttpURLConnection.HTTP_OK) {
				 throw new IOException("HTTP " + statusCode);
			}

			// Stream version from the response header
			streamVersion = conn.getHeaderField("IXDATASTREAM");
			// Otherwise look for it in the response body as properties
			if(streamVersion == null) {
				// Fallback when the header is absent: a body line such as "IXDATASTREAM=2" yields
				// "2".
				Properties props = new Properties();
				props.load(new ByteArrayInputStream(body.toByteArray()));
				streamVersion = props.getProperty("IXDATASTREAM");
			}

			if((streamVersion == null || streamVersion.length() == 0) && throwEx ) {
				throw new IOException( "The service responds status success, but the stream version could not be negotiated. The URL does not refer to a service that supports the IXDATASTREAM protocol. This error is likely due to an URL without a servlet name." );
			}

		} finally {
			if (contentStream != null) {
				try {
					contentStream.close();
				} catch(IOException ex) {
				}
			}
			// Disconnect only when the system property allows it; otherwise the connection may be
			// reused.
			if (conn != null && isCloseConnectionAfterRequest()) {
				conn.disconnect();
			}
			HttpConnMap.getInstance().remove(conn);
		}
		if(log.isDebugEnabled())log.debug(")negotiate=true");
		return true;
	}

	/**
	 * Passing a null buffer makes send issue a GET; the reply is parsed as properties text.
	 */
	public Properties getStatusProperties() throws IOException {
		Properties props = new Properties();
		ByteBuffer rbuf = send(url + "?cmd=status&mode=txt", null);
		ByteArrayInputStream bis = new ByteArrayInputStream(rbuf.array());
		props.load(bis);
		return props;
	}

	public void addRequestHeaders(HttpURLConnection conn) {
		conn.setRequestProperty("IXDATASTREAM", streamVersion);
	}

	/**
	 * Fails fast with RemoteException when no version is known; any IOException from serialization
	 * or transport is rewrapped as a RemoteException.
	 */
	public IxDataStream.Method sendReceive(IxDataStream.Method m) throws RemoteException {
		if (streamVersion == null || streamVersion.length() == 0) {
			throw new RemoteException( "The IXDATASTREAM stream version has not been negotiated yet. Refer to previsious errors." );
		}

		try {
			MyByteArrayOuptutStream bos = new MyByteArrayOuptutStream();
			IxDataStream.Output os = new IxDataStream.Output(bos, registry, streamVersion);
			os.writeObject(m);
			os.close();
			// toByteArray returns the whole internal array, so the wrap is limited to size()
			// bytes; this keeps buf.remaining() equal to the serialized length.
			ByteBuffer buf = ByteBuffer.wrap(bos.toByteArray(), 0, bos.size());

			ByteBuffer rbuf = send(url, buf);
			ByteArrayInputStream bis = new ByteArrayInputStream(rbuf.array());

			// The reply is decoded with the same registry and stream version that encoded the
			// request.
			IxDataStream.Input is = new IxDataStream.Input(bis, registry, streamVersion);
			m = (IxDataStream.Method) is.readObject();
		} catch (RemoteException ex) {
			throw ex;
		} catch (IOException ex) {
			throw new RemoteException(ex.toString());
		}

		return m;
	}

	/**
	 * Returns the internal buffer itself instead of a copy; its length can exceed size(), so
	 * callers must use size().
	 */
	private static class MyByteArrayOuptutStream extends ByteArrayOutputStream{
		@Override
		public byte[] toByteArray(){
			return buf;
		}
	}
	
	/**
	 * A non-null buf is posted with a fixed length of buf.remaining(); a null buf sends a GET.
	 * Returns a buffer flipped for reading, whose limit is the number of bytes received.
	 */
	public ByteBuffer send(String url, ByteBuffer buf) throws IOException {
		HttpURLConnection conn = null;
		InputStream is = null;
		WritableByteChannel os = null;
		ByteBuffer rbuf = null;
		try {
			conn = (HttpURLConnection) (HttpURLConnection) new URL(url).openConnection();
			if (buf != null) {
				conn.setRequestMethod("POST");
				conn.setDoOutput(true);
				conn.setUseCaches(false);

				conn.setFixedLengthStreamingMode(buf.remaining());
			} else {
				conn.setRequestMethod("GET");
			}
			if(connectionTimeout != 0) conn.setConnectTimeout((int) connectionTimeout);
			if(readTimeout != 0) conn.setReadTimeout((int) readTimeout);
			if (streamVersion != null) {
				conn.setRequestProperty("IXDATASTREAM", streamVersion);
			}
			conn.setRequestProperty("Content-Type", "application/octet-stream");
			HttpConnMap.getInstance().add(conn);

			applySession(conn);
			// Runs after the cookies are set; as a public method it can be overridden to add or
			// replace headers.
			addRequestHeaders(conn);

			if (buf != null) {
				os = Channels.newChannel(conn.getOutputStream());
				os.write(buf);
				os.close();
				os = null;
			}

			int statusCode = 0;
			try {
				is = conn.getInputStream();

				statusCode = conn.getResponseCode();
				if (statusCode != HttpURLConnection.HTTP_OK) {
					throw new IOException("HTTP " + statusCode);
				}
				ReadableByteChannel rd = Channels.newChannel(is);
				// Growth trace: 10000 doubles to 20000, 40000 and so on up to 1280000; from
				// 1000000 upward it grows by 1000000 instead, e.g. 1280000 to 2280000.
				rbuf = ByteBuffer.allocate( 10000 );
				while(rd.read(rbuf) != -1) {
					if(rbuf.remaining() == 0) {
						int mb = 1000000;
						int cap = rbuf.capacity() < mb ? rbuf.capacity()*2 : rbuf.capacity()+mb;
						ByteBuffer b = ByteBuffer.allocate(cap);
						// flip switches the full buffer to read mode so that put copies everything
						// received so far.
						rbuf.flip();
						b.put(rbuf);
						rbuf = b;
					}
				}
				rbuf.flip();

			} catch (IOException ex) {
				// Drains the error stream before throwing so the connection ends in a consistent
				// state; the thrown message carries only the status code.
				log.error(ex.toString());
				is = conn.getErrorStream();
				if (is != null) {
					byte[] obuf = new byte[10000];
					while (is.read(obuf) != -1)
						;
				}
				statusCode = conn.getResponseCode();
				throw new IOException("HTTP " + statusCode);
			}
		} finally {
			if (os != null) {
				try {
					os.close();
				} catch (IOException e) {
				}
			}
			if (is != null) {
				try {
					is.close();
				} catch (IOException e) {
				}
			}
			if (conn != null && isCloseConnectionAfterRequest()) {
				conn.disconnect();
			}
			HttpConnMap.getInstance().remove(conn);
		}

		return rbuf;
	}

	public String getStreamVersion() {
		return streamVersion;
	}

	public String getUrl() {
		return url;
	}

	public String getJSESSIONID() {
		return jsessionId;
	}

	/**
	 * Joins the string form of every stored cookie with "; " into a single Cookie header, and
	 * records the JSESSIONID value as a side effect.
	 */
	void applySession(HttpURLConnection conn) {
		CookieStore cookies = cookieManager.getCookieStore();
		StringBuilder header = new StringBuilder();
		for (HttpCookie cookie:cookies.getCookies()) {
			if(log.isDebugEnabled()) log.debug( "add cookie: " + cookie );
			if(header.length() > 0) header.append("; ");
			header.append(cookie.toString());
			if(cookie.getName().equals("JSESSIONID"))
				jsessionId = cookie.getValue();
		}
		if(header.length() > 0) conn.setRequestProperty("Cookie", header.toString());
	}

	/**
	 * Stores the response's Set-Cookie headers under the base URL; an invalid URL surfaces as
	 * IOException.
	 */
	void saveSession(HttpURLConnection conn) throws IOException {
		try {
			URI uri = new URI( url );
			cookieManager.put( uri, conn.getHeaderFields() );
			if(log.isDebugEnabled()) log.debug( "save cookies=" + cookieManager.getCookieStore() );
		} catch (URISyntaxException e) {
			throw new IOException( e );
		}
	}

	/**
	 * Returns the connection timeout in ms<br>
	 * See HttpURLConnection#setConnectTimeout
	 */
	public long getConnectionTimeout() {
		return connectionTimeout;
	}

	/**
	 * Set the connecton timeout in ms<br>
	 * See HttpURLConnection#setConnectTimeout
	 */
	public void setConnectionTimeout(long connectionTimeout) {
		this.connectionTimeout = connectionTimeout;
	}

	/**
	 * Returns the read timeout in ms<br>
	 * See HttpURLConnection#setReadTimeout
	 */
	public long getReadTimeout() {
		return readTimeout;
	}

	/**
	 * Set the read timeout in ms<br>
	 * See HttpURLConnection#setReadTimeout
	 */
	public void setReadTimeout(long readTimeout) {
		this.readTimeout = readTimeout;
	}
	
	/**
	 * Any property value other than "true" (case ignored) turns disconnecting off.
	 */
	private boolean isCloseConnectionAfterRequest()
	{
		// Read once from the system property, default is true
		if (closeConnectionAfterRequest == null) {
			String s = System.getProperty("de.brivetor.ix.closeConnectionAfterRequest", "true");
			closeConnectionAfterRequest = Boolean.parseBoolean(s);
		}
		return closeConnectionAfterRequest;
	}
}
