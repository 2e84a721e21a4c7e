/*
 * Serializes a MapItem as the parent serializer's fields, then four strings, then a blobData
 * stream for newer clients. Read and write call the parent first on the same object and then
 * handle contentType, id, key and value in that order. Both sides gate blobData on the same
 * clientVersion test.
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
 * Serializer for messages of type de.brivetor.ix.client.MapItem.
 */
public class BSerializer_1461301521 extends de.brivetor.ix.client.BSerializer_175726414
{
	public static final BSerializer instance = new BSerializer_1461301521();

	public BSerializer_1461301521()
	{
		super(1461301521);
	}

	public BSerializer_1461301521(int typeId)
	{
		super(typeId);
	}

	@Override
	public Object read(Object obj, BInput in, long clientVersion) throws BException
	{
		BInputBin _in = (BInputBin) in;

		de.brivetor.ix.client.MapItem _obj = (MapItem)((obj != null) ? obj : _in.onObjectCreated(new MapItem()));
		super.read(_obj, in, clientVersion);

		final BBufferBin _bbuf = _in.bbuf;
		_obj.contentType = _bbuf.getString();
		_obj.id = _bbuf.getString();
		_obj.key = _bbuf.getString();
		_obj.value = _bbuf.getString();
		// blobData is an InputStream rather than a primitive or string, so it goes through the
		// generic object reader instead of the buffer. Below the constant nothing is read, and
		// blobData keeps its previous value.
		if (clientVersion >= 1000000020000005L)
			_obj.blobData = (java.io.InputStream)_in.readObj(false, null);

		return _obj;
	}

	@Override
	public void write(Object obj, BOutput out, long clientVersion) throws BException
	{


		MapItem _obj = (MapItem)obj;
		super.write(_obj, out, clientVersion);

		BOutputBin _out = (BOutputBin) out;

		final BBufferBin _bbuf = _out.bbuf;
		_bbuf.putString(_obj.contentType);
		_bbuf.putString(_obj.id);
		_bbuf.putString(_obj.key);
		_bbuf.putString(_obj.value);
		if (clientVersion >= 1000000020000005L)
			_out.writeObj(_obj.blobData, false, null);

	}
}
