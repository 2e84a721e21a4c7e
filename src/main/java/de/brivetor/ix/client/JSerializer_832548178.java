/*
 * Serializes a FindLinks as its base-class fields followed by one string under the key objectId,
 * and restores it in the same order.
 */
package de.brivetor.ix.client;

import byps.BBufferJson;
import byps.BException;
import byps.BInputJson;
import byps.BJsonObject;
import byps.BOutputJson;
import byps.BSerializer;

public class JSerializer_832548178 extends JSerializer_175726414 
{
	public final static BSerializer instance = new JSerializer_832548178();

	public JSerializer_832548178(int __stubId)
	{
		super(__stubId);
	}

	public JSerializer_832548178()
	{
		super(832548178);
	}

	@Override
	public void internalWrite(Object __value, BOutputJson __out, BBufferJson __strm) throws BException
	{
		FindLinks __data = (FindLinks)__value;
		super.internalWrite(__value, __out, __strm);
		// objectId is written as a raw string value, not as a nested object.
		__strm.putString("objectId", __data.objectId);
	}

	@Override
	public Object internalRead(Object __value, BInputJson __in) throws BException
	{
		FindLinks __data = (FindLinks)((__value != null) ? __value : __in.onObjectCreated(new FindLinks()));
		super.internalRead(__data, __in);
		BJsonObject __json = __in.currentObject;
		// The key matches the write side exactly. If either side changed alone, the field would
		// read back from a key that was never written.
		__data.objectId = __json.getString("objectId");
		return __data;
	}
}
