/*
 * Handles ReportModeC, for which no fields are serialized: write emits no values and read returns
 * the object without consuming any.
 */
package de.brivetor.ix.client;

import byps.BBufferBin;
import byps.BException;
import byps.BInput;
import byps.BInputBin;
import byps.BOutput;
import byps.BOutputBin;
import byps.BSerializer;

public class BSerializer_1594659914 extends BSerializer
{
	public static final BSerializer instance = new de.brivetor.ix.client.BSerializer_1594659914();

	public BSerializer_1594659914()
	{
		super(1594659914);
	}

	public BSerializer_1594659914(int marchalId)
	{
		super(marchalId);
	}

	@Override
	public void write(Object value, BOutput out, long version) throws BException
	{
		ReportModeC obj = (ReportModeC)value;
		BOutputBin bout = (BOutputBin) (Object) out;
		BBufferBin bbuf = bout.bbuf;

	}

	@Override
	public Object read(Object target, BInput in, long version) throws BException
	{
		BInputBin bin = (BInputBin) in;
		// The only work in read is choosing the object: the caller's target if present, else a new
		// ReportModeC passed through onObjectCreated.
		ReportModeC obj = (ReportModeC)(target != null ? target : bin.onObjectCreated(new ReportModeC()));
		BBufferBin bbuf = bin.bbuf;

		return obj;
	}

}
