/*
 * Serializes BResult_892356058, whose result is an InheritKeywordingResult enum, as a single int
 * holding the constant's ordinal. Read turns that int back into a constant with
 * BEnumHelper.fromOrdinal.
 */
package de.brivetor.ix.client;

import byps.BBufferBin;
import byps.BEnumHelper;
import byps.BException;
import byps.BInput;
import byps.BInputBin;
import byps.BOutput;
import byps.BOutputBin;
import byps.BSerializer;

public class BSerializer_1595522649 extends BSerializer
{
	public static final BSerializer instance = new de.brivetor.ix.client.BSerializer_1595522649();

	public BSerializer_1595522649()
	{
		super(1595522649);
	}

	public BSerializer_1595522649(int marchalId)
	{
		super(marchalId);
	}

	@Override
	public void write(Object value, BOutput out, long version) throws BException
	{
		BResult_892356058 obj = (BResult_892356058)value;
		BOutputBin bout = (BOutputBin) (Object) out;
		BBufferBin bbuf = bout.bbuf;

		// A null result is written as 0, the same int as the first constant; because ordinals
		// follow declaration order, reordering the enum changes what each written int means.
		bbuf.putInt(obj.result != null ? ((InheritKeywordingResult) obj.result).ordinal() : 0);
	}

	@Override
	public Object read(Object target, BInput in, long version) throws BException
	{
		BInputBin bin = (BInputBin) in;
		BResult_892356058 obj = (BResult_892356058)(target != null ? target : bin.onObjectCreated(new BResult_892356058()));
		BBufferBin bbuf = bin.bbuf;

		obj.result = BEnumHelper.fromOrdinal(InheritKeywordingResult.values(), bbuf.getInt());
		return obj;
	}

}
