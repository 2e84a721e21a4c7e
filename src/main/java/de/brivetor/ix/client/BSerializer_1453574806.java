/*
 * Extends the parent serializer with one version-dependent int. Read and write first delegate to
 * the parent on the same object, so the parent's fields come first in the stream. They then handle
 * lnAcl only when clientVersion reaches the threshold.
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
 * Serializer for messages of type de.brivetor.ix.client.DocMaskLineC.
 */
public class BSerializer_1453574806 extends de.brivetor.ix.client.BSerializer_1178569423
{
	public static final BSerializer instance = new BSerializer_1453574806();

	public BSerializer_1453574806()
	{
		super(1453574806);
	}

	public BSerializer_1453574806(int typeId)
	{
		super(typeId);
	}

	@Override
	public Object read(Object obj, BInput in, long clientVersion) throws BException
	{
		BInputBin _in = (BInputBin) in;

		de.brivetor.ix.client.DocMaskLineC _obj = (DocMaskLineC)((obj != null) ? obj : _in.onObjectCreated(new DocMaskLineC()));
		super.read(_obj, in, clientVersion);

		final BBufferBin _bbuf = _in.bbuf;
		// Both sides compare against the same constant. For a lower clientVersion nothing is read
		// here, and lnAcl keeps whatever value the object already had.
		if (clientVersion >= 700000000000006L)
			_obj.lnAcl = _bbuf.getInt();

		return _obj;
	}

	@Override
	public void write(Object obj, BOutput out, long clientVersion) throws BException
	{


		DocMaskLineC _obj = (DocMaskLineC)obj;
		super.write(_obj, out, clientVersion);

		BOutputBin _out = (BOutputBin) out;

		final BBufferBin _bbuf = _out.bbuf;
		if (clientVersion >= 700000000000006L)
			_bbuf.putInt(_obj.lnAcl);

	}
}
