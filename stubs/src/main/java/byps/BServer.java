// Stands in for the BYPS runtime: takes a received request to the implementation (skeleton)
// registered for its remote id and replies with the result or the exception.
package byps;

import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

public class BServer {

	protected final BTransport transport;
	protected final BClientR clientR;
	protected final Map<Integer, BRemote> remotes = new ConcurrentHashMap<>();

	public BServer(BTransport transport, BClientR clientR) {
		this.transport = transport;
		this.clientR = clientR;
	}

	public BTransport getTransport() {
		return transport;
	}

	public void addRemote(int remoteId, BRemote remote) {
		remotes.put(remoteId, remote);
	}

	public BRemote getRemote(int remoteId) {
		return remotes.get(remoteId);
	}

	/** Handles a received message with the server's own transport. */
	public void recv(BMessage msg, BAsyncResult<BMessage> asyncResult) {
		recv(transport, msg, asyncResult);
	}

	/**
	 * Handles a received message: reads it with the given transport (the one of the caller's
	 * session), runs the request and hands the reply message to asyncResult.
	 */
	public void recv(final BTransport transport, BMessage msg, final BAsyncResult<BMessage> asyncResult) {
		final BMessageHeader header = new BMessageHeader();
		Object obj;
		try {
			obj = transport.fromMessage(msg);
			header.kind = msg.header.kind;
			header.messageId = msg.header.messageId;
			header.sessionId = msg.header.sessionId;
			header.version = Math.min(msg.header.version, transport.getApiDesc().version);
		} catch (Throwable e) {
			reply(transport, header, e, asyncResult);
			return;
		}
		if (header.kind == BTransport.KIND_NEGOTIATE) {
			if (!transport.getApiDesc().name.equals(obj)) {
				reply(transport, header, new BException(BException.REMOTE_ERROR, "Server serves API " + transport.getApiDesc().name + ", not " + obj), asyncResult);
				return;
			}
			header.sessionId = UUID.randomUUID().toString().replace("-", "");
			reply(transport, header, Boolean.TRUE, asyncResult);
			return;
		}
		if (!(obj instanceof BMethodRequest)) {
			reply(transport, header, new BException(BException.REMOTE_ERROR, "Received no request: " + obj), asyncResult);
			return;
		}
		BMethodRequest req = (BMethodRequest) obj;
		BRemote remote = remotes.get(req.getRemoteId());
		if (remote == null) {
			reply(transport, header, new BException(BException.REMOTE_ERROR, "No remote object for id " + req.getRemoteId()), asyncResult);
			return;
		}
		try {
			req.execute(remote, new BAsyncResult<Object>() {
				@Override
				public void setAsyncResult(Object result, Throwable e) {
					reply(transport, header, e != null ? e : result, asyncResult);
				}
			});
		} catch (Throwable e) {
			reply(transport, header, e, asyncResult);
		}
	}

	private static void reply(BTransport transport, BMessageHeader header, Object payload, BAsyncResult<BMessage> asyncResult) {
		BMessage msg;
		try {
			msg = transport.toMessage(header, payload);
		} catch (Throwable e) {
			try {
				msg = transport.toMessage(header, BSerializerBuiltin.toBException(e));
			} catch (Throwable e2) {
				asyncResult.setAsyncResult(null, e2);
				return;
			}
		}
		asyncResult.setAsyncResult(msg, null);
	}
}
