// Stands in for the BYPS runtime: the client's reverse server. It keeps requests open at the
// server (long polls); a request the server sends back on one is run by the BServer, and its reply
// goes with the next poll.
package byps;

import java.util.concurrent.atomic.AtomicBoolean;

public class BServerR {

	public final BServer server;
	protected final BTransport transport;
	protected final int nbOfConns;
	private final AtomicBoolean started = new AtomicBoolean();
	private volatile boolean done;
	private volatile BLostConnectionHandler lostConnectionHandler;

	public BServerR(BTransport transport, BServer server, int nbOfConns) {
		this.transport = transport;
		this.server = server;
		this.nbOfConns = Math.max(1, nbOfConns);
	}

	public void setLostConnectionHandler(BLostConnectionHandler lostConnectionHandler) {
		this.lostConnectionHandler = lostConnectionHandler;
	}

	public void start() throws RemoteException {
		if (!started.compareAndSet(false, true)) return;
		for (int i = 0; i < nbOfConns; i++) {
			poll(null);
		}
	}

	/** Sends reply (null: an empty poll) and runs the server's next request. */
	private void poll(BMessage reply) {
		if (done) return;
		if (reply == null) {
			try {
				reply = transport.toMessage(transport.newHeader(BTransport.KIND_REVERSE), null);
			} catch (BException e) {
				lost(e);
				return;
			}
		}
		transport.getWire().sendR(reply, new BAsyncResult<BMessage>() {
			@Override
			public void setAsyncResult(BMessage request, Throwable e) {
				if (e != null) {
					lost(e);
				} else if (request.buf.remaining() == 0) {
					// the server had nothing to send
					poll(null);
				} else {
					server.recv(transport, request, new BAsyncResult<BMessage>() {
						@Override
						public void setAsyncResult(BMessage next, Throwable ex) {
							if (ex != null) lost(ex);
							else poll(next);
						}
					});
				}
			}
		});
	}

	private void lost(Throwable e) {
		if (done) return;
		done = true;
		BLostConnectionHandler h = lostConnectionHandler;
		if (h != null) h.onLostConnection(e);
	}

	public void done() {
		done = true;
	}
}
