/*
 * Converts the findFirstConfigFiles request object to and from JSON: an int max plus three nested
 * objects, ci, configFileZ and findInfo. internalWrite puts max straight into the buffer and sends
 * the objects through writeObj. internalRead takes max from the current JSON object and the nested
 * values through readObj, casting them to ClientInfo, ConfigFileZ and FindConfigFileInfo.
 */
package de.brivetor.ix.client;

import byps.BBufferJson;
import byps.BException;
import byps.BInputJson;
import byps.BJsonObject;
import byps.BOutputJson;
import byps.BSerializer;
import byps.JSerializer_Object;

public class JSerializer_954269076 extends JSerializer_Object
{
	public final static BSerializer instance = new JSerializer_954269076();
	public JSerializer_954269076()
	{
		super(954269076);
	}

	public JSerializer_954269076(int ss)
	{
		super(ss);
	}

	@Override
	public void internalWrite(final Object objx, final BOutputJson bout, BBufferJson bbuf) throws BException
	{
		final BRequest_IXServicePortIF_findFirstConfigFiles obj = (BRequest_IXServicePortIF_findFirstConfigFiles) objx;

		bbuf.putInt("max", obj.max);

		bout.writeObj("ci", obj.ci, false, null);

		bout.writeObj("configFileZ", obj.configFileZ, false, null);

		bout.writeObj("findInfo", obj.findInfo, false, null);
	}

	@Override
	public Object internalRead(final Object objx, BInputJson bin) throws BException
	{
		final BRequest_IXServicePortIF_findFirstConfigFiles obj = (BRequest_IXServicePortIF_findFirstConfigFiles) (objx != null ? objx : bin.onObjectCreated(new BRequest_IXServicePortIF_findFirstConfigFiles()));
		final BJsonObject js = bin.currentObject;

		// max is a primitive int, so it is read directly from js rather than through readObj.
		obj.max = js.getInt("max");

		obj.ci = (ClientInfo) bin.readObj("ci", false, null);

		obj.configFileZ = (ConfigFileZ) bin.readObj("configFileZ", false, null);

		obj.findInfo = (FindConfigFileInfo) bin.readObj("findInfo", false, null);

		return obj;
	}
}
