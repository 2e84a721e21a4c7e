/*
 * Converts an IXServerEventsContext to and from JSON, layered on JSerializer_175726414, which is
 * called before this class adds its own members. The strings url and clientComputer go directly
 * through the buffer, and ci and user go through writeObj. The sessionOptions map goes through
 * JSerializer_1710660846.instance, the same serializer named on the read side.
 */
package de.brivetor.ix.client;

import byps.BBufferJson;
import byps.BException;
import byps.BInputJson;
import byps.BJsonObject;
import byps.BOutputJson;
import byps.BSerializer;

import java.util.Map;

public class JSerializer_956691491 extends de.brivetor.ix.client.JSerializer_175726414
{
	public final static BSerializer instance = new JSerializer_956691491();
	public JSerializer_956691491()
	{
		super(956691491);
	}

	public JSerializer_956691491(int ss)
	{
		super(ss);
	}

	@Override
	public void internalWrite(final Object objx, final BOutputJson bout, BBufferJson bbuf) throws BException
	{
		final IXServerEventsContext obj = (IXServerEventsContext) objx;
		super.internalWrite(objx, bout, bbuf);

		bbuf.putString("url", obj.url);

		bbuf.putString("clientComputer", obj.clientComputer);


		bout.writeObj("ci", obj.ci, false, null);

		bout.writeObj("user", obj.user, false, null);

		bout.writeObj("sessionOptions", obj.sessionOptions, false, de.brivetor.ix.client.JSerializer_1710660846.instance);
	}

	@Override
	public Object internalRead(final Object objx, BInputJson bin) throws BException
	{
		final IXServerEventsContext obj = (IXServerEventsContext) (objx != null ? objx : bin.onObjectCreated(new IXServerEventsContext()));
		// obj, not objx, is passed up, so the superclass gets the instance created here even when
		// objx was null.
		super.internalRead(obj, bin);
		final BJsonObject js = bin.currentObject;

		obj.url = js.getString("url");

		obj.clientComputer = js.getString("clientComputer");

		obj.ci = (ClientInfo) bin.readObj("ci", false, null);

		obj.user = (UserInfo) bin.readObj("user", false, null);

		// Cast to the raw Map type; element types are not checked here.
		obj.sessionOptions = (Map) bin.readObj("sessionOptions", false, de.brivetor.ix.client.JSerializer_1710660846.instance);

		return obj;
	}
}
