// Stands in for the BYPS runtime: turns requests into messages and replies into results, over a
// BWire; asks the BAuthentication for the session object of each request and logs in again when a
// reply says so.
package byps;

import java.util.concurrent.atomic.AtomicLong;

public class BTransport {

	/** Version of this wire format. */
	public static final int BYPS_VERSION = 1;

	public static final int KIND_NEGOTIATE = 1;
	public static final int KIND_METHOD = 2;
	public static final int KIND_REVERSE = 3;

	private static final AtomicLong messageIds = new AtomicLong(System.currentTimeMillis());

	protected final BApiDescriptor apiDesc;
	protected final BWire wire;
	protected final BServerR serverR;
	protected final BProtocol protocol = new BProtocol();
	protected volatile String sessionId = "";
	protected volatile BAuthentication authentication;
	protected volatile BClient client;
	private volatile boolean authenticating;

	public BTransport(BApiDescriptor apiDesc, BWire wire, BServerR serverR) {
		this.apiDesc = apiDesc;
		this.wire = wire;
		this.serverR = serverR;
	}

	public BApiDescriptor getApiDesc() {
		return apiDesc;
	}

	public BWire getWire() {
		return wire;
	}

	public BProtocol getProtocol() {
		return protocol;
	}

	public String getSessionId() {
		return sessionId;
	}

	/** The version objects are written and read with. */
	public long getVersion() {
		long v = protocol.negotiatedVersion;
		return v != 0 ? v : apiDesc.version;
	}

	public void setAuthentication(BAuthentication authentication, BClient client) {
		this.authentication = authentication;
		this.client = client;
	}

	/** Writes obj as the payload of a message of the given kind. */
	public BMessage toMessage(BMessageHeader header, Object obj) throws BException {
		BOutputBin bout = new BOutputBin(this, header);
		header.write(bout.bbuf);
		bout.store(obj);
		return new BMessage(header, bout.toByteBuffer());
	}

	/** Reads the header into msg.header and returns the payload. */
	public Object fromMessage(BMessage msg) throws BException {
		BInputBin bin = new BInputBin(msg.header, msg.buf.duplicate(), this);
		msg.header.read(bin.bbuf);
		return bin.load();
	}

	public BMessageHeader newHeader(int kind) {
		BMessageHeader header = new BMessageHeader();
		header.kind = kind;
		header.messageId = messageIds.incrementAndGet();
		header.sessionId = sessionId;
		header.version = getVersion();
		return header;
	}

	/** Agrees with the server on the version and receives the session id. */
	public void negotiateProtocolClient(final BAsyncResult<Boolean> asyncResult) {
		try {
			BMessageHeader header = newHeader(KIND_NEGOTIATE);
			header.version = apiDesc.version;
			wire.send(toMessage(header, apiDesc.name), new BAsyncResult<BMessage>() {
				@Override
				public void setAsyncResult(BMessage reply, Throwable e) {
					try {
						if (e != null) throw e;
						Object obj = fromMessage(reply);
						if (obj instanceof Throwable) throw (Throwable) obj;
						protocol.negotiatedVersion = reply.header.version;
						protocol.negotiatedBypsVersion = BYPS_VERSION;
						sessionId = reply.header.sessionId;
						asyncResult.setAsyncResult(Boolean.TRUE, null);
					} catch (Throwable ex) {
						asyncResult.setAsyncResult(Boolean.FALSE, ex);
					}
				}
			});
		} catch (Throwable e) {
			asyncResult.setAsyncResult(Boolean.FALSE, e);
		}
	}

	/** Runs the BAuthentication; requests it sends before it has a session go without one. */
	public void authenticate(final BAsyncResult<Boolean> asyncResult) {
		BAuthentication auth = authentication;
		if (auth == null) {
			asyncResult.setAsyncResult(Boolean.TRUE, null);
			return;
		}
		authenticating = true;
		auth.authenticate(client, new BAsyncResult<Boolean>() {
			@Override
			public void setAsyncResult(Boolean result, Throwable e) {
				authenticating = false;
				asyncResult.setAsyncResult(result, e);
			}
		});
	}

	/** A reply that asks for a new login. */
	public boolean isReloginException(Throwable e, int typeId) {
		return e instanceof BException && ((BException) e).code == BException.AUTHENTICATION_REQUIRED;
	}

	/** Sends a request and hands its result, or the exception, to asyncResult. */
	public <T> void sendMethod(final BMethodRequest req, final BAsyncResult<T> asyncResult) {
		sendMethod(req, asyncResult, true);
	}

	private <T> void sendMethod(final BMethodRequest req, final BAsyncResult<T> asyncResult, final boolean relogin) {
		final int typeId;
		try {
			typeId = apiDesc.getRegistry(BBinaryModel.MEDIUM).getSerializer(req.getClass()).typeId;
		} catch (BException e) {
			asyncResult.setAsyncResult(null, e);
			return;
		}
		BAuthentication auth = authentication;
		if (auth == null) {
			send(req, typeId, asyncResult, relogin);
			return;
		}
		auth.getSession(client, typeId, new BAsyncResult<Object>() {
			@Override
			public void setAsyncResult(Object session, Throwable e) {
				if (e != null && authenticating) {
					// a login in progress sends its requests without the session it is making
					send(req, typeId, asyncResult, relogin);
				} else if (e != null) {
					onError(req, typeId, e, asyncResult, relogin);
				} else {
					req.setSession(session);
					send(req, typeId, asyncResult, relogin);
				}
			}
		});
	}

	private <T> void send(final BMethodRequest req, final int typeId, final BAsyncResult<T> asyncResult, final boolean relogin) {
		BMessage msg;
		try {
			msg = toMessage(newHeader(KIND_METHOD), req);
		} catch (BException e) {
			asyncResult.setAsyncResult(null, e);
			return;
		}
		wire.send(msg, new BAsyncResult<BMessage>() {
			@SuppressWarnings("unchecked")
			@Override
			public void setAsyncResult(BMessage reply, Throwable e) {
				Object obj = null;
				if (e == null) {
					try {
						obj = fromMessage(reply);
						if (obj instanceof Throwable) e = (Throwable) obj;
					} catch (Throwable ex) {
						e = ex;
					}
				}
				if (e != null) {
					onError(req, typeId, e, asyncResult, relogin);
				} else {
					asyncResult.setAsyncResult(obj != null ? ((BMethodResult<T>) obj).result : null, null);
				}
			}
		});
	}

	private <T> void onError(final BMethodRequest req, int typeId, Throwable e, final BAsyncResult<T> asyncResult, boolean relogin) {
		BAuthentication auth = authentication;
		if (relogin && auth != null && !authenticating && auth.isReloginException(client, e, typeId)) {
			authenticate(new BAsyncResult<Boolean>() {
				@Override
				public void setAsyncResult(Boolean ignored, Throwable ex) {
					if (ex != null) asyncResult.setAsyncResult(null, ex);
					else sendMethod(req, asyncResult, false);
				}
			});
		} else {
			asyncResult.setAsyncResult(null, e);
		}
	}
}
