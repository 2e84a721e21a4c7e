// Stands in for the BYPS runtime: makes the transports of one connection, and wraps a server or a
// client as the reverse part of it.
package byps;

public interface BTransportFactory {

	BTransport createClientTransport();

	BTransport createServerTransport();

	BServerR createServerR(BServer server);

	BClientR createClientR(BClient client);
}
