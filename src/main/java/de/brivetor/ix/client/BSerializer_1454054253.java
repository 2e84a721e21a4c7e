/*
 * Serializes an option entry as the parent serializer's fields followed by three strings: ixId,
 * name and value. Read calls the parent on the same object before reading its own strings, and
 * write calls the parent before writing them. This keeps the parent's fields ahead of these
 * strings in the stream.
 */
package de.brivetor.ix.client;

import byps.BBufferBin;
import byps.BException;
import byps.BInput;
import byps.BInputBin;
import byps.BOutput;
import byps.BOutputBin;
import byps.BSerializer;

/**
 * Serializer for messages of type de.brivetor.ix.client.EloIxOpt.
 */
public class BSerializer_1454054253 extends de.brivetor.ix.client.BSerializer_175726414
{
	public static final BSerializer instance = new BSerializer_1454054253();

	public BSerializer_1454054253()
	{
		super(1454054253);
	}

	public BSerializer_1454054253(int typeId)
	{
		super(typeId);
	}

	@Override
	public Object read(Object obj, BInput in, long clientVersion) throws BException
	{
		BInputBin _in = (BInputBin) in;

		de.brivetor.ix.client.EloIxOpt _obj = (EloIxOpt)((obj != null) ? obj : _in.onObjectCreated(new EloIxOpt()));
		super.read(_obj, in, clientVersion);

		final BBufferBin _bbuf = _in.bbuf;
		// The three strings are read in exactly the order write puts them.
		_obj.ixId = _bbuf.getString();
		_obj.name = _bbuf.getString();
		_obj.value = _bbuf.getString();

		return _obj;
	}

	@Override
	public void write(Object obj, BOutput out, long clientVersion) throws BException
	{


		EloIxOpt _obj = (EloIxOpt)obj;
		super.write(_obj, out, clientVersion);

		BOutputBin _out = (BOutputBin) out;

		final BBufferBin _bbuf = _out.bbuf;
		_bbuf.putString(_obj.ixId);
		_bbuf.putString(_obj.name);
		_bbuf.putString(_obj.value);

	}
}
