// Stands in for the BYPS runtime: makes HTTP requests that share one cookie store (the session).
package byps.http.client;

import byps.BAsyncResult;
import byps.BContentStream;

import java.net.CookieHandler;
import java.net.http.HttpClient;
import java.nio.ByteBuffer;
import java.time.Duration;

public class HHttpClient {

	protected final HttpClient client;

	public HHttpClient(CookieHandler cookieHandler, int connectTimeoutSeconds) {
		HttpClient.Builder b = HttpClient.newBuilder().cookieHandler(cookieHandler).followRedirects(HttpClient.Redirect.NORMAL);
		if (connectTimeoutSeconds > 0) b.connectTimeout(Duration.ofSeconds(connectTimeoutSeconds));
		this.client = b.build();
	}

	/** A GET whose response body comes as bytes. */
	public HHttpRequest get(String url, BAsyncResult<ByteBuffer> asyncResult) {
		return new HHttpRequest(client, url, null, asyncResult, null);
	}

	/** A GET whose response body comes as a stream. */
	public HHttpRequest getStream(String url, BAsyncResult<BContentStream> asyncResult) {
		return new HHttpRequest(client, url, null, null, asyncResult);
	}

	/** A POST of body whose response body comes as bytes. */
	public HHttpRequest post(String url, ByteBuffer body, BAsyncResult<ByteBuffer> asyncResult) {
		return new HHttpRequest(client, url, body, asyncResult, null);
	}
}
