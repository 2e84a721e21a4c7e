/*
 * Serializer for type id 708455930 whose only own behaviour is internalCreate, which answers a
 * transport with a new BStub_SystemInformation bound to it.
 */
package de.brivetor.ix.client.system;

import byps.BException;
import byps.BRemote;
import byps.BSerializer;
import byps.BTransport;

public class JSerializer_708455930 extends byps.JSerializer_16 {
	public static final BSerializer instance = new JSerializer_708455930();

	public JSerializer_708455930() {
		super(708455930);
	}

	@Override public BRemote internalCreate(BTransport transport) throws BException {
		return new de.brivetor.ix.client.system.BStub_SystemInformation(transport);
	}
}
