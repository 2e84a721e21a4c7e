/*
 * Serializes BResult_1556767716 as its single result field, a map written and read with
 * BSerializer_1556767716 named explicitly on both sides. Read casts the value to a raw HashMap.
 */
package de.brivetor.ix.client;

import byps.BBufferBin;
import byps.BException;
import byps.BInput;
import byps.BInputBin;
import byps.BOutput;
import byps.BOutputBin;
import byps.BSerializer;

import java.util.HashMap;

public class BSerializer_1590515712 extends BSerializer
{
	public static final BSerializer instance = new de.brivetor.ix.client.BSerializer_1590515712();

	public BSerializer_1590515712()
	{
		super(1590515712);
	}

	public BSerializer_1590515712(int marchalId)
	{
		super(marchalId);
	}

	@Override
	public void write(Object value, BOutput out, long version) throws BException
	{
		BResult_1556767716 obj = (BResult_1556767716)value;
		BOutputBin bout = (BOutputBin) (Object) out;
		BBufferBin bbuf = bout.bbuf;

		bout.writeObj(obj.result, false, BSerializer_1556767716.instance);
	}

	@Override
	public Object read(Object target, BInput in, long version) throws BException
	{
		BInputBin bin = (BInputBin) in;
		// A given target is filled in place; otherwise a new result is created and registered
		// before the map is read into it.
		BResult_1556767716 obj = (BResult_1556767716)(target != null ? target : bin.onObjectCreated(new BResult_1556767716()));
		BBufferBin bbuf = bin.bbuf;

		obj.result = (HashMap) bin.readObj(false, BSerializer_1556767716.instance);
		return obj;
	}

}
