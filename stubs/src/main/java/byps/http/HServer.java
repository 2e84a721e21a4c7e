// Stands in for the BYPS runtime: the server side of the wire over HTTP (JDK HTTP server). POSTed
// messages go to the BServer; each session (cookie JSESSIONID) has a reverse channel: its polls
// (URL?reverse=1) wait for the requests the server makes to stubs of the client's remote objects.
package byps.http;

import byps.BAsyncResult;
import byps.BBufferBin;
import byps.BContentStream;
import byps.BException;
import byps.BMessage;
import byps.BMessageHeader;
import byps.BServer;
import byps.BSyncResult;
import byps.BTargetId;
import byps.BTransport;
import byps.BWire;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.ByteBuffer;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

public class HServer {

	/** How long a reverse poll waits for a request before it is answered empty. */
	static final int REVERSE_WAIT_SECONDS = 30;

	protected final BServer server;
	protected final HttpServer httpServer;
	protected final ExecutorService executor = Executors.newCachedThreadPool();
	private final Map<String, Session> sessions = new ConcurrentHashMap<>();

	/** Serves server at http://host:port/path (port 0: any free port). */
	public HServer(BServer server, int port, String path) throws IOException {
		this.server = server;
		this.httpServer = HttpServer.create(new InetSocketAddress(port), 0);
		this.httpServer.setExecutor(executor);
		this.httpServer.createContext(path, this::handle);
	}

	public HServer start() {
		httpServer.start();
		return this;
	}

	public int getPort() {
		return httpServer.getAddress().getPort();
	}

	/** The HTTP server, e.g. to add further contexts. */
	public HttpServer getHttpServer() {
		return httpServer;
	}

	public void stop() {
		httpServer.stop(0);
		executor.shutdownNow();
	}

	private void handle(HttpExchange ex) throws IOException {
		try (InputStream is = ex.getRequestBody()) {
			if (!"POST".equals(ex.getRequestMethod())) {
				respond(ex, 404, "No stream at " + ex.getRequestURI());
				return;
			}
			byte[] body = is.readAllBytes();
			BMessageHeader header = new BMessageHeader();
			try {
				header.read(new BBufferBin(ByteBuffer.wrap(body)));
			} catch (BException | RuntimeException e) {
				respond(ex, 400, "Invalid message.");
				return;
			}
			Session sess = sessions.get(header.sessionId.length() != 0 ? header.sessionId : cookieSessionId(ex));
			String query = ex.getRequestURI().getRawQuery();
			if (query != null && query.contains("reverse=1")) {
				if (sess == null) {
					respond(ex, 401, "No session " + header.sessionId);
					return;
				}
				reverse(ex, sess, header, body);
				return;
			}
			BSyncResult<BMessage> result = new BSyncResult<>();
			server.recv(sess != null ? sess.transport : server.getTransport(), new BMessage(new BMessageHeader(), ByteBuffer.wrap(body)), result);
			BMessage reply = result.getResult();
			if (header.kind == BTransport.KIND_NEGOTIATE && reply.header.sessionId != null && reply.header.sessionId.length() != 0) {
				sessions.put(reply.header.sessionId, new Session());
				ex.getResponseHeaders().add("Set-Cookie", "JSESSIONID=" + reply.header.sessionId + "; Path=/");
			}
			respond(ex, reply.buf);
		} catch (Throwable e) {
			respond(ex, 500, e.toString());
		} finally {
			ex.close();
		}
	}

	/** Takes the reply the poll carries, then answers it with the session's next request. */
	private void reverse(HttpExchange ex, Session sess, BMessageHeader header, byte[] body) throws IOException, InterruptedException {
		if (header.kind != BTransport.KIND_REVERSE) {
			BAsyncResult<BMessage> pending = sess.pending.remove(header.messageId);
			if (pending != null) pending.setAsyncResult(new BMessage(new BMessageHeader(), ByteBuffer.wrap(body)), null);
		}
		BMessage next = sess.requests.poll(REVERSE_WAIT_SECONDS, TimeUnit.SECONDS);
		respond(ex, next != null ? next.buf : ByteBuffer.allocate(0));
	}

	/** The session id in the request's JSESSIONID cookie, "" if none. */
	private static String cookieSessionId(HttpExchange ex) {
		for (String cookies : ex.getRequestHeaders().getOrDefault("Cookie", java.util.Collections.emptyList())) {
			for (String c : cookies.split(";")) {
				c = c.trim();
				if (c.startsWith("JSESSIONID=")) return c.substring("JSESSIONID=".length());
			}
		}
		return "";
	}

	private static void respond(HttpExchange ex, ByteBuffer buf) throws IOException {
		byte[] b = new byte[buf.remaining()];
		buf.duplicate().get(b);
		ex.getResponseHeaders().set("Content-Type", "application/byps");
		ex.sendResponseHeaders(200, b.length == 0 ? -1 : b.length);
		if (b.length != 0) {
			try (OutputStream os = ex.getResponseBody()) {
				os.write(b);
			}
		}
	}

	private static void respond(HttpExchange ex, int status, String text) throws IOException {
		byte[] b = text.getBytes(java.nio.charset.StandardCharsets.UTF_8);
		ex.getResponseHeaders().set("Content-Type", "text/plain; charset=UTF-8");
		ex.sendResponseHeaders(status, b.length);
		try (OutputStream os = ex.getResponseBody()) {
			os.write(b);
		}
	}

	/** A client session: its requests are read with a transport whose stubs call back over the reverse channel. */
	private class Session extends BWire {
		final LinkedBlockingQueue<BMessage> requests = new LinkedBlockingQueue<>();
		final Map<Long, BAsyncResult<BMessage>> pending = new ConcurrentHashMap<>();
		final BTransport transport = new BTransport(server.getTransport().getApiDesc(), this, null);

		@Override
		public void send(BMessage msg, BAsyncResult<BMessage> asyncResult) {
			pending.put(msg.header.messageId, asyncResult);
			requests.add(msg);
		}

		@Override
		public void sendR(BMessage msg, BAsyncResult<BMessage> asyncResult) {
			asyncResult.setAsyncResult(null, new BException(BException.REMOTE_ERROR, "No reverse channel on the server side."));
		}

		@Override
		public BContentStream getStream(BTargetId targetId) throws IOException {
			throw new BException(BException.REMOTE_ERROR, "No streams on the server side.");
		}
	}
}
