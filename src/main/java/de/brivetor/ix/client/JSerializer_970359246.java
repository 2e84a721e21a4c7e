/*
 * Converts a BResult_888671717 to and from JSON. Its single result field holds a FileData and is
 * written and read under the key result.
 */
package de.brivetor.ix.client;

import byps.BBufferJson;
import byps.BException;
import byps.BInputJson;
import byps.BJsonObject;
import byps.BOutputJson;
import byps.BSerializer;
import byps.JSerializer_Object;

public class JSerializer_970359246 extends JSerializer_Object
{
	/**
	 * Shared instance built with the default type id 970359246.
	 */
	public final static BSerializer instance = new JSerializer_970359246();
	public JSerializer_970359246()
	{
		super(970359246);
	}

	public JSerializer_970359246(int ss)
	{
		super(ss);
	}

	@Override
	public void internalWrite(final Object objx, final BOutputJson bout, BBufferJson bbuf) throws BException
	{
		final BResult_888671717 obj = (BResult_888671717) objx;

		bout.writeObj("result", obj.result, false, null);
	}

	@Override
	public Object internalRead(final Object objx, BInputJson bin) throws BException
	{
		final BResult_888671717 obj = (BResult_888671717) (objx != null ? objx : bin.onObjectCreated(new BResult_888671717()));
		final BJsonObject js = bin.currentObject;

		// The cast expects the value under result to come back as a FileData; a value of another
		// type ends in ClassCastException.
		obj.result = (FileData) bin.readObj("result", false, null);

		return obj;
	}
}
