/*
 * Converts a BResult_341056676 to and from JSON. Its one field, result, holds a Document and
 * travels under the key result in both directions.
 */
package de.brivetor.ix.client;

import byps.BBufferJson;
import byps.BException;
import byps.BInputJson;
import byps.BJsonObject;
import byps.BOutputJson;
import byps.BSerializer;
import byps.JSerializer_Object;

public class JSerializer_945357981 extends JSerializer_Object
{
	public final static BSerializer instance = new JSerializer_945357981();
	public JSerializer_945357981()
	{
		super(945357981);
	}

	public JSerializer_945357981(int ss)
	{
		super(ss);
	}

	@Override
	public void internalWrite(final Object objx, final BOutputJson bout, BBufferJson bbuf) throws BException
	{
		final BResult_341056676 obj = (BResult_341056676) objx;

		bout.writeObj("result", obj.result, false, null);
	}

	@Override
	public Object internalRead(final Object objx, BInputJson bin) throws BException
	{
		// An existing objx is filled in place. Only when objx is null is a new instance created
		// and passed through bin.onObjectCreated, and the returned reference is the one filled and
		// returned.
		final BResult_341056676 obj = (BResult_341056676) (objx != null ? objx : bin.onObjectCreated(new BResult_341056676()));
		final BJsonObject js = bin.currentObject;

		obj.result = (Document) bin.readObj("result", false, null);

		return obj;
	}
}
