/*
 * Converts the parseException request to and from JSON. exceptionString is stored as a plain
 * string and ci as a nested object, and internalRead restores both under the same keys.
 */
package de.brivetor.ix.client;

import byps.BBufferJson;
import byps.BException;
import byps.BInputJson;
import byps.BJsonObject;
import byps.BOutputJson;
import byps.BSerializer;
import byps.JSerializer_Object;

/** JSON Serialisierungs-Alias für BRequest_IXServicePortIF_parseException.
* @exclude 
*/
@SuppressWarnings("unused")
public class JSerializer_218602898 extends JSerializer_Object
{
	public final static BSerializer instance = new JSerializer_218602898();
	
	public JSerializer_218602898()
	{
		super( 218602898);
	}

	public JSerializer_218602898( int key)
	{
		super(key);
	}

	@Override
	public void internalWrite(Object val, BOutputJson out, BBufferJson buf) throws BException
	{
		BRequest_IXServicePortIF_parseException o = (BRequest_IXServicePortIF_parseException)val;
		buf.putString("exceptionString", o.exceptionString);

		// The nested member is written after the plain string. internalRead reads it back with
		// readObj and casts it to ClientInfo.
		out.writeObj("ci", o.ci,
			false, null);
	}

	public Object internalRead(Object val, BInputJson in) throws BException
	{
		// Reuses val when given; otherwise it creates and registers a new request before reading.
		BRequest_IXServicePortIF_parseException o = (BRequest_IXServicePortIF_parseException)(val != null ? val :
				in.onObjectCreated(new BRequest_IXServicePortIF_parseException()));
		BJsonObject jse = in.currentObject;
		o.exceptionString = jse.getString("exceptionString");
		o.ci = (ClientInfo) in.readObj("ci",
			false, null);
		return o;
	}
}
