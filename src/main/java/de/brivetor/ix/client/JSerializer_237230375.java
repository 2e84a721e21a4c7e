/*
 * Converts BResult_1698110251 to and from JSON. Its single field, result, is a CounterInfo array
 * stored under the key "result".
 */
package de.brivetor.ix.client;

import byps.BBufferJson;
import byps.BException;
import byps.BInputJson;
import byps.BJsonObject;
import byps.BOutputJson;
import byps.BSerializer;
import byps.JSerializer_Object;

/** JSON Serialisierungs-Alias für BResult_1698110251.
* @exclude 
*/
@SuppressWarnings("unused")
public class JSerializer_237230375 extends JSerializer_Object
{
	public final static BSerializer instance = new JSerializer_237230375();
	
	public JSerializer_237230375()
	{
		super( 237230375);
	}

	public JSerializer_237230375( int key)
	{
		super(key);
	}

	@Override
	public void internalWrite(Object val, BOutputJson out, BBufferJson buf) throws BException
	{
		BResult_1698110251 o = (BResult_1698110251)val;
		// The array is written and read with the explicit JSerializer_1698110251 instance, and
		// internalRead casts the result to CounterInfo[].
		out.writeObj("result", o.result,
			false, JSerializer_1698110251.instance);
	}

	public Object internalRead(Object val, BInputJson in) throws BException
	{
		// A non-null val is reused. Otherwise a new instance is created and registered with the
		// input before the array is read.
		BResult_1698110251 o = (BResult_1698110251)(val != null ? val :
				in.onObjectCreated(new BResult_1698110251()));
		BJsonObject jse = in.currentObject;
		o.result = (CounterInfo[]) in.readObj("result",
			false, JSerializer_1698110251.instance);
		return o;
	}
}
