/*
 * Serializes the closeEventBus request as a long bus id followed by the ci field as a nested
 * object. Read takes them back in that order into a given or newly registered request.
 */
package de.brivetor.ix.client;

import byps.BBufferBin;
import byps.BException;
import byps.BInput;
import byps.BInputBin;
import byps.BOutput;
import byps.BOutputBin;
import byps.BSerializer;

public class BSerializer_1579680296 extends BSerializer
{
	public static final BSerializer instance = new de.brivetor.ix.client.BSerializer_1579680296();

	public BSerializer_1579680296()
	{
		super(1579680296);
	}

	public BSerializer_1579680296(int marchalId)
	{
		super(marchalId);
	}

	@Override
	public void write(Object value, BOutput out, long version) throws BException
	{
		BRequest_IXServicePortIF_closeEventBus obj = (BRequest_IXServicePortIF_closeEventBus)value;
		BOutputBin bout = (BOutputBin) (Object) out;
		BBufferBin bbuf = bout.bbuf;

		// The long comes first because read takes it with getLong before any nested object;
		// swapping the order would misalign the stream.
		bbuf.putLong(obj.busId);
		bout.writeObj(obj.ci, false, null);
	}

	@Override
	public Object read(Object target, BInput in, long version) throws BException
	{
		BInputBin bin = (BInputBin) in;
		BRequest_IXServicePortIF_closeEventBus obj = (BRequest_IXServicePortIF_closeEventBus)(target != null ? target : bin.onObjectCreated(new BRequest_IXServicePortIF_closeEventBus()));
		BBufferBin bbuf = bin.bbuf;

		obj.busId = bbuf.getLong();
		obj.ci = (ClientInfo) bin.readObj(false, null);
		return obj;
	}

}
