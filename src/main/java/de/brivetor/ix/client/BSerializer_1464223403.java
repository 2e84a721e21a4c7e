/*
 * Serializes a ContextTerm as an int docNum followed by a string term, reading and writing
 * directly through the binary buffer with no nested objects. Read fills the passed object or
 * creates one. Write must keep docNum before term because read consumes them in that order.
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
 * Serializer for messages of type de.brivetor.ix.client.ContextTerm.
 */
public class BSerializer_1464223403 extends BSerializer
{
	public static final BSerializer instance = new BSerializer_1464223403();

	public BSerializer_1464223403()
	{
		super(1464223403);
	}

	public BSerializer_1464223403(int typeId)
	{
		super(typeId);
	}

	@Override
	public Object read(Object obj, BInput in, long clientVersion) throws BException
	{
		BInputBin _in = (BInputBin) in;

		ContextTerm _obj = (ContextTerm)((obj != null) ? obj : _in.onObjectCreated(new ContextTerm()));

		final BBufferBin _bbuf = _in.bbuf;
		// Swapping these two reads would treat the int's bytes as the start of the string and
		// misread both values.
		_obj.docNum = _bbuf.getInt();
		_obj.term = _bbuf.getString();

		return _obj;
	}

	@Override
	public void write(Object obj, BOutput out, long clientVersion) throws BException
	{
		ContextTerm _obj = (ContextTerm)obj;
		BOutputBin _out = (BOutputBin) out;

		final BBufferBin _bbuf = _out.bbuf;
		_bbuf.putInt(_obj.docNum);
		_bbuf.putString(_obj.term);

	}
}
