// Stands in for the BYPS runtime: base of the generated stubs that send each call over a transport.
package byps;

public class BStub implements BRemote {

	protected final BTransport transport;

	public BStub(BTransport transport) {
		this.transport = transport;
	}

	public BTransport getTransport() {
		return transport;
	}
}
