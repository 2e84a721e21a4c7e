/*
 * Wraps another input stream and forwards single-byte reads, block reads and close to it, while
 * carrying a content length, type and encoding that callers set separately. getReader uses the
 * stored encoding to decode the bytes read through this wrapper.
 */
package de.brivetor.ix.jscript;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;

/**
 * Simple wrapper to pass the HTTP header information.
 */
class ContentInputStream extends InputStream {
	protected InputStream is;

	private long contentLength;

	private String contentType;

	private String contentEncoding;

	/**
	 * The content length defaults to 0 when none is given.
	 */
	public ContentInputStream(InputStream is) throws IOException {
		init(is, 0);
	}

	public ContentInputStream(InputStream is, long contentLength) throws IOException {
		init(is, contentLength);
	}

	/**
	 * Replaces the wrapped stream and length only; type and encoding keep their current values.
	 */
	public void init(InputStream is, long contentLength) throws IOException {
		this.is = is;
		this.contentLength = contentLength;
	}

	public int read() throws IOException {
		return is.read();
	}

	public int read(byte[] buf, int pos, int len) throws IOException {
		return is.read(buf, pos, len);
	}

	public long getContentLength() {
		return contentLength;
	}

	public void setContentLength(long contentLength) {
		this.contentLength = contentLength;
	}

	/**
	 * Returns an empty string instead of null, so callers such as getReader can test its length
	 * directly.
	 */
	public String getContentType() {
		return contentType != null ? contentType : "";
	}

	public void setContentType(String contentType) {
		this.contentType = contentType;
	}

	public String getContentEncoding() {
		return contentEncoding != null ? contentEncoding : "";
	}

	public void setContentEncoding(String contentEncoding) {
		this.contentEncoding = contentEncoding;
	}

	public void close() throws IOException {
		is.close();
	}

	/**
	 * A non-empty encoding is passed by name, and an unknown name throws
	 * UnsupportedEncodingException; with no encoding set, the platform default charset is used.
	 */
	public InputStreamReader getReader() throws UnsupportedEncodingException, IOException {
		if (getContentEncoding().length() != 0)
			return new InputStreamReader(this, getContentEncoding());
		else
			return new InputStreamReader(this);
	}
}
