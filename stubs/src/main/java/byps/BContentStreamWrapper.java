// Stands in for the BYPS runtime: a BContentStream over any InputStream.
package byps;

import java.io.IOException;
import java.io.InputStream;

/**
 * Hands reads and close straight to the wrapped stream; type and length are only the values given.
 */
public class BContentStreamWrapper extends BContentStream {

	protected final InputStream innerStream;

	public BContentStreamWrapper(InputStream innerStream, String contentType, long contentLength) {
		super(contentType, contentLength);
		this.innerStream = innerStream;
	}

	@Override
	public int read() throws IOException {
		return innerStream.read();
	}

	@Override
	public int read(byte[] b, int off, int len) throws IOException {
		return innerStream.read(b, off, len);
	}

	@Override
	public void close() throws IOException {
		innerStream.close();
	}
}
