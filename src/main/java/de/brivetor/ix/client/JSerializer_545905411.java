/*
 * Reads a LicenseResult through the parent serializer's field handling; writing is inherited
 * unchanged, so both directions use the parent's keys.
 */
package de.brivetor.ix.client;

import byps.BException;
import byps.BInputJson;
import byps.BSerializer;

public class JSerializer_545905411 extends JSerializer_175726414
{
	public final static BSerializer instance = new JSerializer_545905411();
	
	public JSerializer_545905411() {
		super(545905411);
	}
	
	public JSerializer_545905411(int clazzId) {
		super(clazzId);
	}

	@Override
	public Object internalRead(Object o, BInputJson bin) throws BException {
		LicenseResult target = (LicenseResult)(o != null ? o : bin.onObjectCreated(new LicenseResult()));
		// The parent fills this LicenseResult instead of creating its own.
		super.internalRead(target, bin);
		return target;
	}

}
