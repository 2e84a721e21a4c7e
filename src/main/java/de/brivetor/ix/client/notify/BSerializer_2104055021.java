/*
 * Serializer for the notification interface itself: when a remote reference with this type id is
 * read, internalCreate wraps the given transport in a BStub_ClientNotification.
 */
package de.brivetor.ix.client.notify;

import byps.BException;
import byps.BRemote;
import byps.BSerializer;
import byps.BSerializer_16;
import byps.BTransport;

public class BSerializer_2104055021 extends BSerializer_16
{

	public static final BSerializer instance = new BSerializer_2104055021();

	public BSerializer_2104055021 () {
		super(2104055021);
	}

	@Override
	public BRemote internalCreate (BTransport transport) throws BException
	{
		return new BStub_ClientNotification (transport);
	}

}
