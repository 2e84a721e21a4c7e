/*
 * Serializes the user profile checkout request as three nested objects, each passed through the
 * generic object reader or writer: client info, lockZ and user profile. Read fills a supplied
 * instance or makes a new one. Write emits the fields in the exact order read expects, so
 * reordering one side alone would shift every field after it.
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
 * Serializer for messages of type de.brivetor.ix.client.BRequest_IXServicePortIF_checkoutUserProfile.
 */
public class BSerializer_1452265150 extends BSerializer
{
	public static final BSerializer instance = new BSerializer_1452265150();

	public BSerializer_1452265150()
	{
		super(1452265150);
	}

	public BSerializer_1452265150(int typeId)
	{
		super(typeId);
	}

	@Override
	public Object read(Object obj, BInput in, long clientVersion) throws BException
	{
		BInputBin _in = (BInputBin) in;

		BRequest_IXServicePortIF_checkoutUserProfile _obj = (BRequest_IXServicePortIF_checkoutUserProfile)((obj != null) ? obj : _in.onObjectCreated(new BRequest_IXServicePortIF_checkoutUserProfile()));

		final BBufferBin _bbuf = _in.bbuf;
		_obj.ci = (de.brivetor.ix.client.ClientInfo)_in.readObj(false, null);
		// Read second, after the client info and before the user profile, matching write.
		_obj.lockZ = (de.brivetor.ix.client.LockZ)_in.readObj(false, null);
		_obj.userProfile = (de.brivetor.ix.client.UserProfile)_in.readObj(false, null);

		return _obj;
	}

	@Override
	public void write(Object obj, BOutput out, long clientVersion) throws BException
	{
		BRequest_IXServicePortIF_checkoutUserProfile _obj = (BRequest_IXServicePortIF_checkoutUserProfile)obj;
		BOutputBin _out = (BOutputBin) out;

		final BBufferBin _bbuf = _out.bbuf;
		_out.writeObj(_obj.ci, false, null);
		_out.writeObj(_obj.lockZ, false, null);
		_out.writeObj(_obj.userProfile, false, null);

	}
}
