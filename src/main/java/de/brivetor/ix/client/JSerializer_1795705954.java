/*
 * Supplies the remote-reference serializer for its class id: internalCreate wraps the given
 * transport in a new BStub_IXServicePortIF, so each call yields a separate stub.
 */
package de.brivetor.ix.client;

import byps.BException;
import byps.BRemote;
import byps.BSerializer;
import byps.BTransport;
import byps.JSerializer_16;

public class JSerializer_1795705954 extends JSerializer_16 {

	public static final BSerializer instance = new JSerializer_1795705954();

	public JSerializer_1795705954() {
		super(1795705954);

	}
	
	@Override
	public BRemote internalCreate(BTransport trans) throws BException {
		return new de.brivetor.ix.client.BStub_IXServicePortIF(trans);
	}
}
