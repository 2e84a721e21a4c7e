/*
 * Converts BResult_1822579866 to and from JSON. Its only field, result, travels as a nested
 * WFEditNode object under the key "result".
 */
package de.brivetor.ix.client;

import byps.BBufferJson;
import byps.BException;
import byps.BInputJson;
import byps.BJsonObject;
import byps.BOutputJson;
import byps.BSerializer;
import byps.JSerializer_Object;

/** JSON Serialisierungs-Alias für BResult_1822579866.
* @exclude 
*/
@SuppressWarnings("unused")
public class JSerializer_218334399 extends JSerializer_Object
{
	public final static BSerializer instance = new JSerializer_218334399();
	
	public JSerializer_218334399()
	{
		super( 218334399);
	}

	public JSerializer_218334399( int key)
	{
		super(key);
	}

	@Override
	public void internalWrite(Object val, BOutputJson out, BBufferJson buf) throws BException
	{
		BResult_1822579866 o = (BResult_1822579866)val;
		// Written with no explicit serializer. internalRead casts what readObj returns for the
		// same key to WFEditNode.
		out.writeObj("result", o.result,
			false, null);
	}

	public Object internalRead(Object val, BInputJson in) throws BException
	{
		// A non-null val is reused. Otherwise a new instance is created and registered with the
		// input first.
		BResult_1822579866 o = (BResult_1822579866)(val != null ? val :
				in.onObjectCreated(new BResult_1822579866()));
		BJsonObject jse = in.currentObject;
		o.result = (WFEditNode) in.readObj("result",
			false, null);
		return o;
	}
}
