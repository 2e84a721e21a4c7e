/*
 * Serializes the compiled-scripts request, whose only field is the ClientInfo object, through the
 * input's or output's generic object reader and writer. Read fills the given object when one is
 * passed, and otherwise creates one and hands it to the input first.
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
 * Serializer for messages of type de.brivetor.ix.client.BRequest_IXServicePortIF_getCompiledScripts.
 */
public class BSerializer_1449667401 extends BSerializer
{
	/**
	 * One shared instance, built when the class loads.
	 */
	public static final BSerializer instance = new BSerializer_1449667401();

	public BSerializer_1449667401()
	{
		super(1449667401);
	}

	public BSerializer_1449667401(int typeId)
	{
		super(typeId);
	}

	@Override
	public Object read(Object obj, BInput in, long clientVersion) throws BException
	{
		BInputBin _in = (BInputBin) in;

		// When obj is null, a new request is created, and the value returned by onObjectCreated is
		// what gets filled and returned.
		BRequest_IXServicePortIF_getCompiledScripts _obj = (BRequest_IXServicePortIF_getCompiledScripts)((obj != null) ? obj : _in.onObjectCreated(new BRequest_IXServicePortIF_getCompiledScripts()));

		final BBufferBin _bbuf = _in.bbuf;
		_obj.ci = (de.brivetor.ix.client.ClientInfo)_in.readObj(false, null);

		return _obj;
	}

	@Override
	public void write(Object obj, BOutput out, long clientVersion) throws BException
	{
		BRequest_IXServicePortIF_getCompiledScripts _obj = (BRequest_IXServicePortIF_getCompiledScripts)obj;
		BOutputBin _out = (BOutputBin) out;

		final BBufferBin _bbuf = _out.bbuf;
		_out.writeObj(_obj.ci, false, null);

	}
}
