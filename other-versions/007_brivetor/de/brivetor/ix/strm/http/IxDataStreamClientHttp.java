/*
 * Sends serialized method calls to a remote stream service over HTTP and reads back the replies.
 * negotiate sends a GET to the base URL with the client's highest version and stores the version
 * the server answers with. It also records the cookies the server sets. sendReceive encodes a
 * method with the registry at that version, posts it through send, and decodes the reply into a
 * new method object. Every request shares the cookie store, session id, timeouts and stream
 * version, and each request's outcome is reported to the listener.
 */
package de.brivetor.ix.strm.http;

import de.brivetor.ix.strm.IXDataStreamListener;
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

public class IxDataStreamClientHttp implements IxDataStreamClient {

	final protected String             url;
	/**
	 * Starts as "0", so sendReceive's null-or-empty check passes before negotiate has run.
	 * negotiate replaces it with the server's answer, which may be null when the throwEx argument
	 * is false.
	 */
	protected String                   streamVersion = "0";
	private Log log = LogFactory.getLog(IxDataStreamClientHttp.class);
	final protected IxDataStream.Registry registry;
	/**
	 * Only set as a side effect of applySession, when a stored cookie is named JSESSIONID.
	 */
	protected String                   jsessionId;
	final protected IXDataStreamListener listener;
	/**
	 * Both timeouts are in milliseconds, and 0 means the connection default is left unchanged.
	 * They are cast to int when applied, so values above Integer.MAX_VALUE do not carry over as
	 * given.
	 */
	private long connectionTimeout;
	private long readTimeout;
	/**
	 * Holds every cookie for the client. Only negotiate fills it, through saveSession, and both
	 * negotiate and send replay it through applySession.
	 */
	private CookieManager cookieManager;
	/** if true, the connection will be closed after a request */
	private Boolean closeConnectionAfterRequest;
	
	public IxDataStreamClientHttp(String baseUrl, IxDataStream.Registry registry) {
		this(baseUrl, registry, null);
	}

	public IxDataStreamClientHttp(String baseUrl, IxDataStream.Registry registry, IXDataStreamListener listener) {
		this.url         = baseUrl;
		this.registry    = registry;
		// A no-op listener stands in for a null argument, so later calls never need to check for
		// null.
		this.listener    = listener != null? listener : new IXDataStreamListener() {
			@Override
			public void onRequestSucceeded() {
				//noop
			}
			@Override
			public void onRequestFailed(Exception e) {
				//noop
			}
		};
		cookieManager = new CookieManager();
		cookieManager.setCookiePolicy(CookiePolicy.ACCEPT_ALL);
	}

	@Override
	public boolean negotiate(String maxStreamVersion, boolean throwEx)
			throws IOException
	{
		if(log.isDebugEnabled()) {
			log.debug("negotiate(");
		}
		String             url  = this.url + "?cmd=negotiate&IXDATASTREAM=" + maxStreamVersion;
		if(log.isDebugEnabled()) {
			log.debug("url=" + url);
		}
		HttpURLConnection  conn = null;
		InputStream        contentStream         = null;
		try {
			// The version travels both as a query parameter and as a request header.
			conn = (HttpURLConnection)new URL(url).openConnection();
			conn.setRequestProperty("IXDATASTREAM", maxStreamVersion);
			conn.setRequestMethod("GET");
			if(connectionTimeout != 0) {
				conn.setConnectTimeout((int) connectionTimeout);
			}
			if(readTimeout != 0) {
				conn.setReadTimeout((int) readTimeout);
			}
			// The connection stays registered in HttpConnMap only while the request runs, and the
			// finally block removes it.
			HttpConnMap.getInstance().add(conn);
			applySession(conn);
			try {
				contentStream = conn.getInputStream();
				saveSession(conn);	
			}
			catch(IOException e) {
				listener.onRequestFailed(e);
				log.debug("", e);
				// The error body is still read to its end below, and the status check that follows
				// decides whether this call fails.
				contentStream = conn.getErrorStream();	
			}
			ByteArrayOutputStream body = new ByteArrayOutputStream();
			if(contentStream != null) {
				byte [] obuf = new byte[10000];
				int n;
				while((n = contentStream.read(obuf)) != -1) body.write(obuf, 0, n);
			}
			int statusCode = conn.getResponseCode();
			if(statusCode != 200) {
				IOException e = new IOException("HTTP " + statusCode);
				listener.onRequestFailed(e);
				throw e;
			}
			// The server's answer is taken from the response header first. If the header is
			// absent, the body is parsed as a properties file, for example a body line
			// "IXDATASTREAM=2" yields "2".
			streamVersion = conn.getHeaderField("IXDATASTREAM");
			if(streamVersion == null) {
				Properties props = new Properties();
				props.load(new ByteArrayInputStream(body.toByteArray()));
				streamVersion = props.getProperty("IXDATASTREAM");
			}
			// When throwEx is false, an empty or missing version is accepted, and the method still
			// reports success and returns true.
			if((streamVersion == null || streamVersion.length() == 0) && throwEx) {
				IOException e = new IOException("The service responds status success, but the stream version could not be negotiated. The URL does not refer to a service that supports the IXDATASTREAM protocol. This error is likely due to an URL without a servlet name.");
				listener.onRequestFailed(e);
				throw e;
			}
			listener.onRequestSucceeded();
		}
		finally {
			if(contentStream != null) {
				try {
					contentStream.close();
				}
				catch(IOException ignored) {}
			}
			if(conn != null) {
				// Whether to disconnect is read once from a system property. Keeping the
				// connection open lets HttpURLConnection reuse it.
				if(isCloseConnectionAfterRequest()) {
					conn.disconnect();	
				}
			}
			HttpConnMap.getInstance().remove(conn);
		}
		if(log.isDebugEnabled()) {
			log.debug(")negotiate=true");
		}
		return true;
	}
	
