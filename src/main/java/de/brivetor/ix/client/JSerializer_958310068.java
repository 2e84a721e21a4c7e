/*
 * Reads a ValuesOfObjKeyOptions by creating or reusing the instance and letting
 * JSerializer_175726414 fill it. It adds no fields and no write method of its own.
 */
package de.brivetor.ix.client;

import byps.BException;
import byps.BInputJson;
import byps.BSerializer;

public class JSerializer_958310068 extends de.brivetor.ix.client.JSerializer_175726414
{
	public final static BSerializer instance = new JSerializer_958310068();
	public JSerializer_958310068()
	{
		super(958310068);
	}

	public JSerializer_958310068(int ss)
	{
		super(ss);
	}

	@Override
	public Object internalRead(final Object objx, BInputJson bin) throws BException
	{
		final ValuesOfObjKeyOptions obj = (ValuesOfObjKeyOptions) (objx != null ? objx : bin.onObjectCreated(new ValuesOfObjKeyOptions()));
		super.internalRead(obj, bin);

		return obj;
	}
}
