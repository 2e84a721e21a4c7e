/*
 * Serializes an IndexServerForArchive as the parent serializer's fields followed by two strings,
 * arcName then url. Read and write both delegate to the parent first on the same object. The
 * parent's fields therefore lead in the stream, and these two strings follow in a fixed order.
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
 * Serializer for messages of type de.brivetor.ix.client.IndexServerForArchive.
 */
public class BSerializer_145656220 extends de.brivetor.ix.client.BSerializer_175726414
{
	public static final BSerializer instance = new BSerializer_145656220();

	public BSerializer_145656220()
	{
		super(145656220);
	}

	public BSerializer_145656220(int typeId)
	{
		super(typeId);
	}

	@Override
	public Object read(Object obj, BInput in, long clientVersion) throws BException
	{
		BInputBin _in = (BInputBin) in;

		// When a caller passes obj, that instance is filled. Otherwise a new one is made and
		// passed through onObjectCreated.
		de.brivetor.ix.client.IndexServerForArchive _obj = (IndexServerForArchive)((obj != null) ? obj : _in.onObjectCreated(new IndexServerForArchive()));
		super.read(_obj, in, clientVersion);

		final BBufferBin _bbuf = _in.bbuf;
		_obj.arcName = _bbuf.getString();
		_obj.url = _bbuf.getString();

		return _obj;
	}

	@Override
	public void write(Object obj, BOutput out, long clientVersion) throws BException
	{


		IndexServerForArchive _obj = (IndexServerForArchive)obj;
		super.write(_obj, out, clientVersion);

		BOutputBin _out = (BOutputBin) out;

		final BBufferBin _bbuf = _out.bbuf;
		_bbuf.putString(_obj.arcName);
		_bbuf.putString(_obj.url);

	}
}
