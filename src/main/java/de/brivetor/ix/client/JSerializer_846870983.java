/*
 * Serializes the request object for checkoutConfigFiles, which has four fields: ci, configFileZ,
 * lockZ and names. It extends JSerializer_Object, so only these keys appear in the JSON. The write
 * and read sides list the same keys in the same order, with the same flag and serializer for each.
 */
package de.brivetor.ix.client;

import byps.BBufferJson;
import byps.BException;
import byps.BInputJson;
import byps.BJsonObject;
import byps.BOutputJson;
import byps.BSerializer;
import byps.JSerializer_Object;

public class JSerializer_846870983 extends JSerializer_Object 
{
	public final static BSerializer instance = new JSerializer_846870983();

	public JSerializer_846870983(int __id)
	{
		super(__id);
	}

	public JSerializer_846870983()
	{
		super(846870983);
	}

	@Override
	public void internalWrite(Object __value, BOutputJson __out, BBufferJson __strm) throws BException
	{
		BRequest_IXServicePortIF_checkoutConfigFiles __data = (BRequest_IXServicePortIF_checkoutConfigFiles)__value;
		__out.writeObj("ci", __data.ci, false, null);
		__out.writeObj("configFileZ", __data.configFileZ, false, null);
		__out.writeObj("lockZ", __data.lockZ, false, null);
		// names is the only field here passed true as the third argument, and it uses
		// JSerializer_1888107655 for a String array. internalRead passes the same true and
		// serializer, and the two sides must stay in step.
		__out.writeObj("names", __data.names, true, JSerializer_1888107655.instance);
	}

	@Override
	public Object internalRead(Object __value, BInputJson __in) throws BException
	{
		BRequest_IXServicePortIF_checkoutConfigFiles __data = (BRequest_IXServicePortIF_checkoutConfigFiles)((__value != null) ? __value : __in.onObjectCreated(new BRequest_IXServicePortIF_checkoutConfigFiles()));
		BJsonObject __json = __in.currentObject;
		__data.ci = (ClientInfo)__in.readObj("ci", false, null);
		// configFileZ is read as a nested object, and its own serializer handles the bset value
		// inside it.
		__data.configFileZ = (ConfigFileZ)__in.readObj("configFileZ", false, null);
		__data.lockZ = (LockZ)__in.readObj("lockZ", false, null);
		// Both the flag and the serializer match the write of names above. A mismatch would break
		// the round trip.
		__data.names = (String[])__in.readObj("names", true, JSerializer_1888107655.instance);
		return __data;
	}
}
