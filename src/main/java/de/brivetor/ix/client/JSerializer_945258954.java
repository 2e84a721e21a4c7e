/*
 * Converts an ArcPath to and from JSON. In each direction it first delegates to
 * JSerializer_175726414 for inherited members. It then handles pathAsString as a plain string and
 * path as an IdName array. Writing and reading use the same key names, so both methods must change
 * together.
 */
package de.brivetor.ix.client;

import byps.BBufferJson;
import byps.BException;
import byps.BInputJson;
import byps.BJsonObject;
import byps.BOutputJson;
import byps.BSerializer;

public class JSerializer_945258954 extends de.brivetor.ix.client.JSerializer_175726414
{
	public final static BSerializer instance = new JSerializer_945258954();
	public JSerializer_945258954()
	{
		super(945258954);
	}

	public JSerializer_945258954(int ss)
	{
		super(ss);
	}

	@Override
	public void internalWrite(final Object objx, final BOutputJson bout, BBufferJson bbuf) throws BException
	{
		final ArcPath obj = (ArcPath) objx;
		super.internalWrite(objx, bout, bbuf);

		bbuf.putString("pathAsString", obj.pathAsString);

		// The array is handed to JSerializer_755261279.instance explicitly, and internalRead names
		// the same serializer so both sides agree on its form.
		bout.writeObj("path", obj.path, false, de.brivetor.ix.client.JSerializer_755261279.instance);
	}

	@Override
	public Object internalRead(final Object objx, BInputJson bin) throws BException
	{
		final ArcPath obj = (ArcPath) (objx != null ? objx : bin.onObjectCreated(new ArcPath()));
		super.internalRead(obj, bin);
		final BJsonObject js = bin.currentObject;

		obj.pathAsString = js.getString("pathAsString");

		obj.path = (IdName[]) bin.readObj("path", false, de.brivetor.ix.client.JSerializer_755261279.instance);

		return obj;
	}
}
