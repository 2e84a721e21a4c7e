/*
 * Serializes a DocHistoryC record as five ints, followed by a sixth for newer clients. Read either
 * fills the passed object or creates one and hands it to the input. Write emits the same ints in
 * the same order.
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
 * Serializer for messages of type de.brivetor.ix.client.DocHistoryC.
 */
public class BSerializer_1456349355 extends BSerializer
{
	public static final BSerializer instance = new BSerializer_1456349355();

	public BSerializer_1456349355()
	{
		super(1456349355);
	}

	public BSerializer_1456349355(int typeId)
	{
		super(typeId);
	}

	@Override
	public Object read(Object obj, BInput in, long clientVersion) throws BException
	{
		BInputBin _in = (BInputBin) in;

		DocHistoryC _obj = (DocHistoryC)((obj != null) ? obj : _in.onObjectCreated(new DocHistoryC()));

		final BBufferBin _bbuf = _in.bbuf;
		_obj.lnComment = _bbuf.getInt();
		_obj.lnDocMD5 = _bbuf.getInt();
		_obj.lnGuid = _bbuf.getInt();
		_obj.lnTStamp = _bbuf.getInt();
		_obj.lnVersion = _bbuf.getInt();
		// For example, with a clientVersion one below the constant, both sides stop after
		// lnVersion and the record carries five ints. At or above the constant, lnTStampSync adds
		// a sixth. Reader and writer must use the same clientVersion, or the rest of the stream
		// would be misaligned.
		if (clientVersion >= 900990009000001L)
			_obj.lnTStampSync = _bbuf.getInt();

		return _obj;
	}

	@Override
	public void write(Object obj, BOutput out, long clientVersion) throws BException
	{
		DocHistoryC _obj = (DocHistoryC)obj;
		BOutputBin _out = (BOutputBin) out;

		final BBufferBin _bbuf = _out.bbuf;
		_bbuf.putInt(_obj.lnComment);
		_bbuf.putInt(_obj.lnDocMD5);
		_bbuf.putInt(_obj.lnGuid);
		_bbuf.putInt(_obj.lnTStamp);
		_bbuf.putInt(_obj.lnVersion);
		if (clientVersion >= 900990009000001L)
			_bbuf.putInt(_obj.lnTStampSync);

	}
}
