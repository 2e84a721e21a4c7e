/*
 * Converts QueryJobProtocolResult to and from JSON. The JSerializer_175726414 superclass handles
 * the inherited part, then downloadUrl is stored as a string and events as an array.
 */
package de.brivetor.ix.client;

import byps.BBufferJson;
import byps.BException;
import byps.BInputJson;
import byps.BJsonObject;
import byps.BOutputJson;
import byps.BSerializer;

/** JSON Serialisierungs-Alias für QueryJobProtocolResult.
* @exclude 
*/
@SuppressWarnings("unused")
public class JSerializer_222450704 extends JSerializer_175726414
{
	public final static BSerializer instance = new JSerializer_222450704();
	
	public JSerializer_222450704()
	{
		super( 222450704);
	}

	public JSerializer_222450704( int key)
	{
		super(key);
	}

	@Override
	public void internalWrite(Object val, BOutputJson out, BBufferJson buf) throws BException
	{
		QueryJobProtocolResult o = (QueryJobProtocolResult)val;
		super.internalWrite(val, out, buf);
		buf.putString("downloadUrl", o.downloadUrl);

		// The events array is written and read with the explicit JSerializer_1465721064 instance,
		// so both directions must keep naming that same serializer.
		out.writeObj("events", o.events,
			false, JSerializer_1465721064.instance);
	}

	public Object internalRead(Object val, BInputJson in) throws BException
	{
		QueryJobProtocolResult o = (QueryJobProtocolResult)(val != null ? val :
				in.onObjectCreated(new QueryJobProtocolResult()));
		// Superclass fields are read before downloadUrl and events, matching the write order.
		super.internalRead(o, in);
		BJsonObject jse = in.currentObject;
		o.downloadUrl = jse.getString("downloadUrl");
		o.events = (QueryJobProtocolEvent[]) in.readObj("events",
			false, JSerializer_1465721064.instance);
		return o;
	}
}
