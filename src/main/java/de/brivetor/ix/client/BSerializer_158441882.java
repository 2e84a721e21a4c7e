/*
 * Encodes the deleteTranslateTerms request as three nested objects in fixed order: ci, the termIds
 * string array, then unlockZ. Read restores them in the same order, casting to ClientInfo,
 * String[] and LockZ.
 */
package de.brivetor.ix.client;

import byps.BBufferBin;
import byps.BException;
import byps.BInput;
import byps.BInputBin;
import byps.BOutput;
import byps.BOutputBin;
import byps.BSerializer;

public class BSerializer_158441882 extends BSerializer
{
	public static final BSerializer instance = new de.brivetor.ix.client.BSerializer_158441882();

	public BSerializer_158441882()
	{
		super(158441882);
	}

	public BSerializer_158441882(int marchalId)
	{
		super(marchalId);
	}

	@Override
	public void write(Object value, BOutput out, long version) throws BException
	{
		BRequest_IXServicePortIF_deleteTranslateTerms obj = (BRequest_IXServicePortIF_deleteTranslateTerms)value;
		BOutputBin bout = (BOutputBin) (Object) out;
		BBufferBin bbuf = bout.bbuf;

		bout.writeObj(obj.ci, false, null);
		// termIds is the only field here written with the flag true and with
		// BSerializer_1888107655; read passes the same pair, and the two sides must stay matched.
		bout.writeObj(obj.termIds, true, de.brivetor.ix.client.BSerializer_1888107655.instance);
		bout.writeObj(obj.unlockZ, false, null);
	}

	@Override
	public Object read(Object target, BInput in, long version) throws BException
	{
		BInputBin bin = (BInputBin) in;
		BRequest_IXServicePortIF_deleteTranslateTerms obj = (BRequest_IXServicePortIF_deleteTranslateTerms)(target != null ? target : bin.onObjectCreated(new BRequest_IXServicePortIF_deleteTranslateTerms()));
		BBufferBin bbuf = bin.bbuf;

		obj.ci = (ClientInfo) bin.readObj(false, null);
		obj.termIds = (String[]) bin.readObj(true, de.brivetor.ix.client.BSerializer_1888107655.instance);
		obj.unlockZ = (LockZ) bin.readObj(false, null);
		return obj;
	}

}
