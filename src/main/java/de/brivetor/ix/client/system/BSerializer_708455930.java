/*
 * Builds SystemInformation stubs: internalCreate wraps the given transport in a new
 * BStub_SystemInformation, and this type id is the remote id every SystemInformation request
 * returns.
 */
package de.brivetor.ix.client.system;

import byps.BException;
import byps.BRemote;
import byps.BSerializer;
import byps.BSerializer_16;
import byps.BTransport;

public class BSerializer_708455930 extends BSerializer_16 {

	public final static BSerializer instance = new BSerializer_708455930();
	

	public BSerializer_708455930() {
		super(708455930);
	}

	@Override
	public BRemote internalCreate(BTransport transport) throws BException {
		return new BStub_SystemInformation(transport);
	}
}
