/*
 * Converts BResult_1552114559 to and from JSON. Its only field, result, is stored as a nested
 * KeywordsDynamicResult object under the key "result".
 */
package de.brivetor.ix.client;

import byps.BBufferJson;
import byps.BException;
import byps.BInputJson;
import byps.BJsonObject;
import byps.BOutputJson;
import byps.BSerializer;
import byps.JSerializer_Object;

/** JSON Serialisierungs-Alias für BResult_1552114559.
* @exclude 
*/
@SuppressWarnings("unused")
public class JSerializer_2135982691 extends JSerializer_Object
{
	public final static BSerializer instance = new JSerializer_2135982691();
	
	public JSerializer_2135982691()
	{
		super( 2135982691);
	}

	public JSerializer_2135982691( int key)
	{
		super(key);
	}

	@Override
	public void internalWrite(Object val, BOutputJson out, BBufferJson buf) throws BException
	{
		BResult_1552114559 o = (BResult_1552114559)val;
		// No explicit serializer is passed here or in internalRead. Both sides must use the same
		// key and settings for the round trip to match.
		out.writeObj("result", o.result,
			false, null);
	}

	public Object internalRead(Object val, BInputJson in) throws BException
	{
		// Reuses the given instance when val is non-null. Otherwise it creates a new one and
		// registers it with the input before reading.
		BResult_1552114559 o = (BResult_1552114559)(val != null ? val :
				in.onObjectCreated(new BResult_1552114559()));
		BJsonObject jse = in.currentObject;
		o.result = (KeywordsDynamicResult) in.readObj("result",
			false, null);
		return o;
	}
}
