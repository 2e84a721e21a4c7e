/*
 * Handles VtDocC, which carries no serialized fields: write emits nothing for it and read only
 * supplies the object.
 */
package de.brivetor.ix.client;

import byps.BBufferBin;
import byps.BException;
import byps.BInput;
import byps.BInputBin;
import byps.BOutput;
import byps.BOutputBin;
import byps.BSerializer;

public class BSerializer_1585149555 extends BSerializer
{
	public static final BSerializer instance = new de.brivetor.ix.client.BSerializer_1585149555();

	public BSerializer_1585149555()
	{
		super(1585149555);
	}

	public BSerializer_1585149555(int marchalId)
	{
		super(marchalId);
	}

	@Override
	public void write(Object value, BOutput out, long version) throws BException
	{
		VtDocC obj = (VtDocC)value;
		BOutputBin bout = (BOutputBin) (Object) out;
		BBufferBin bbuf = bout.bbuf;

	}

	@Override
	public Object read(Object target, BInput in, long version) throws BException
	{
		BInputBin bin = (BInputBin) in;
		// With no fields to read, the result is either the caller's target unchanged or a fresh
		// VtDocC registered with the input.
		VtDocC obj = (VtDocC)(target != null ? target : bin.onObjectCreated(new VtDocC()));
		BBufferBin bbuf = bin.bbuf;

		return obj;
	}

}
