// Stands in for the BYPS runtime: the transports of one HTTP client connection.
package byps.http;

import byps.BApiDescriptor;
import byps.BClient;
import byps.BClientR;
import byps.BServer;
import byps.BServerR;
import byps.BTransport;
import byps.BTransportFactory;

public class HTransportFactoryClient implements BTransportFactory {

	protected final BApiDescriptor apiDesc;
	protected final HWireClient wire;
	protected final int nbOfServerRConns;
	protected final BTransport transport;

	public HTransportFactoryClient(BApiDescriptor apiDesc, HWireClient wire, int nbOfServerRConns) {
		this.apiDesc = apiDesc;
		this.wire = wire;
		this.nbOfServerRConns = nbOfServerRConns;
		this.transport = new BTransport(apiDesc, wire, null);
	}

	/** Client and reverse server share one transport, so they share the session. */
	@Override
	public BTransport createClientTransport() {
		return transport;
	}

	@Override
	public BTransport createServerTransport() {
		return transport;
	}

	@Override
	public BServerR createServerR(BServer server) {
		return new BServerR(transport, server, nbOfServerRConns);
	}

	@Override
	public BClientR createClientR(BClient client) {
		return new BClientR(client);
	}
}
