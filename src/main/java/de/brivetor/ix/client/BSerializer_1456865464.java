/*
 * Serializes a FindActivityInfo as the parent serializer's fields followed by six fields in a
 * fixed order, with booleans and strings interleaved. Newer clients also get inclDeleted. Read and
 * write both call the parent first and then handle their own fields in the same sequence, so a
 * mismatch anywhere would misread every value after it.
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
 * Serializer for messages of type de.brivetor.ix.client.FindActivityInfo.
 */
public class BSerializer_1456865464 extends de.brivetor.ix.client.BSerializer_175726414
{
	public static final BSerializer instance = new BSerializer_1456865464();

	public BSerializer_1456865464()
	{
		super(1456865464);
	}

	public BSerializer_1456865464(int typeId)
	{
		super(typeId);
	}

	@Override
	public Object read(Object obj, BInput in, long clientVersion) throws BException
	{
		BInputBin _in = (BInputBin) in;

		de.brivetor.ix.client.FindActivityInfo _obj = (FindActivityInfo)((obj != null) ? obj : _in.onObjectCreated(new FindActivityInfo()));
		super.read(_obj, in, clientVersion);

		final BBufferBin _bbuf = _in.bbuf;
		// Two booleans, then three strings, then one boolean, exactly as write emits them.
		_obj.inclDeputy = _bbuf.getBoolean();
		_obj.inclGroup = _bbuf.getBoolean();
		_obj.objId = _bbuf.getString();
		_obj.receiverId = _bbuf.getString();
		_obj.senderId = _bbuf.getString();
		_obj.senderOrReceiver = _bbuf.getBoolean();
		// Read only when clientVersion is at or above the constant. Otherwise inclDeleted keeps
		// the value the object already had.
		if (clientVersion >= 800000018000001L)
			_obj.inclDeleted = _bbuf.getBoolean();

		return _obj;
	}

	@Override
	public void write(Object obj, BOutput out, long clientVersion) throws BException
	{


		FindActivityInfo _obj = (FindActivityInfo)obj;
		super.write(_obj, out, clientVersion);

		BOutputBin _out = (BOutputBin) out;

		final BBufferBin _bbuf = _out.bbuf;
		_bbuf.putBoolean(_obj.inclDeputy);
		_bbuf.putBoolean(_obj.inclGroup);
		_bbuf.putString(_obj.objId);
		_bbuf.putString(_obj.receiverId);
		_bbuf.putString(_obj.senderId);
		_bbuf.putBoolean(_obj.senderOrReceiver);
		if (clientVersion >= 800000018000001L)
			_bbuf.putBoolean(_obj.inclDeleted);

	}
}
