/*
 * Serializes a WFNodeHistoryC record as two ints, lnFlowGuid and lnUserName, plus lnHistGuid when
 * clientVersion reaches a threshold. Read and write apply the same test, so both sides agree on
 * the record's length.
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
 * Serializer for messages of type de.brivetor.ix.client.WFNodeHistoryC.
 */
public class BSerializer_1457412372 extends BSerializer
{
	public static final BSerializer instance = new BSerializer_1457412372();

	public BSerializer_1457412372()
	{
		super(1457412372);
	}

	public BSerializer_1457412372(int typeId)
	{
		super(typeId);
	}

	@Override
	public Object read(Object obj, BInput in, long clientVersion) throws BException
	{
		BInputBin _in = (BInputBin) in;

		WFNodeHistoryC _obj = (WFNodeHistoryC)((obj != null) ? obj : _in.onObjectCreated(new WFNodeHistoryC()));

		final BBufferBin _bbuf = _in.bbuf;
		_obj.lnFlowGuid = _bbuf.getInt();
		_obj.lnUserName = _bbuf.getInt();
		// With a clientVersion below the constant, the record is two ints long and lnHistGuid is
		// left as the object had it. At or above the constant, the record is three ints long.
		if (clientVersion >= 900000030000018L)
			_obj.lnHistGuid = _bbuf.getInt();

		return _obj;
	}

	@Override
	public void write(Object obj, BOutput out, long clientVersion) throws BException
	{
		WFNodeHistoryC _obj = (WFNodeHistoryC)obj;
		BOutputBin _out = (BOutputBin) out;

		final BBufferBin _bbuf = _out.bbuf;
		_bbuf.putInt(_obj.lnFlowGuid);
		_bbuf.putInt(_obj.lnUserName);
		if (clientVersion >= 900000030000018L)
			_bbuf.putInt(_obj.lnHistGuid);

	}
}
