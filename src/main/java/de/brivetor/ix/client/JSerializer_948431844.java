/*
 * Reads a CheckoutOrgUnitInfo from JSON without setting any field. It declares no internalWrite,
 * so writing is left to JSerializer_Object.
 */
package de.brivetor.ix.client;

import byps.BException;
import byps.BInputJson;
import byps.BSerializer;
import byps.JSerializer_Object;

public class JSerializer_948431844 extends JSerializer_Object
{
	public final static BSerializer instance = new JSerializer_948431844();
	public JSerializer_948431844()
	{
		super(948431844);
	}

	public JSerializer_948431844(int ss)
	{
		super(ss);
	}

	@Override
	public Object internalRead(final Object objx, BInputJson bin) throws BException
	{
		// Returns objx when given, else the result of onObjectCreated on a fresh instance.
		final CheckoutOrgUnitInfo obj = (CheckoutOrgUnitInfo) (objx != null ? objx : bin.onObjectCreated(new CheckoutOrgUnitInfo()));

		return obj;
	}
}
