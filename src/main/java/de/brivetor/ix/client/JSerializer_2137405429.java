/*
 * Converts NoteZ to and from JSON. The JSerializer_175726414 superclass handles the inherited
 * part, and this class adds the long field bset.
 */
package de.brivetor.ix.client;

import byps.BBufferJson;
import byps.BException;
import byps.BInputJson;
import byps.BJsonObject;
import byps.BOutputJson;
import byps.BSerializer;

/** JSON Serialisierungs-Alias für NoteZ.
* @exclude 
*/
@SuppressWarnings("unused")
public class JSerializer_2137405429 extends JSerializer_175726414
{
	public final static BSerializer instance = new JSerializer_2137405429();
	
	public JSerializer_2137405429()
	{
		super( 2137405429);
	}

	public JSerializer_2137405429( int key)
	{
		super(key);
	}

	@Override
	public void internalWrite(Object val, BOutputJson out, BBufferJson buf) throws BException
	{
		NoteZ o = (NoteZ)val;
		super.internalWrite(val, out, buf);
		// bset is written as a plain long after the superclass fields. internalRead reads it back
		// with getLong under the same key, after super.internalRead.
		buf.putLong("bset", o.bset);
	}

	public Object internalRead(Object val, BInputJson in) throws BException
	{
		NoteZ o = (NoteZ)(val != null ? val :
				in.onObjectCreated(new NoteZ()));
		super.internalRead(o, in);
		BJsonObject jse = in.currentObject;
		o.bset = jse.getLong("bset");
		return o;
	}
}
