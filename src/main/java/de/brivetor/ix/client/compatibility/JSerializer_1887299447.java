/*
 * Registers type id 1887299447 for the WClientService remote interface. internalCreate returns a
 * BStub_WClientService built on the given transport, so calls made through that BRemote go over
 * the same transport.
 */
package de.brivetor.ix.client.compatibility;

public class JSerializer_1887299447 extends byps.JSerializer_16 {

	public final static byps.BSerializer instance = new JSerializer_1887299447();

	public JSerializer_1887299447(int typeId) {
		super(typeId);
	}

	public JSerializer_1887299447() {
		super(1887299447);
	}

	@Override
	public byps.BRemote internalCreate(byps.BTransport _transport) throws byps.BException {
		return new de.brivetor.ix.client.compatibility.BStub_WClientService(_transport);
	}
}
