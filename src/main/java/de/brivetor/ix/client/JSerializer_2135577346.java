/*
 * Converts EloFtStop objects to and from JSON. The JSerializer_175726414 superclass handles its
 * part first, and this class then handles the single stopword string.
 */
package de.brivetor.ix.client;

import byps.BBufferJson;
import byps.BException;
import byps.BInputJson;
import byps.BJsonObject;
import byps.BOutputJson;
import byps.BSerializer;

/** JSON Serialisierungs-Alias für EloFtStop.
* @exclude 
*/
@SuppressWarnings("unused")
public class JSerializer_2135577346 extends JSerializer_175726414
{
	public final static BSerializer instance = new JSerializer_2135577346();
	
	public JSerializer_2135577346()
	{
		super( 2135577346);
	}

	public JSerializer_2135577346( int key)
	{
		super(key);
	}

	@Override
	public void internalWrite(Object val, BOutputJson out, BBufferJson buf) throws BException
	{
		EloFtStop o = (EloFtStop)val;
		// The superclass writes its part before stopword is added, and internalRead reads in that
		// same order. The key "stopword" must match on both sides.
		super.internalWrite(val, out, buf);
		buf.putString("stopword", o.stopword);
	}

	public Object internalRead(Object val, BInputJson in) throws BException
	{
		EloFtStop o = (EloFtStop)(val != null ? val :
				in.onObjectCreated(new EloFtStop()));
		super.internalRead(o, in);
		BJsonObject jse = in.currentObject;
		o.stopword = jse.getString("stopword");
		return o;
	}
}
