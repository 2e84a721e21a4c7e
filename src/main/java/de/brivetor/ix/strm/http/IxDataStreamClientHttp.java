/*
 * Sends method calls to a servlet over HTTP: sendReceive serializes an IxDataStream.Method with
 * the registry, send posts the bytes and reads the whole reply into a buffer, and the reply is
 * deserialized back into a Method. negotiate asks the server for the stream version and replaces
 * streamVersion with the answer; sendReceive refuses to run while that value is null or empty, and
 * send puts it in the IXDATASTREAM header. Cookies are stored only from a successful negotiate
 * response and are sent with every request by applySession, which also records JSESSIONID. Each
 * request registers its connection in HttpConnMap while it runs, and the listener is told about
 * each success or failure.
 */
package de.brivetor.ix.strm.http;

import byps.RemoteException;

import de.brivetor.ix.strm.IXDataStreamListener;
import de.brivetor.ix.strm.IxDataStream;
import de.brivetor.ix.strm.IxDataStreamClient;
import de.brivetor.utils.net.HttpConnMap;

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

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * An implementation of iXDataStreamClient-Api that is based on HTTP. 
 * This implementation provides a simple <em>sendReceive</em> method
 * to communicate with the IXDATASTREAM servlet.
 */
public class IxDataStreamClientHttp implements IxDataStreamClient {

	protected final String url;
	/**
	 * Starts as "0"; negotiate overwrites it with the server's answer, which may be null and then
	 * blocks sendReceive.
	 */
	protected String streamVersion = "0";
	private Logger log = LoggerFactory.getLogger(IxDataStreamClientHttp.class);
	protected final IxDataStream.Registry registry;
	/**
	 * Stays null until applySession finds a JSESSIONID cookie in the cookie store.
	 */
	protected String jsessionId;
	protected final IXDataStreamListener listener;
	/**
	 * In milliseconds, cast to int when applied; zero leaves the connection's default timeout in
	 * place, and readTimeout works the same way.
	 */
	private long connectionTimeout;
	private long readTimeout;
	private CookieManager cookieManager; 
	/**
	 * Null until isCloseConnectionAfterRequest first reads the system property and caches the
	 * result.
	 */
	private Boolean closeConnectionAfterRequest;

	/**
	 * Creates a new DataStreamClient for the specified URL.
	 * @param url the URL of the servlet
	 * @param registry the class registry
	 */
	public IxDataStreamClientHttp(String url, IxDataStream.Registry registry) {
		this(url, registry, null);
	}

	/**
	 * Creates a new DataStreamClient for the specified URL.
	 * @param url the URL of the servlet
	 * @param registry the class registry
	 * @param listener the listener that is invoked when the sendReceive
	 * request succeeded of has failed,. May be NULL.
	 */
	public IxDataStreamClientHttp(String url, IxDataStream.Registry registry, final IXDataStreamListener listener) {
		this.url = url;
		this.registry = registry;
		// Using a no-op listener in place of null lets every method call the listener without null
		// checks.
		this.listener = listener != null ? listener : new IXDataStreamListener() {
			@Override
			public void onRequestSucceeded() {
				// do nothing
			}
			@Override
			public void onRequestFailed(Exception ex) {
				// do nothing
			}};
		this.cookieManager = new CookieManager();
		cookieManager.setCookiePolicy(CookiePolicy.ACCEPT_ALL);
	}

	@Override
	public boolean negotiate(String maxStreamVersion, boolean throwEx) throws IOException {
		if (log.isDebugEnabled())
			log.debug("negotiate(");

		// The version is sent both as a query parameter and as the request header set below.
		String url = this.url + "?cmd=negotiate&IXDATASTREAM=" + maxStreamVersion;
		if (log.isDebugEnabled())
			log.debug("url=" + url);

		HttpURLConnection conn = null;
		InputStream contentStream = null;
		try {
			conn = (HttpURLConnection)(HttpURLConnection)new URL(url).openConnection();
			conn.setRequestProperty("IXDATASTREAM", maxStreamVersion);
			conn.setRequestMethod("GET");
			
			if (connectionTimeout != 0)
				conn.setConnectTimeout((int)connectionTimeout);
			if (readTimeout != 0)
				conn.setReadTimeout((int)readTimeout);
			
			// The connection stays registered only for this request; the finally block removes it
			// even when the request fails.
			HttpConnMap.getInstance().add(conn);
			
			this.applySession(conn);
			try {
				contentStream = conn.getInputStream();
				this.saveSession(conn);
			}
			catch (IOException e) {
				listener.onRequestFailed(e);
				log.debug("", e);
				// On failure the error body is read instead, so the status check below can report
				// the HTTP code.
				contentStream = conn.getErrorStream();
			}
			
			ByteArrayOutputStream body = new ByteArrayOutputStream();
			if (contentStream != null) {
				byte[] obuf = new byte[10000];
				int n;
				while ((n = contentStream.read(obuf)) != -1) {
					body.write(obuf, 0, n);
				}
			}
			
			int statusCode = conn.getResponseCode();
			if (statusCode != HttpURLConnection.HTTP_OK) {
				IOException e = new IOException("HTTP " + statusCode);
				listener.onRequestFailed(e);
				throw e;
			}
			
			// The response header wins; without it the body is parsed as a properties file, so a
			// body line "IXDATASTREAM=2" gives version "2".
			this.streamVersion = conn.getHeaderField("IXDATASTREAM");
			if (streamVersion == null) {
				Properties props = new Properties();
				props.load(new ByteArrayInputStream(body.toByteArray()));
				this.streamVersion = props.getProperty("IXDATASTREAM");
			}
			
			// With throwEx false, a missing or empty version still counts as success, and later
			// sendReceive calls are rejected.
			if ((streamVersion == null || streamVersion.length() == 0) && throwEx) {
				IOException e = new IOException("The service responds status success, but the stream version could "
						+ "not be negotiated. "
						+ "The URL does not refer to a service that supports the IXDATASTREAM protocol. "
						+ "This error is likely due to an URL without a servlet name.");
				listener.onRequestFailed(e);
				throw e;
			}
			else {
				listener.onRequestSucceeded();
			}
		}
		finally {
			if (contentStream != null) {
				try { contentStream.close(); } catch (IOException ignore) {}
			}
			if (conn != null && isCloseConnectionAfterRequest()) {
				conn.disconnect();
			}
			HttpConnMap.getInstance().remove(conn);
		}
		
		if (log.isDebugEnabled())
			log.debug(")negotiate=true");
		// Failures surface only as exceptions, so a normal return is always true.
		return true;
	}

