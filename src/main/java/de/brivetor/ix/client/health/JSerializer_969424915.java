/*
 * Supplies the serializer for type id 969424915, whose internalCreate returns a new
 * BStub_HealthCheckService bound to the given transport as a BRemote.
 */
package de.brivetor.ix.client.health;

import byps.BException;
import byps.BRemote;
import byps.BSerializer;
import byps.BTransport;
import byps.JSerializer_16;

public class JSerializer_969424915 extends JSerializer_16 {

	public static final BSerializer instance = new JSerializer_969424915();

	public JSerializer_969424915() {
		super(969424915);
	}

	@Override
	public BRemote internalCreate(BTransport transport) throws BException {
		return new BStub_HealthCheckService(transport);
	}

}