	/**
	 * Not used internally. Returns the status properties
	 * 
	 * @return
	 * @throws IOException 
	 */
	public Properties getStatusProperties() throws IOException {
		Properties props = new Properties();
		ByteBuffer  rbuf    = send(url + "?cmd=status&mode=txt", null);
		// Properties are parsed from the whole backing array of the reply buffer.
		ByteArrayInputStream bis = new ByteArrayInputStream(rbuf.array());
		props.load(bis);
		return props;
	}

	/**
	 * Add which info you want to the open connection before data is written to the stream
	 * 
	 * @param conn
	 */
	public void addRequestHeaders(HttpURLConnection conn) {
		// Called by send after the cookies are applied and before any body is written. Request
		// properties have to be set before HttpURLConnection connects.
		conn.setRequestProperty("IXDATASTREAM", streamVersion);
	}

	public IxDataStream.Method sendReceive(IxDataStream.Method m) throws RemoteException {
		if(streamVersion == null || streamVersion.length() == 0) {
			throw new RemoteException("The IXDATASTREAM stream version has not been negotiated yet. Refer to previsious errors.");
		}
		try {
			MyByteArrayOuptutStream bos = new MyByteArrayOuptutStream();
			IxDataStream.Output os  = new IxDataStream.Output(bos, registry, streamVersion);
			os.writeObject(m);
			os.close();
			// The wrap limits the buffer to size() bytes, so send writes only the encoded bytes
			// and not the spare capacity of the unshrunk array.
			ByteBuffer  buf = ByteBuffer.wrap(bos.toByteArray(), 0, bos.size());
			ByteBuffer  rbuf = send(url, buf);
			ByteArrayInputStream bis = new ByteArrayInputStream(rbuf.array());
			IxDataStream.Input is  = new IxDataStream.Input(bis, registry, streamVersion);
			// The reply is decoded as a new Method object, which replaces the argument that was
			// passed in.
			m = (IxDataStream.Method)is.readObject();
			listener.onRequestSucceeded();
		}
		catch(RemoteException e) {
			listener.onRequestFailed(e);
			throw e;
		}
		catch(IOException e) {
			listener.onRequestFailed(e);
			// An I/O failure is passed on as a RemoteException carrying only the text of the
			// original exception.
			throw new RemoteException(e.toString());
		}

		return m;

	}

	/**
	 * toByteArray returns the internal buffer without copying it. That array can be longer than
	 * size(), which is why callers must bound it.
	 */
	private static class MyByteArrayOuptutStream extends ByteArrayOutputStream {
		@Override
		public byte[] toByteArray() {
			return buf;
		}
	}

