/*
 * Converts AutoFilingOptions to and from JSON. It defers to the JSerializer_175726414 superclass
 * and then adds the string autoFilingDefinition.
 */
package de.brivetor.ix.client;

import byps.BBufferJson;
import byps.BException;
import byps.BInputJson;
import byps.BJsonObject;
import byps.BOutputJson;
import byps.BSerializer;

/** JSON Serialisierungs-Alias für AutoFilingOptions.
* @exclude 
*/
@SuppressWarnings("unused")
public class JSerializer_225606439 extends JSerializer_175726414
{
	public final static BSerializer instance = new JSerializer_225606439();
	
	public JSerializer_225606439()
	{
		super( 225606439);
	}

	public JSerializer_225606439( int key)
	{
		super(key);
	}

	@Override
	public void internalWrite(Object val, BOutputJson out, BBufferJson buf) throws BException
	{
		AutoFilingOptions o = (AutoFilingOptions)val;
		// The superclass writes first and, in internalRead, reads first, so its part and this
		// field stay in one consistent order.
		super.internalWrite(val, out, buf);
		buf.putString("autoFilingDefinition", o.autoFilingDefinition);
	}

	public Object internalRead(Object val, BInputJson in) throws BException
	{
		// Reuses val when non-null; otherwise it creates and registers a new instance.
		AutoFilingOptions o = (AutoFilingOptions)(val != null ? val :
				in.onObjectCreated(new AutoFilingOptions()));
		super.internalRead(o, in);
		BJsonObject jse = in.currentObject;
		o.autoFilingDefinition = jse.getString("autoFilingDefinition");
		return o;
	}
}
