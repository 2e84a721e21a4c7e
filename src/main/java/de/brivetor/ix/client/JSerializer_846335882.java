/*
 * Serializes the request object for checkinDocBegin2, which has four object fields: ci, document,
 * opts and sord. It extends JSerializer_Object, so only these keys are written and read. All four
 * fields go through writeObj and readObj with a null serializer, in the same key order on both
 * sides.
 */
package de.brivetor.ix.client;

import byps.BBufferJson;
import byps.BException;
import byps.BInputJson;
import byps.BJsonObject;
import byps.BOutputJson;
import byps.BSerializer;
import byps.JSerializer_Object;

public class JSerializer_846335882 extends JSerializer_Object 
{
	public final static BSerializer instance = new JSerializer_846335882();

	public JSerializer_846335882(int __id)
	{
		super(__id);
	}

	public JSerializer_846335882()
	{
		super(846335882);
	}

	@Override
	public void internalWrite(Object __value, BOutputJson __out, BBufferJson __strm) throws BException
	{
		BRequest_IXServicePortIF_checkinDocBegin2 __data = (BRequest_IXServicePortIF_checkinDocBegin2)__value;
		__out.writeObj("ci", __data.ci, false, null);
		// document and sord are written with no explicit serializer, unlike array fields elsewhere
		// that name one.
		__out.writeObj("document", __data.document, false, null);
		__out.writeObj("opts", __data.opts, false, null);
		__out.writeObj("sord", __data.sord, false, null);
	}

	@Override
	public Object internalRead(Object __value, BInputJson __in) throws BException
	{
		// Reuses the object handed in, or creates a new one and registers it through
		// onObjectCreated before any field is read.
		BRequest_IXServicePortIF_checkinDocBegin2 __data = (BRequest_IXServicePortIF_checkinDocBegin2)((__value != null) ? __value : __in.onObjectCreated(new BRequest_IXServicePortIF_checkinDocBegin2()));
		BJsonObject __json = __in.currentObject;
		__data.ci = (ClientInfo)__in.readObj("ci", false, null);
		__data.document = (Document)__in.readObj("document", false, null);
		// opts is read back as CheckinDocOptions. The write side must store that type under this
		// key for the cast to succeed.
		__data.opts = (CheckinDocOptions)__in.readObj("opts", false, null);
		__data.sord = (Sord)__in.readObj("sord", false, null);
		return __data;
	}
}
