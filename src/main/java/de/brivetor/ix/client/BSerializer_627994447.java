/*
 * internalCreate returns a new BStub_IXEventBusHandler constructed with the given transport, so
 * each call yields a separate stub.
 */
package de.brivetor.ix.client;

import byps.BException;
import byps.BRemote;
import byps.BSerializer;
import byps.BSerializer_16;
import byps.BTransport;

public class BSerializer_627994447 extends BSerializer_16 {

	public final static BSerializer instance = new BSerializer_627994447();
	public BSerializer_627994447() { super(627994447); }

	public BRemote internalCreate(BTransport transport) throws BException {
		return new BStub_IXEventBusHandler(transport);
	}

}
