/*
 * Writes the ClientInfoC constant OPTION_REPLICATION_REQUEST as the fixed int 1. Reading restores
 * nothing from the JSON; it only creates or reuses the instance.
 */
package de.brivetor.ix.client;

import byps.BBufferJson;
import byps.BException;
import byps.BInputJson;
import byps.BJsonObject;
import byps.BOutputJson;
import byps.BSerializer;
import byps.JSerializer_Object;

public class JSerializer_847449421 extends JSerializer_Object 
{
	public final static BSerializer instance = new JSerializer_847449421();

	public JSerializer_847449421(int __id)
	{
		super(__id);
	}

	public JSerializer_847449421()
	{
		super(847449421);
	}

	@Override
	public void internalWrite(Object __value, BOutputJson __out, BBufferJson __strm) throws BException
	{
		ClientInfoC __data = (ClientInfoC)__value;
		// The value is a literal, so it is identical whatever the contents of __data.
		__strm.putInt("OPTION_REPLICATION_REQUEST", 1);
	}

	@Override
	public Object internalRead(Object __value, BInputJson __in) throws BException
	{
		// No key is read, so the returned object holds only its constructed state or the state of
		// the passed-in instance.
		ClientInfoC __data = (ClientInfoC)((__value != null) ? __value : __in.onObjectCreated(new ClientInfoC()));
		BJsonObject __json = __in.currentObject;
		return __data;
	}
}