	public ByteBuffer send(String url, ByteBuffer buf) throws IOException {
		HttpURLConnection  conn = null;
		InputStream				is = null; 
		WritableByteChannel os = null;
		ByteBuffer rbuf = null;
		try {
			conn = (HttpURLConnection)new URL(url).openConnection();
			// A buffer selects POST with a body, and null selects a GET with no body.
			if(buf != null) {
				conn.setRequestMethod("POST");
				conn.setDoOutput(true);
			}
			else {
				conn.setRequestMethod("GET");
			}
			if(connectionTimeout != 0) {
				conn.setConnectTimeout((int)connectionTimeout);
			}
			if(readTimeout != 0) {
				conn.setReadTimeout((int)readTimeout);
			}
			if(streamVersion != null) {
				conn.setRequestProperty("IXDATASTREAM", streamVersion);
			}
			conn.setRequestProperty("Content-Type", "application/octet-stream");
			HttpConnMap.getInstance().add(conn);
			applySession(conn);
			addRequestHeaders(conn);
			if(buf != null) {
				// format the request
				os = Channels.newChannel(conn.getOutputStream());
				os.write(buf);
				os.close();
				os = null;
			}
			// process the response
			int statusCode = 0;
			try {
				is             = conn.getInputStream();
				statusCode     = conn.getResponseCode();
				if(statusCode != 200) {
					throw new IOException("HTTP " + statusCode);
				}
				ReadableByteChannel rd  = Channels.newChannel(is);
				rbuf = ByteBuffer.allocate(10000);
				// The reply buffer starts at 10000 bytes and doubles while it is below 1000000
				// bytes. After that it grows by 1000000 bytes at a time: 10000, 20000, …, 640000,
				// 1280000, 2280000.
				while(rd.read(rbuf) != -1) {
					if(rbuf.remaining() == 0) {
						// resize result buffer
						final int mb  = 1000000;
						final int cap = rbuf.capacity() < mb? rbuf.capacity() * 2 : rbuf.capacity() + mb;
                        ByteBuffer b = ByteBuffer.allocate(cap);
						// Flipping before the copy moves only the bytes already read into the
						// larger buffer, which is then left ready for more writes.
						rbuf.flip();
						b.put(rbuf);
						rbuf = b;
					}
				}
				// Prepares the buffer for reading, so position is 0 and limit is the number of
				// bytes received.
				rbuf.flip();
			}
			catch(IOException e) {
				listener.onRequestFailed(e);
				log.debug("Send failed", e);
				is = conn.getErrorStream();
				if(is != null) {
					byte [] obuf = new byte[10000];
					while(is.read(obuf) != -1) ;
				}
				statusCode     = conn.getResponseCode();
				throw new IOException("HTTP " + statusCode);
			}
			listener.onRequestSucceeded();
		}
		finally {
			if(os != null) {
				try {
					os.close();
				}
				catch(IOException ignored) {}
			}
			if(is != null) {
				try {
					is.close();
				}
				catch(IOException ignored) {}
			}
			if(conn != null) {
				if(isCloseConnectionAfterRequest()) {
					conn.disconnect();
				}	
			}
			HttpConnMap.getInstance().remove(conn);
		}
		return rbuf;
	}

	@Override
	public String getStreamVersion() {
		return streamVersion;
	}

	@Override
	public String getUrl() {
		return url;
	}

	public String getJSESSIONID() {
		return jsessionId;
	}
	
	/**
	 * Joins every stored cookie with "; " into a single Cookie header, whatever host or path it
	 * was set for. Nothing is sent when the store is empty.
	 */
	void applySession(HttpURLConnection conn) {
        CookieStore cookies = cookieManager.getCookieStore();
        StringBuilder header = new StringBuilder();
        for(HttpCookie cookie: cookies.getCookies()) {
			if(log.isDebugEnabled()) {
				log.debug("add cookie: " + cookie);
			}
            if(header.length() > 0) header.append("; ");
            header.append(cookie.toString());
            if(cookie.getName().equals("JSESSIONID")) {
            	jsessionId = cookie.getValue();
            }
        }		
        if(header.length() > 0) conn.setRequestProperty("Cookie", header.toString());
	}
	
	/**
	 * Stores the Set-Cookie headers under the base URL. A malformed URL is rethrown as an
	 * IOException.
	 */
	void saveSession (HttpURLConnection conn) throws IOException {
		try {
			URI uri = new URI(url);
	        cookieManager.put(uri, conn.getHeaderFields());
			if(log.isDebugEnabled()) {
				log.debug("save cookies=" + cookieManager.getCookieStore());
			}
		} catch (URISyntaxException e) {
			throw new IOException(e);
		}
	}

	@Override
	public long getConnectionTimeout() {
		return connectionTimeout;
	}

	@Override
	public void setConnectionTimeout(long milliSecs) {
		this.connectionTimeout = milliSecs;
	}

	@Override
	public long getReadTimeout() {
		return readTimeout;
	}

	@Override
	public void setReadTimeout(long milliSecs) {
		this.readTimeout = milliSecs;
	}

	/**
	 * Whether the connection is closed after each request. Read once from the
	 * system property de.brivetor.ix.closeConnectionAfterRequest (default true).
	 * 
	 * @return
	 */
	private boolean isCloseConnectionAfterRequest() {
		// Cached after the first call, so later changes to the system property have no effect. Any
		// value other than "true" (case ignored) disables disconnecting.
		if(closeConnectionAfterRequest == null) {
			String s = System.getProperty("de.brivetor.ix.closeConnectionAfterRequest", "true");
			closeConnectionAfterRequest = new Boolean(Boolean.parseBoolean(s));
		}
		return closeConnectionAfterRequest;
	}
}
