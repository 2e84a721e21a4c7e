/*
 * Serializes the request for constants, which carries only a ClientInfo object, through the
 * generic object reader and writer. Read fills the passed object when there is one. Otherwise it
 * creates a new request and passes it through onObjectCreated before reading the field.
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
 * Serializer for messages of type de.brivetor.ix.client.BRequest_IXServicePortIF_getConstants.
 */
public class BSerializer_14637361 extends BSerializer
{
	public static final BSerializer instance = new BSerializer_14637361();

	public BSerializer_14637361()
	{
		super(14637361);
	}

	/**
	 * Lets a subclass keep this one-field layout while registering under its own type id.
	 */
	public BSerializer_14637361(int typeId)
	{
		super(typeId);
	}

	@Override
	public Object read(Object obj, BInput in, long clientVersion) throws BException
	{
		BInputBin _in = (BInputBin) in;

		BRequest_IXServicePortIF_getConstants _obj = (BRequest_IXServicePortIF_getConstants)((obj != null) ? obj : _in.onObjectCreated(new BRequest_IXServicePortIF_getConstants()));

		final BBufferBin _bbuf = _in.bbuf;
		// The result is cast to ClientInfo, so any other type read here fails with
		// ClassCastException.
		_obj.ci = (de.brivetor.ix.client.ClientInfo)_in.readObj(false, null);

		return _obj;
	}

	@Override
	public void write(Object obj, BOutput out, long clientVersion) throws BException
	{
		BRequest_IXServicePortIF_getConstants _obj = (BRequest_IXServicePortIF_getConstants)obj;
		BOutputBin _out = (BOutputBin) out;

		final BBufferBin _bbuf = _out.bbuf;
		_out.writeObj(_obj.ci, false, null);

	}
}