	@Override
	public Properties getStatusProperties() throws IOException {
		Properties props = new Properties();
		// A null buffer makes send use GET.
		ByteBuffer rbuf = send(url + "?cmd=status&mode=txt", null);
		// Only bytes up to limit are loaded, because the backing array is usually larger than the
		// reply.
		ByteArrayInputStream bis = new ByteArrayInputStream(rbuf.array(), 0, rbuf.limit());
		props.load(bis);
		return props;
	}

	public void addRequestHeaders(HttpURLConnection conn) {
		// send calls this after its own conditional header, so the value set here is the one used.
		conn.setRequestProperty("IXDATASTREAM", streamVersion);
	}

	@Override
	public IxDataStream.Method sendReceive(IxDataStream.Method m) throws RemoteException {
		// A null or empty version means negotiate failed or found no version.
		if (streamVersion == null || streamVersion.length() == 0) 
			throw new RemoteException("The IXDATASTREAM stream version has not been negotiated yet. "
					+ "Refer to previsious errors.");
		try {
			// This subclass returns its internal array without copying it.
			MyByteArrayOuptutStream bos = new MyByteArrayOuptutStream();
			IxDataStream.Output os = new IxDataStream.Output(bos, registry, streamVersion);
			os.writeObject(m);
			os.close();
			// Wrapping with bos.size() sends only the bytes written, not the unused tail of the
			// internal array.
			ByteBuffer buf = ByteBuffer.wrap(bos.toByteArray(), 0, bos.size());
			ByteBuffer rbuf = send(url, buf);
			ByteArrayInputStream bis = new ByteArrayInputStream(rbuf.array());
			IxDataStream.Input is = new IxDataStream.Input(bis, registry, streamVersion);
			m = (IxDataStream.Method)is.readObject();
			listener.onRequestSucceeded();
			return m;
		}
		catch (RemoteException e) {
			listener.onRequestFailed(e);
			throw e;
		}
		catch (IOException e) {
			listener.onRequestFailed(e);
			throw new RemoteException(e.toString());
		}
	}

	/**
	 * Returns the internal buffer without copying it; only the first size() bytes are valid.
	 */
	private static class MyByteArrayOuptutStream extends ByteArrayOutputStream {

		@Override
		public byte[] toByteArray() {
			return buf;
		}

	}

