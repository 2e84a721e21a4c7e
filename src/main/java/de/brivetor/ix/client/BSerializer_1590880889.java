/*
 * Serializes the collectMapDomains request, whose only field is ci, written as a nested object and
 * read back with a cast to ClientInfo.
 */
package de.brivetor.ix.client;

import byps.BBufferBin;
import byps.BException;
import byps.BInput;
import byps.BInputBin;
import byps.BOutput;
import byps.BOutputBin;
import byps.BSerializer;

public class BSerializer_1590880889 extends BSerializer
{
	public static final BSerializer instance = new de.brivetor.ix.client.BSerializer_1590880889();

	public BSerializer_1590880889()
	{
		super(1590880889);
	}

	public BSerializer_1590880889(int marchalId)
	{
		super(marchalId);
	}

	@Override
	public void write(Object value, BOutput out, long version) throws BException
	{
		BRequest_IXServicePortIF_collectMapDomains obj = (BRequest_IXServicePortIF_collectMapDomains)value;
		BOutputBin bout = (BOutputBin) (Object) out;
		BBufferBin bbuf = bout.bbuf;

		bout.writeObj(obj.ci, false, null);
	}

	@Override
	public Object read(Object target, BInput in, long version) throws BException
	{
		BInputBin bin = (BInputBin) in;
		// The cast requires the target, or the object returned by onObjectCreated, to be this
		// request type; a target of another type fails here with a ClassCastException.
		BRequest_IXServicePortIF_collectMapDomains obj = (BRequest_IXServicePortIF_collectMapDomains)(target != null ? target : bin.onObjectCreated(new BRequest_IXServicePortIF_collectMapDomains()));
		BBufferBin bbuf = bin.bbuf;

		obj.ci = (ClientInfo) bin.readObj(false, null);
		return obj;
	}

}
