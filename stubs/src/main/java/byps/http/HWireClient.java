// Stands in for the BYPS runtime: the client side of the wire over HTTP. A message is POSTed to
// the server URL; the session is kept in cookies; the reverse channel POSTs to URL?reverse=1 and
// waits there for the server's next request.
package byps.http;

import byps.BAsyncResult;
import byps.BContentStream;
import byps.BMessage;
import byps.BMessageHeader;
import byps.BSyncResult;
import byps.BTargetId;
import byps.BWire;
import byps.http.client.HHttpClient;
import byps.http.client.HHttpRequest;

import java.io.IOException;
import java.net.CookieManager;
import java.net.CookiePolicy;
import java.nio.ByteBuffer;
import java.util.concurrent.Executor;

public class HWireClient extends BWire {

	protected final String surl;
	protected final int flags;
	protected final int timeoutSecondsClient;
	protected final Executor threadPool;
	protected final CookieManager cookieManager = new CookieManager(null, CookiePolicy.ACCEPT_ALL);
	protected final HHttpClient httpClient;

	public HWireClient(String url, int flags, int timeoutSeconds, Executor threadPool) {
		this.surl = url;
		this.flags = flags;
		this.timeoutSecondsClient = timeoutSeconds;
		this.threadPool = threadPool;
		this.httpClient = new HHttpClient(cookieManager, timeoutSeconds);
	}

	public HHttpClient getHttpClient() {
		return httpClient;
	}

	/** The cookie store of the session (a java.net.CookieManager). */
	public Object getSessionContext() {
		return cookieManager;
	}

	@Override
	public void send(BMessage msg, BAsyncResult<BMessage> asyncResult) {
		HHttpRequest req = httpClient.post(surl, msg.buf, toMessageResult(asyncResult));
		req.setTimeouts(timeoutSecondsClient, timeoutSecondsClient);
		req.run();
	}

	@Override
	public void sendR(BMessage msg, BAsyncResult<BMessage> asyncResult) {
		final HHttpRequest req = httpClient.post(surl + (surl.indexOf('?') >= 0 ? "&" : "?") + "reverse=1", msg.buf, toMessageResult(asyncResult));
		threadPool.execute(req);
	}

	private static BAsyncResult<ByteBuffer> toMessageResult(final BAsyncResult<BMessage> asyncResult) {
		return new BAsyncResult<ByteBuffer>() {
			@Override
			public void setAsyncResult(ByteBuffer buf, Throwable e) {
				asyncResult.setAsyncResult(e == null ? new BMessage(new BMessageHeader(), buf) : null, e);
			}
		};
	}

	/** Downloads the stream the target id names. */
	@Override
	public BContentStream getStream(BTargetId targetId) throws IOException {
		BSyncResult<BContentStream> result = new BSyncResult<>();
		String url = surl + (surl.indexOf('?') >= 0 ? "&" : "?") + "serverid=" + targetId.serverId
				+ "&messageid=" + targetId.messageId + "&streamid=" + targetId.streamId;
		HHttpRequest req = httpClient.getStream(url, result);
		req.setTimeouts(timeoutSecondsClient, timeoutSecondsClient);
		req.run();
		return result.getResult();
	}
}