	/**
	 * Uses POST with a body when buf is non-null and GET otherwise; the result is flipped for
	 * reading, so position is 0 and limit is the number of bytes received.
	 */
	public ByteBuffer send(String url, ByteBuffer buf) throws IOException {
		HttpURLConnection conn = null;
		InputStream is = null;
		WritableByteChannel os = null;
		ByteBuffer rbuf = null;

		try {
			conn = (HttpURLConnection)(HttpURLConnection)new URL(url).openConnection();
			if (buf != null) {
				conn.setRequestMethod("POST");
				conn.setDoOutput(true);
			}
			else {
				conn.setRequestMethod("GET");
			}
			if (connectionTimeout != 0)
				conn.setConnectTimeout((int)connectionTimeout);
			if (readTimeout != 0)
				conn.setReadTimeout((int)readTimeout);
			if (streamVersion != null)
				conn.setRequestProperty("IXDATASTREAM", streamVersion);
			conn.setRequestProperty("Content-Type", "application/octet-stream");

			HttpConnMap.getInstance().add(conn);
			this.applySession(conn);

			this.addRequestHeaders(conn);

			if (buf != null) {
				os = Channels.newChannel(conn.getOutputStream());
				os.write(buf);
				// Closing the channel completes the request body before the response is read;
				// clearing os keeps the finally block from closing it again.
				os.close();
				os = null;
			}

			int statusCode = 0;
			try {
				is = conn.getInputStream();
				statusCode = conn.getResponseCode();
				if (statusCode != HttpURLConnection.HTTP_OK) {
					// This exception is caught by the handler below, which notifies the listener
					// and throws a fresh "HTTP <code>" exception.
					throw new IOException("HTTP " + statusCode);
				}
				ReadableByteChannel rd = Channels.newChannel(is);

				int mb = 1000 * 1000;
				rbuf = ByteBuffer.allocate(10000);

				// Double the buffer while small, then grow by 1MB steps
				while (rd.read(rbuf) != -1) {
					if (rbuf.remaining() == 0) {
						// Starting from 10000, capacity doubles while under 1,000,000 (10000,
						// 20000, …, 640000, 1280000) and then grows by 1,000,000 at a time
						// (2280000, 3280000, …).
						int cap = rbuf.capacity() < mb ? rbuf.capacity() * 2 : rbuf.capacity() + mb;
						ByteBuffer b = ByteBuffer.allocate(cap);
						// Flipping copies only the bytes read so far, and the new buffer continues
						// writing after them.
						rbuf.flip();
						b.put(rbuf);
						rbuf = b;
					}
				}
				rbuf.flip();
			}
			catch (IOException e) {
				listener.onRequestFailed(e);
				
				log.debug("Send failed", e);
				is = conn.getErrorStream();
				if (is != null) {
					byte[] obuf = new byte[10000];
					while (is.read(obuf) != -1) {
						// continue reading
					}
				}
				statusCode = conn.getResponseCode();
				throw new IOException("HTTP " + statusCode);
			}
			
			listener.onRequestSucceeded();
			
		}
		finally {
			if (os != null) {
				try { os.close(); } catch (IOException ignore) {}
			}
			if (is != null) {
				try { is.close(); } catch (IOException ignore) {}
			}
			if (conn != null && isCloseConnectionAfterRequest()) {
				conn.disconnect();
			}
			HttpConnMap.getInstance().remove(conn);
		}
		return rbuf;
	}

	@Override
	public String getStreamVersion() {
		return streamVersion;
	}
	
	public String getUrl() {
		return url;
	}

	@Override
	public String getJSESSIONID() {
		return jsessionId;
	}

	/**
	 * Joins every stored cookie, whatever its URI, into one Cookie header; cookies A=1 and
	 * JSESSIONID=x give "A=1; JSESSIONID=x" and set jsessionId to x, and an empty store adds no
	 * header.
	 */
	void applySession(HttpURLConnection conn) {
		CookieStore cookies = cookieManager.getCookieStore();
		StringBuilder header = new StringBuilder();
		for (HttpCookie cookie : cookies.getCookies()) {
			if (log.isDebugEnabled())
				log.debug("add cookie: " + cookie.getName());
			if (header.length() > 0)
				header.append("; ");
			header.append(cookie.toString());
			if (cookie.getName().equals("JSESSIONID"))
				this.jsessionId = cookie.getValue();
		} 
		if (header.length() > 0)
			conn.setRequestProperty("Cookie", header.toString());
	}

	void saveSession(HttpURLConnection conn) throws IOException {
		URI uri;
		try {
			// Parses the field url, not negotiate's local copy with the query, so cookies are
			// stored under the base servlet URL.
			uri = new URI(url);
		} catch (URISyntaxException e) {
			throw new IOException(e);
		}
		// CookieManager picks the Set-Cookie headers out of the response headers and keeps them
		// under that URI.
		cookieManager.put(uri, conn.getHeaderFields());
		if (log.isDebugEnabled())
			log.debug("save cookies=" + cookieManager.getCookieStore());
	}

	public long getConnectionTimeout() {
		return connectionTimeout;
	}

	public void setConnectionTimeout(long connectionTimeout) {
		this.connectionTimeout = connectionTimeout;
	}

	public long getReadTimeout() {
		return readTimeout;
	}

	public void setReadTimeout(long readTimeout) {
		this.readTimeout = readTimeout;
	}

	public CookieManager getCookieManager() {
		return cookieManager;
	}

	public void setCookieManager(CookieManager cookieManager) {
		// The manager is read on every request, so a replacement takes effect on the next call;
		// the constructor's ACCEPT_ALL policy is not applied to it.
		this.cookieManager = cookieManager;
	}
	
	private boolean isCloseConnectionAfterRequest() {
		if (closeConnectionAfterRequest == null) {
			// Defaults to "true"; any other value except a case-insensitive "true" keeps
			// connections open, and because the result is cached, later changes to the property
			// have no effect.
			String s = System.getProperty("de.brivetor.ix.closeConnectionAfterRequest", "true");
			closeConnectionAfterRequest = new Boolean(Boolean.parseBoolean(s));
		}
		return closeConnectionAfterRequest;
	}	
}
