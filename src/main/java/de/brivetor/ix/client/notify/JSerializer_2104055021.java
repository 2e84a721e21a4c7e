/*
 * Supplies the serializer for type id 2104055021, whose internalCreate returns a new
 * BStub_ClientNotification bound to the given transport as a BRemote.
 */
package de.brivetor.ix.client.notify;

import byps.BException;
import byps.BRemote;
import byps.BSerializer;
import byps.BTransport;
import byps.JSerializer_16;

public class JSerializer_2104055021 extends JSerializer_16 {

	public static final BSerializer instance = new JSerializer_2104055021();

	public JSerializer_2104055021() {
		super(2104055021);
	}

	@Override
	public BRemote internalCreate(BTransport transport) throws BException {
		return new BStub_ClientNotification(transport);
	}

}
