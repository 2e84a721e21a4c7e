/*
 * Downloads and uploads document content over HTTP with plain HttpURLConnection requests.
 * Downloads can return a live stream, copy into a ContentStreamBase sink, or write to a local
 * file. The file variant builds on the sink variant and deletes the file when a download fails.
 * Uploads post a stream or file with a fixed content length and return the response body as a
 * UTF-8 string. Every request applies the optional timeouts, registers with HttpConnMap while
 * running, and disconnects afterwards unless the shared system property disables that.
 */
package de.brivetor.utils.net;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class UpDownload {
	/**
	 * Prefix completed by a file extension, e.g. "report.pdf" gives "application/elodm-pdf".
	 */
	public static final String CONTENT_TYPE_ELODM = "application/elodm-";

	/**
	 * Null until first read from the system property; cached for this instance afterwards.
	 */
	private Boolean closeConnectionAfterRequest;
	/**
	 * Milliseconds; 0 keeps the connection default, and nonzero values are cast to int.
	 */
	private long connectionTimeout;
	private long readTimeout;

	public UpDownload() {}

	public void init() {
	}

	public void setConnectionTimeout(long ms) {
		this.connectionTimeout = ms;
	}

	public void setReadTimeout(long ms) {
		this.readTimeout = ms;
	}

	public long getConnectionTimeout() {
		return connectionTimeout;
	}

	public long getReadTimeout() {
		return readTimeout;
	}

	public void init(HttpClientHolderM httpClientH) {
	}

	/**
	 * Always null here, so the download and upload methods add no Cookie header.
	 */
	public String getJSESSIONID() {
		return null;
	}

	/**
	 * Factory that runs the no-argument init before returning.
	 */
	public static UpDownload createInstance() {
		UpDownload upd = new UpDownload();
		upd.init();
		return upd;
	}

	/**
	 * Offset 0 and length -1 append no range parameters, so the whole document is requested.
	 */
	public void download(String docurl, File localFile) throws RemoteException {
		download(docurl, 0, -1, localFile);
	}

	/**
	 * Delegates every stream operation to the wrapped stream, and also exposes the response's
	 * content type and length; a length of -1 means the server did not send one.
	 */
	public static class ContentInputStream extends InputStream {
		private final InputStream innerStream;
		public final String contentType;
		public final long contentLength;

		public ContentInputStream(InputStream innerStream, String contentType, long contentLength) {
			this.innerStream = innerStream;
			this.contentType = contentType;
			this.contentLength = contentLength;
		}

		@Override
		public int read() throws IOException { return innerStream.read(); }

		@Override
		public int read(byte[] buffer) throws IOException { return innerStream.read(buffer); }

		@Override
		public int read(byte[] b, int off, int len) throws IOException { return innerStream.read(b,off,len); }

		@Override
		public int available() throws IOException { return innerStream.available(); }

		@Override
		public void mark(int readlimit) { innerStream.mark(readlimit); }

		@Override
		public boolean markSupported() { return innerStream.markSupported(); }

		@Override
		public void reset() throws IOException { innerStream.reset(); }

		@Override
		public void close() throws IOException { innerStream.close(); }

		@Override
		public long skip(long n) throws IOException { return innerStream.skip(n);}
	}

	public interface ContentStreamBase {
		OutputStream getOutputStream() throws IOException;
		void setContentLength(int contentLength) throws IOException;
		void setContentType(String contentType) throws IOException;
	}
	/**
	 * Sink that writes to a file. The file is opened only on the first getOutputStream call, and
	 * the type and length notifications are ignored.
	 */
	static class FileContentStream implements ContentStreamBase {
		OutputStream os;
		File file;
		FileContentStream(File file) {
			this.file = file;
		}

		@Override
		public OutputStream getOutputStream() throws IOException {
			if(os == null) os = new FileOutputStream(file);
			return os;
		}

		@Override
		public void setContentType(String contentType) throws IOException {
		}

		@Override
		public void setContentLength(int contentLength) throws IOException {
		}

		/**
		 * Close errors are swallowed, so cleanup code can call this more than once.
		 */
		public void close() {
			try {
				if(os != null) os.close();
			} catch (IOException ex) {
			}
		}
	}

	/**
	 * Returns an open stream that the caller must close; closing it also disconnects the
	 * connection when disconnecting is enabled.
	 */
	public ContentInputStream download(String docurl, long offset, long length) throws RemoteException {
		HttpURLConnection conn = null;
		ContentInputStream strm = null;
		InputStream is = null;
		try {
			// Negative length with an offset means: read up to the end
			if(length < 0 && offset > 0) length = Long.MAX_VALUE;
			// The parameters are appended with "&", so docurl must already contain a query string.
			if(length > 0) docurl += "&offset=" + offset + "&length="+length;

			conn = (HttpURLConnection) (HttpURLConnection) new URL(docurl).openConnection();
			conn.setRequestMethod("GET");
			if(connectionTimeout != 0) conn.setConnectTimeout((int) connectionTimeout);
			if(readTimeout != 0) conn.setReadTimeout((int) readTimeout);
			HttpConnMap.getInstance().add(conn);

			final String jsessionId = getJSESSIONID();
			if(jsessionId != null && jsessionId.length() != 0)
				conn.setRequestProperty("Cookie", "JSESSIONID=" + jsessionId);

			// The status is read before the body so that the error path can report it.
			int statusCode = conn.getResponseCode();
			try {
				is = conn.getInputStream();

				String contentType = conn.getContentType();
				if(contentType == null)
					contentType = "application/octet-stream";

				int contentLength = conn.getContentLength();
				// The connection is captured only when disconnecting is enabled, so that close()
				// on the returned stream can release it.
				final HttpURLConnection conn1 = isCloseConnectionAfterRequest() ? conn : null;
				strm = new ContentInputStream(is, contentType, contentLength) {
					@Override
					public void close() throws IOException {
						super.close();
						if(conn1 != null)
							conn1.disconnect();
					}
				};
				is = null;
				// Clearing is and conn hands ownership to the returned stream, so the finally
				// block neither closes the stream nor disconnects.
				HttpConnMap.getInstance().remove(conn);
				conn = null;
			} catch (IOException ex) {
				is = conn.getErrorStream();
				// read error stream
				byte[] buf = new byte[10000];
				while (is.read(buf) != -1);
				// Only the status code reaches the caller; the error body is read and discarded.
				throw new RemoteException("HTTP Status Code " + statusCode);
			}
		}

		catch(RemoteException ex) {
			throw ex;
		}
		catch(Throwable ex) {
			throw new RemoteException("Download failed. ", ex);
		}
		finally {
			if(is != null) {
				try { is.close(); } catch(IOException ex) { }
			}
			if (conn != null && isCloseConnectionAfterRequest()) {
				conn.disconnect();
			}
			HttpConnMap.getInstance().remove(conn);
		}
		return strm;
	}

	/**
	 * Opens the sink's output stream before connecting; for a FileContentStream this creates or
	 * truncates the file even if the request later fails.
	 */
	public void download(String docurl, long offset, long length, ContentStreamBase cstrm) throws RemoteException  {
		HttpURLConnection conn = null;
		InputStream contentStream = null;
		byte[] buf = new byte[10000];
		int bytesRead = 0;
		try {
			OutputStream os = cstrm.getOutputStream();
			// Negative length with an offset means: read up to the end
			if(length < 0 && offset > 0) length = Long.MAX_VALUE;
			if(length > 0) docurl += "&offset=" + offset + "&length="+length;

			conn = (HttpURLConnection) (HttpURLConnection) new URL(docurl).openConnection();
			conn.setRequestMethod("GET");
			if(connectionTimeout != 0) conn.setConnectTimeout((int) connectionTimeout);
			if(readTimeout != 0) conn.setReadTimeout((int) readTimeout);
			HttpConnMap.getInstance().add(conn);

			final String jsessionId = getJSESSIONID();
			if(jsessionId != null && jsessionId.length() != 0)
				conn.setRequestProperty("Cookie", "JSESSIONID=" + jsessionId);

			try {
				contentStream = conn.getInputStream();

				// A status other than 200 that does not throw is rejected here; the sink is told
				// the content type (octet-stream by default) and length before any bytes are
				// copied.
				int statusCode = conn.getResponseCode();
				if (statusCode != HttpURLConnection.HTTP_OK) {
					throw new RemoteException("HTTP Status Code " + statusCode);
				}

				String contentType = conn.getContentType();
				if(contentType == null)
					contentType = "application/octet-stream";
				cstrm.setContentType(contentType);

				int contentLength = conn.getContentLength();
				cstrm.setContentLength(contentLength);
				while ((bytesRead = contentStream.read(buf)) != -1) {
					os.write(buf, 0, bytesRead);
				}
			} catch (IOException ex) {
				// Drains the error stream so the status can be read, then reports only that
				// status.
				contentStream = conn.getErrorStream();
				while (contentStream.read(buf) != -1);
				int statusCode = conn.getResponseCode();
				throw new RemoteException("HTTP Status Code " + statusCode);
			}
		}

		catch(RemoteException ex) {
			throw ex;
		}
		catch(Throwable ex) {
			throw new RemoteException("Download failed. ", ex);
		}
		finally {
			if(contentStream != null) {
				try { contentStream.close(); } catch(IOException ex) { }
			}
			if (conn != null && isCloseConnectionAfterRequest()) {
				conn.disconnect();
			}
			HttpConnMap.getInstance().remove(conn);
		}
	}

	/**
	 * Length 0 skips the request and only ensures the file exists; createNewFile leaves an
	 * existing file unchanged.
	 */
	public void download(String docurl, long offset, long length, File localFile) throws RemoteException  {
		FileContentStream cstrm = null;
		try {
			if(length != 0) {
				cstrm = new FileContentStream(localFile);
				download(docurl, offset, length, cstrm);
			} else {
				try {
					localFile.createNewFile();
				} catch( IOException ex ) {
					throw new RemoteException( "Cannot create local file.", ex );
				}
			}
		}
		catch(RemoteException ex) {
			// A failed download closes the file and then deletes it, so no partial file remains.
			if(cstrm != null)
				cstrm.close();
			if(localFile.exists())
				localFile.delete();
			throw ex;
		}
		finally {
			if(cstrm != null)
				cstrm.close();
		}
	}

	/**
	 * Takes the text after the last dot: "a.txt" gives "txt", "a." gives "", and a name with no
	 * dot gives "bin".
	 */
	public static String getFileExt(String fileName)
	{
		int pos = fileName.lastIndexOf( "." );
		if (pos < 0) {
			return "bin";
		}
		String ext = fileName.substring( pos + 1 );
		return ext;
	}

	/**
	 * Derives the content type from the file's extension, e.g. ".pdf" gives CONTENT_TYPE_ELODM +
	 * "pdf".
	 */
	public String upload(String docurl, File localFile) throws RemoteException {
		String contentType = CONTENT_TYPE_ELODM + getFileExt( localFile.getAbsolutePath() );
		return upload( docurl, localFile, contentType );
	}

	/**
	 * Null checks throw before any I/O; the file is streamed with its current length as the
	 * content length.
	 */
	public String upload(String docurl, File localFile, String contentType) throws RemoteException {
		if(docurl == null)
			throw new RemoteException("missing document url");
		if(localFile == null)
			throw new RemoteException("missing file");
		if(contentType == null)
			throw new RemoteException("missing content type");

		InputStream is = null;
		try {
			is = new BufferedInputStream(new FileInputStream(localFile));
			return upload(docurl, is, localFile.length(), contentType);
		}
		catch(RemoteException ex) {
			throw ex;
		}
		catch(IOException ex) {
			throw new RemoteException("Upload failed. ", ex);
		}
		finally {
			if(is != null)
				try { is.close(); } catch(IOException ex) { }
		}
	}
	/**
	 * Widens the length to long and delegates.
	 */
	public String upload(String docurl, InputStream is, int contentLength, String contentType) throws RemoteException {
		return upload(docurl, is, (long) contentLength, contentType);
	}
	/**
	 * Returns the response body decoded as UTF-8; any failure other than a RemoteException is
	 * wrapped with the cause attached.
	 */
	public String upload(String docurl, InputStream is, long contentLength, String contentType) throws RemoteException {
		if(docurl == null)
			throw new RemoteException("missing document url");
		if(is == null)
			throw new RemoteException("missing is");
		if(contentType == null)
			throw new RemoteException("missing content type");

		String sret = "";
		HttpURLConnection conn = null;
		InputStream contentStream = null;
		try {
			conn = (HttpURLConnection) (HttpURLConnection) new URL(docurl).openConnection();
			// With setDoOutput(true) and no explicit method, HttpURLConnection sends the request
			// as a POST.
			conn.setDoInput(true);
			conn.setDoOutput(true);
			if (connectionTimeout != 0) conn.setConnectTimeout((int) connectionTimeout);
			if (readTimeout != 0) conn.setReadTimeout((int) readTimeout);

			// The stream must deliver exactly contentLength bytes to match the announced length.
			conn.setFixedLengthStreamingMode(contentLength); // stream the body without buffering it
			conn.setRequestProperty("Content-Type", contentType);
			HttpConnMap.getInstance().add(conn);
			
			final String jsessionId = getJSESSIONID();
			if (jsessionId != null && jsessionId.length() != 0) {
				conn.setRequestProperty("Cookie", "JSESSIONID=" + jsessionId);
			}

			// Copies the input until it ends; closing the output completes the request body before
			// the response is read.
			OutputStream os = conn.getOutputStream();
			// Copy the content.
			byte[] buf = new byte[10000];
			int len = 0;
			while ((len = is.read(buf)) != -1) {
				os.write(buf, 0, len);
			}
			os.close();

			try {
				contentStream = conn.getInputStream();

				// A status other than 200 is thrown inside the try, so it also passes through the
				// error-stream path below.
				int statusCode = conn.getResponseCode();
				if (statusCode != HttpURLConnection.HTTP_OK) {
					throw new IOException("HTTP Status Code " + statusCode);
				}

				ByteArrayOutputStream bos = new ByteArrayOutputStream();
				while ((len = contentStream.read(buf)) != -1) {
					bos.write(buf, 0, len);
				}

				// Response.
				sret = new String(bos.toByteArray(), "UTF-8");
			} catch (IOException ex) {
				// Drains the error body and reports only the status code to the caller.
				contentStream = conn.getErrorStream();
				// read error stream
				while (contentStream.read(buf) != -1);
				int statusCode = conn.getResponseCode();
				throw new RemoteException("HTTP Status Code " + statusCode);
			}
		}

		catch(RemoteException ex) {
			throw ex;
		}
		catch(Throwable ex) {
			throw new RemoteException("Upload failed. ", ex);
		}
		finally {
			if(contentStream != null) {
				try { contentStream.close(); } catch(Exception ex) { }
			}
			if (conn != null && isCloseConnectionAfterRequest()) {
				conn.disconnect();
			}
			HttpConnMap.getInstance().remove(conn);
		}
		return sret;
	}

	/**
	 * The same property as the HTTP client; any value other than "true" keeps connections open
	 * after requests.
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
