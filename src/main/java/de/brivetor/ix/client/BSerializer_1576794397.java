/*
 * Converts a BResult_1425760760 to and from the binary stream by writing and reading its single
 * result field as a nested object. Read casts that value to ServerInfoDM, so write and read must
 * stay in step.
 */
package de.brivetor.ix.client;

import byps.BBufferBin;
import byps.BException;
import byps.BInput;
import byps.BInputBin;
import byps.BOutput;
import byps.BOutputBin;
import byps.BSerializer;

public class BSerializer_1576794397 extends BSerializer
{
	/**
	 * Shared instance that other serializers can name when they pass an explicit serializer for a
	 * field.
	 */
	public static final BSerializer instance = new de.brivetor.ix.client.BSerializer_1576794397();

	public BSerializer_1576794397()
	{
		super(1576794397);
	}

	public BSerializer_1576794397(int marchalId)
	{
		super(marchalId);
	}

	@Override
	public void write(Object value, BOutput out, long version) throws BException
	{
		BResult_1425760760 obj = (BResult_1425760760)value;
		BOutputBin bout = (BOutputBin) (Object) out;
		BBufferBin bbuf = bout.bbuf;

		bout.writeObj(obj.result, false, null);
	}

	@Override
	public Object read(Object target, BInput in, long version) throws BException
	{
		BInputBin bin = (BInputBin) in;
		// Fills the caller's target when one is given; otherwise a new result object is registered
		// with the input before its field is read.
		BResult_1425760760 obj = (BResult_1425760760)(target != null ? target : bin.onObjectCreated(new BResult_1425760760()));
		BBufferBin bbuf = bin.bbuf;

		obj.result = (ServerInfoDM) bin.readObj(false, null);
		return obj;
	}

}
