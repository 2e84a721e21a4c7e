/*
 * Supplies the serializer for type id 1063633807, whose internalCreate returns a new
 * BStub_MyELOService bound to the given transport as a BRemote.
 */
package de.brivetor.ix.client.myelo;

import byps.BException;
import byps.BRemote;
import byps.BSerializer;
import byps.BTransport;
import byps.JSerializer_16;

public class JSerializer_1063633807 extends JSerializer_16 {

	public static final BSerializer instance = new JSerializer_1063633807();

	public JSerializer_1063633807() {
		super(1063633807);
	}

	@Override
	public BRemote internalCreate(BTransport transport) throws BException {
		return new BStub_MyELOService(transport);
	}

}
