/*
 * Converts a BResult_784089396 to and from JSON. Its single result field holds an IXExceptionData.
 * internalWrite emits that field under the key result, and internalRead restores it from the same
 * key.
 */
package de.brivetor.ix.client;

import byps.BBufferJson;
import byps.BException;
import byps.BInputJson;
import byps.BJsonObject;
import byps.BOutputJson;
import byps.BSerializer;
import byps.JSerializer_Object;

public class JSerializer_942817669 extends JSerializer_Object
{
	/**
	 * Single shared instance, built with the default type id 942817669.
	 */
	public final static BSerializer instance = new JSerializer_942817669();
	public JSerializer_942817669()
	{
		super(942817669);
	}

	public JSerializer_942817669(int ss)
	{
		super(ss);
	}

	@Override
	public void internalWrite(final Object objx, final BOutputJson bout, BBufferJson bbuf) throws BException
	{
		final BResult_784089396 obj = (BResult_784089396) objx;

		bout.writeObj("result", obj.result, false, null);
	}

	@Override
	public Object internalRead(final Object objx, BInputJson bin) throws BException
	{
		final BResult_784089396 obj = (BResult_784089396) (objx != null ? objx : bin.onObjectCreated(new BResult_784089396()));
		final BJsonObject js = bin.currentObject;

		obj.result = (IXExceptionData) bin.readObj("result", false, null);

		return obj;
	}
}
