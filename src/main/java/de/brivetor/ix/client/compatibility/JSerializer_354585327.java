/*
 * Registers type id 354585327 for the RawStreamService remote interface. internalCreate returns a
 * BStub_RawStreamService bound to the supplied transport, so calls on the returned BRemote travel
 * through it.
 */
package de.brivetor.ix.client.compatibility;

public class JSerializer_354585327 extends byps.JSerializer_16 {

	public final static byps.BSerializer instance = new JSerializer_354585327();

	public JSerializer_354585327(int typeId) {
		super(typeId);
	}

	public JSerializer_354585327() {
		super(354585327);
	}

	@Override
	public byps.BRemote internalCreate(byps.BTransport _transport) throws byps.BException {
		return new de.brivetor.ix.client.compatibility.BStub_RawStreamService(_transport);
	}
}
