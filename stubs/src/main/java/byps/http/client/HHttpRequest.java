// Stands in for the BYPS runtime: one HTTP request (JDK HttpClient); run() sends it and hands the
// response body, or the failure, to the result.
package byps.http.client;

import byps.BAsyncResult;
import byps.BContentStream;
import byps.BContentStreamWrapper;
import byps.BException;

import java.io.IOException;
import java.io.InputStream;
import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.nio.ByteBuffer;
import java.time.Duration;

public class HHttpRequest implements Runnable {

	private final HttpClient client;
	private final String url;
	private final ByteBuffer body;
	private final BAsyncResult<ByteBuffer> bytesResult;
	private final BAsyncResult<BContentStream> streamResult;
	private int readTimeoutSeconds;

	HHttpRequest(HttpClient client, String url, ByteBuffer body, BAsyncResult<ByteBuffer> bytesResult, BAsyncResult<BContentStream> streamResult) {
		this.client = client;
		this.url = url;
		this.body = body;
		this.bytesResult = bytesResult;
		this.streamResult = streamResult;
	}

	/** Timeouts in seconds, 0 for none; the connect timeout is the client's. */
	public void setTimeouts(int connectTimeoutSeconds, int readTimeoutSeconds) {
		this.readTimeoutSeconds = readTimeoutSeconds;
	}

	@Override
	public void run() {
		HttpRequest.Builder rb;
		try {
			rb = HttpRequest.newBuilder(URI.create(url));
		} catch (IllegalArgumentException e) {
			fail(new BException(BException.IOERROR, "Invalid URL " + url, e));
			return;
		}
		// The JDK's request timeout only limits the wait for the response headers, so reading the
		// body stream handed to streamResult is never timed out here, unlike a socket read
		// timeout.
		if (readTimeoutSeconds > 0) rb.timeout(Duration.ofSeconds(readTimeoutSeconds));
		if (body != null) {
			byte[] b = new byte[body.remaining()];
			body.duplicate().get(b);
			rb.header("Content-Type", "application/byps").POST(HttpRequest.BodyPublishers.ofByteArray(b));
		} else {
			rb.GET();
		}
		try {
			HttpResponse<InputStream> resp = client.send(rb.build(), HttpResponse.BodyHandlers.ofInputStream());
			InputStream is = resp.body();
			if (resp.statusCode() != 200) {
				String text;
				try (InputStream in = is) {
					text = new String(in.readAllBytes(), java.nio.charset.StandardCharsets.UTF_8);
				}
				fail(new BException(resp.statusCode(), "HTTP status " + resp.statusCode() + " from " + url, text, null));
				return;
			}
			if (streamResult != null) {
				String contentType = resp.headers().firstValue("Content-Type").orElse("application/octet-stream");
				long contentLength = resp.headers().firstValueAsLong("Content-Length").orElse(-1L);
				streamResult.setAsyncResult(new BContentStreamWrapper(is, contentType, contentLength), null);
			} else {
				byte[] b;
				try (InputStream in = is) {
					b = in.readAllBytes();
				}
				bytesResult.setAsyncResult(ByteBuffer.wrap(b), null);
			}
		} catch (IOException e) {
			fail(new BException(BException.IOERROR, "HTTP request to " + url + " failed.", e));
		} catch (InterruptedException e) {
			Thread.currentThread().interrupt();
			fail(new BException(BException.IOERROR, "HTTP request to " + url + " interrupted.", e));
		}
	}

	private void fail(BException e) {
		if (streamResult != null) streamResult.setAsyncResult(null, e);
		else bytesResult.setAsyncResult(null, e);
	}
}
