/*
 * Serializes CountResult as a fixed run of six count fields followed by three more that exist only
 * from a version threshold on. Write and read test the same threshold against the version passed
 * in, so both sides agree on how many values follow.
 */
package de.brivetor.ix.client;

import byps.BBufferBin;
import byps.BException;
import byps.BInput;
import byps.BInputBin;
import byps.BOutput;
import byps.BOutputBin;
import byps.BSerializer;

public class BSerializer_1581335066 extends BSerializer
{
	public static final BSerializer instance = new de.brivetor.ix.client.BSerializer_1581335066();

	public BSerializer_1581335066()
	{
		super(1581335066);
	}

	public BSerializer_1581335066(int marchalId)
	{
		super(marchalId);
	}

	@Override
	public void write(Object value, BOutput out, long version) throws BException
	{
		CountResult obj = (CountResult)value;
		BOutputBin bout = (BOutputBin) (Object) out;
		BBufferBin bbuf = bout.bbuf;

		bbuf.putLong(obj.attBytesCount);
		bbuf.putInt(obj.docAttachCount);
		bbuf.putLong(obj.docBytesCount);
		bbuf.putInt(obj.docCount);
		bbuf.putInt(obj.docVersionsCount);
		bbuf.putInt(obj.structCount);
		// Example: at version 700000000000001 only the first six values are written; at
		// 700000000000002 or later the three other-version counts follow as well.
		if (version >= 700000000000002L)
		{
			bbuf.putLong(obj.otherAttVersBytesCount);
			bbuf.putInt(obj.otherAttachVersionsCount);
			bbuf.putLong(obj.otherDocVersBytesCount);
		}
	}

	@Override
	public Object read(Object target, BInput in, long version) throws BException
	{
		BInputBin bin = (BInputBin) in;
		CountResult obj = (CountResult)(target != null ? target : bin.onObjectCreated(new CountResult()));
		BBufferBin bbuf = bin.bbuf;

		obj.attBytesCount = bbuf.getLong();
		obj.docAttachCount = bbuf.getInt();
		obj.docBytesCount = bbuf.getLong();
		obj.docCount = bbuf.getInt();
		obj.docVersionsCount = bbuf.getInt();
		obj.structCount = bbuf.getInt();
		// Below the threshold the three fields are not touched, so a reused target keeps its
		// earlier values and a new object keeps whatever its constructor set.
		if (version >= 700000000000002L)
		{
			obj.otherAttVersBytesCount = bbuf.getLong();
			obj.otherAttachVersionsCount = bbuf.getInt();
			obj.otherDocVersBytesCount = bbuf.getLong();
		}
		return obj;
	}

}
