/*
 * Serializes the request object for setSessionOptions, which holds the two object fields ci and
 * opts. It extends JSerializer_Object directly, so unlike the serializers built on
 * JSerializer_175726414, it writes and reads only its own keys. The read side mirrors the write
 * side key for key.
 */
package de.brivetor.ix.client;

import byps.BBufferJson;
import byps.BException;
import byps.BInputJson;
import byps.BJsonObject;
import byps.BOutputJson;
import byps.BSerializer;
import byps.JSerializer_Object;

public class JSerializer_830182988 extends JSerializer_Object 
{
	public final static BSerializer instance = new JSerializer_830182988();

	public JSerializer_830182988(int __id)
	{
		super(__id);
	}

	public JSerializer_830182988()
	{
		super(830182988);
	}

	@Override
	public void internalWrite(Object __value, BOutputJson __out, BBufferJson __strm) throws BException
	{
		BRequest_IXServicePortIF_setSessionOptions __data = (BRequest_IXServicePortIF_setSessionOptions)__value;
		// Both fields go through writeObj with no explicit serializer, in the same order
		// internalRead expects them.
		__out.writeObj("ci", __data.ci, false, null);
		__out.writeObj("opts", __data.opts, false, null);
	}

	@Override
	public Object internalRead(Object __value, BInputJson __in) throws BException
	{
		// Reuses a passed-in request object, or creates one and registers it through
		// onObjectCreated first.
		BRequest_IXServicePortIF_setSessionOptions __data = (BRequest_IXServicePortIF_setSessionOptions)((__value != null) ? __value : __in.onObjectCreated(new BRequest_IXServicePortIF_setSessionOptions()));
		BJsonObject __json = __in.currentObject;
		// The casts must match the types that internalWrite stored under these keys.
		__data.ci = (ClientInfo)__in.readObj("ci", false, null);
		__data.opts = (SessionOptions)__in.readObj("opts", false, null);
		return __data;
	}
}
