/*
 * Serializes a ConfigFileZ as the JSON fields of its base class plus one long value under the key
 * bset, and reads it back the same way.
 */
package de.brivetor.ix.client;

import byps.BBufferJson;
import byps.BException;
import byps.BInputJson;
import byps.BJsonObject;
import byps.BOutputJson;
import byps.BSerializer;

public class JSerializer_821574897 extends JSerializer_175726414 
{
	public final static BSerializer instance = new JSerializer_821574897();

	public JSerializer_821574897(int __stubId)
	{
		super(__stubId);
	}

	public JSerializer_821574897()
	{
		super(821574897);
	}

	@Override
	public void internalWrite(Object __value, BOutputJson __out, BBufferJson __strm) throws BException
	{
		ConfigFileZ __data = (ConfigFileZ)__value;
		super.internalWrite(__value, __out, __strm);
		// bset is a primitive long, so it goes straight into the stream instead of through
		// writeObj.
		__strm.putLong("bset", __data.bset);
	}

	@Override
	public Object internalRead(Object __value, BInputJson __in) throws BException
	{
		ConfigFileZ __data = (ConfigFileZ)((__value != null) ? __value : __in.onObjectCreated(new ConfigFileZ()));
		super.internalRead(__data, __in);
		BJsonObject __json = __in.currentObject;
		// Read under the same key it was written with. Renaming only one side would break the
		// round trip.
		__data.bset = __json.getLong("bset");
		return __data;
	}
}
