/*
 * Converts BResult_1712381166 to and from JSON. Its single field, result, is stored as a nested
 * InvalidateCacheResult object under the key "result".
 */
package de.brivetor.ix.client;

import byps.BBufferJson;
import byps.BException;
import byps.BInputJson;
import byps.BJsonObject;
import byps.BOutputJson;
import byps.BSerializer;
import byps.JSerializer_Object;

/** JSON Serialisierungs-Alias für BResult_1712381166.
* @exclude 
*/
@SuppressWarnings("unused")
public class JSerializer_226398691 extends JSerializer_Object
{
	public final static BSerializer instance = new JSerializer_226398691();
	
	public JSerializer_226398691()
	{
		super( 226398691);
	}

	public JSerializer_226398691( int key)
	{
		super(key);
	}

	@Override
	public void internalWrite(Object val, BOutputJson out, BBufferJson buf) throws BException
	{
		BResult_1712381166 o = (BResult_1712381166)val;
		// No explicit serializer is given here or when reading. The read side casts the object
		// readObj returns to InvalidateCacheResult.
		out.writeObj("result", o.result,
			false, null);
	}

	public Object internalRead(Object val, BInputJson in) throws BException
	{
		// A non-null val is filled in place. Otherwise a new instance is created and registered
		// first.
		BResult_1712381166 o = (BResult_1712381166)(val != null ? val :
				in.onObjectCreated(new BResult_1712381166()));
		BJsonObject jse = in.currentObject;
		o.result = (InvalidateCacheResult) in.readObj("result",
			false, null);
		return o;
	}
}
