// Stands in for the BYPS runtime: an input stream with content type and length.
package byps;

import java.io.IOException;
import java.io.InputStream;

public abstract class BContentStream extends InputStream {

	protected String contentType;
	protected long contentLength;

	protected BContentStream(String contentType, long contentLength) {
		this.contentType = contentType;
		this.contentLength = contentLength;
	}

	public String getContentType() {
		return contentType;
	}

	public long getContentLength() {
		return contentLength;
	}

	/** Type and length are known when the stream is made. */
	public void ensureProperties() throws IOException {
	}
}
