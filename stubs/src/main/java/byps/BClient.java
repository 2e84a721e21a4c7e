// Stands in for the BYPS runtime: base of the generated client; starts the connection (agree on
// the version, log in) and holds the reverse server that takes the other side's calls.
package byps;

public abstract class BClient {

	protected final BTransport transport;
	protected final BServerR serverR;

	protected BClient(BTransport transport, BServerR serverR) {
		this.transport = transport;
		this.serverR = serverR;
	}

	public BTransport getTransport() {
		return transport;
	}

	/** The stub of the remote interface with the given id. */
	public abstract BRemote getStub(int remoteId);

	public void setAuthentication(BAuthentication authentication) {
		transport.setAuthentication(authentication, this);
	}

	public BAuthentication getAuthentication() {
		return transport.authentication;
	}

	/** Agrees on the version with the server, then runs the authentication. */
	public void start(final BAsyncResult<Boolean> asyncResult, boolean notifyStartMessage) {
		transport.negotiateProtocolClient(new BAsyncResult<Boolean>() {
			@Override
			public void setAsyncResult(Boolean ok, Throwable e) {
				if (e != null) asyncResult.setAsyncResult(Boolean.FALSE, e);
				else transport.authenticate(asyncResult);
			}
		});
	}

	/** Opens the reverse connections, over which the server calls the skeletons added here. */
	public void startR() throws RemoteException {
		if (serverR == null)
			throw new BException(16, "No reverse connections.");
		serverR.start();
	}

	public void setLostReverseConnectionHandler(BLostConnectionHandler lostConnectionHandler) {
		if (serverR != null) serverR.setLostConnectionHandler(lostConnectionHandler);
	}

	public void done() {
		if (serverR != null) serverR.done();
		if (transport.getWire() != null) transport.getWire().done();
	}
}
