/*
 * Serializes a FindByFulltext as its base-class fields plus one string under the key term, and
 * reads it back in the same order.
 */
package de.brivetor.ix.client;

import byps.BBufferJson;
import byps.BException;
import byps.BInputJson;
import byps.BJsonObject;
import byps.BOutputJson;
import byps.BSerializer;

public class JSerializer_829543678 extends JSerializer_175726414 
{
	public final static BSerializer instance = new JSerializer_829543678();

	public JSerializer_829543678(int __stubId)
	{
		super(__stubId);
	}

	public JSerializer_829543678()
	{
		super(829543678);
	}

	@Override
	public void internalWrite(Object __value, BOutputJson __out, BBufferJson __strm) throws BException
	{
		FindByFulltext __data = (FindByFulltext)__value;
		// The base fields are written before term, matching the order in internalRead.
		super.internalWrite(__value, __out, __strm);
		// term is a plain string, so it is put directly into the stream instead of going through
		// writeObj with a serializer.
		__strm.putString("term", __data.term);
	}

	@Override
	public Object internalRead(Object __value, BInputJson __in) throws BException
	{
		FindByFulltext __data = (FindByFulltext)((__value != null) ? __value : __in.onObjectCreated(new FindByFulltext()));
		super.internalRead(__data, __in);
		BJsonObject __json = __in.currentObject;
		// The key must match the one written, including its case.
		__data.term = __json.getString("term");
		return __data;
	}
}
