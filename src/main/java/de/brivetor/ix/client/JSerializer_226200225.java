/*
 * Converts WFNodeZ to and from JSON. The JSerializer_175726414 superclass handles the inherited
 * part, and this class adds the long field bset.
 */
package de.brivetor.ix.client;

import byps.BBufferJson;
import byps.BException;
import byps.BInputJson;
import byps.BJsonObject;
import byps.BOutputJson;
import byps.BSerializer;

/** JSON Serialisierungs-Alias für WFNodeZ.
* @exclude 
*/
@SuppressWarnings("unused")
public class JSerializer_226200225 extends JSerializer_175726414
{
	public final static BSerializer instance = new JSerializer_226200225();
	
	public JSerializer_226200225()
	{
		super( 226200225);
	}

	public JSerializer_226200225( int key)
	{
		super(key);
	}

	@Override
	public void internalWrite(Object val, BOutputJson out, BBufferJson buf) throws BException
	{
		WFNodeZ o = (WFNodeZ)val;
		super.internalWrite(val, out, buf);
		// bset is written as a plain long under a key that getLong in internalRead must match.
		buf.putLong("bset", o.bset);
	}

	public Object internalRead(Object val, BInputJson in) throws BException
	{
		// A null val gets a new WFNodeZ, registered with the input before reading.
		WFNodeZ o = (WFNodeZ)(val != null ? val :
				in.onObjectCreated(new WFNodeZ()));
		super.internalRead(o, in);
		BJsonObject jse = in.currentObject;
		o.bset = jse.getLong("bset");
		return o;
	}
}
