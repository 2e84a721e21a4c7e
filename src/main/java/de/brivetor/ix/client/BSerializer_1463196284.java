/*
 * Serializes a result wrapper whose only field is a FileData array. Both sides pass
 * BSerializer_1078168929.instance along with the array, where the other nested reads and writes
 * here pass null. Read fills a supplied object or creates one first.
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
 * Serializer for messages of type de.brivetor.ix.client.BResult_1078168929.
 */
public class BSerializer_1463196284 extends BSerializer
{
	public static final BSerializer instance = new BSerializer_1463196284();

	public BSerializer_1463196284()
	{
		super(1463196284);
	}

	public BSerializer_1463196284(int typeId)
	{
		super(typeId);
	}

	@Override
	public Object read(Object obj, BInput in, long clientVersion) throws BException
	{
		BInputBin _in = (BInputBin) in;

		BResult_1078168929 _obj = (BResult_1078168929)((obj != null) ? obj : _in.onObjectCreated(new BResult_1078168929()));

		final BBufferBin _bbuf = _in.bbuf;
		// The cast to FileData[] throws ClassCastException if the input yields an object of
		// another type.
		_obj.result = ((de.brivetor.ix.client.FileData[])_in.readObj(false, BSerializer_1078168929.instance));

		return _obj;
	}

	@Override
	public void write(Object obj, BOutput out, long clientVersion) throws BException
	{
		BResult_1078168929 _obj = (BResult_1078168929)obj;
		BOutputBin _out = (BOutputBin) out;

		final BBufferBin _bbuf = _out.bbuf;
		_out.writeObj(_obj.result, false, BSerializer_1078168929.instance);

	}
}
